/*
 * Sets the three DAO fields of a SubCategoryFragment after it exists. create keeps one provider
 * per DAO. injectMembers reads each provider once and passes the value to the static setter for
 * that field, products first, then cart items, then favourites. The factory in this package uses
 * the same static setters right after it constructs a fragment, so both routes write the fields
 * identically.
 */
package com.daldetro.GMart.ui.home.fragments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubCategoryFragment_MembersInjector implements MembersInjector<SubCategoryFragment> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> cartFavDaoProvider;

  private SubCategoryFragment_MembersInjector(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.cartFavDaoProvider = cartFavDaoProvider;
  }

  @Override
  public void injectMembers(SubCategoryFragment instance) {
    // If a provider's get throws, the fields after it keep their previous values, since each
    // assignment runs only once its own value is obtained.
    injectProductDao(instance, productDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectCartFavDao(instance, cartFavDaoProvider.get());
  }

  public static MembersInjector<SubCategoryFragment> create(
      Provider<ProductsDao> productDaoProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> cartFavDaoProvider) {
    return new SubCategoryFragment_MembersInjector(productDaoProvider, cartItemDaoProvider, cartFavDaoProvider);
  }

  public static void injectProductDao(SubCategoryFragment instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartItemDao(SubCategoryFragment instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectCartFavDao(SubCategoryFragment instance, FavouriteDao cartFavDao) {
    instance.cartFavDao = cartFavDao;
  }
}
