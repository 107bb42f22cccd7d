/*
 * Builds HomeFragment objects. newInstance runs the no-argument constructor, and get then sets the
 * products, cart item and favourite DAO fields, in that order, through
 * HomeFragment_MembersInjector's static setters. create stores the three providers. Each get call
 * asks every provider once, so a provider that hands out new objects gives each fragment its own
 * DAO instances.
 */
package com.daldetro.GMart.ui.home.fragments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  /**
   * Supplies the FavouriteDao that ends up in the fragment's cartFavDao field.
   */
  private final Provider<FavouriteDao> cartFavDaoProvider;

  private HomeFragment_Factory(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.cartFavDaoProvider = cartFavDaoProvider;
  }

  @Override
  public HomeFragment get() {
    HomeFragment instance = newInstance();
    HomeFragment_MembersInjector.injectProductDao(instance, productDaoProvider.get());
    HomeFragment_MembersInjector.injectCartItemDao(instance, cartItemDaoProvider.get());
    HomeFragment_MembersInjector.injectCartFavDao(instance, cartFavDaoProvider.get());
    return instance;
  }

  public static HomeFragment_Factory create(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    return new HomeFragment_Factory(productDaoProvider, cartItemDaoProvider, cartFavDaoProvider);
  }

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }
}
