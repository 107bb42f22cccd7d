/*
 * Sets the products, cart item and favourite DAO fields on an existing ProductsFragment. create
 * captures one provider per DAO. injectMembers asks each provider once and passes the value to the
 * matching static setter, in the order products, cart items, favourites. Nothing here constructs a
 * ProductsFragment, so the instance must be created elsewhere and handed to injectMembers before
 * its code uses any of these fields.
 */
package com.daldetro.GMart.ui.home.fragments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> cartFavDaoProvider;

  private ProductsFragment_MembersInjector(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.cartFavDaoProvider = cartFavDaoProvider;
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    injectProductDao(instance, productDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectCartFavDao(instance, cartFavDaoProvider.get());
  }

  public static MembersInjector<ProductsFragment> create(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    return new ProductsFragment_MembersInjector(productDaoProvider, cartItemDaoProvider, cartFavDaoProvider);
  }

  public static void injectProductDao(ProductsFragment instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartItemDao(ProductsFragment instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectCartFavDao(ProductsFragment instance, FavouriteDao cartFavDao) {
    instance.cartFavDao = cartFavDao;
  }
}
