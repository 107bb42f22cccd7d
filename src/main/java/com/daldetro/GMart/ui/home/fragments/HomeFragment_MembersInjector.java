/*
 * Sets the three DAO fields of a HomeFragment that already exists. create captures one provider
 * per DAO. injectMembers pulls a value from each provider, products first, then cart items, then
 * favourites, and hands it to the matching static setter. HomeFragment_Factory calls those same
 * setters after construction, so the fields are filled the same way whether the fragment is built
 * by the factory or injected after creation.
 */
package com.daldetro.GMart.ui.home.fragments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> cartFavDaoProvider;

  private HomeFragment_MembersInjector(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.cartFavDaoProvider = cartFavDaoProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectProductDao(instance, productDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectCartFavDao(instance, cartFavDaoProvider.get());
  }

  public static MembersInjector<HomeFragment> create(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    return new HomeFragment_MembersInjector(productDaoProvider, cartItemDaoProvider, cartFavDaoProvider);
  }

  /**
   * Each setter assigns the field directly with no check, so passing null leaves the field null.
   */
  public static void injectProductDao(HomeFragment instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartItemDao(HomeFragment instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  /**
   * Takes a FavouriteDao and stores it in the field named cartFavDao.
   */
  public static void injectCartFavDao(HomeFragment instance, FavouriteDao cartFavDao) {
    instance.cartFavDao = cartFavDao;
  }
}
