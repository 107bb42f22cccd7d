/*
 * Builds SubCategoryFragment objects. newInstance calls the no-argument constructor, and get then
 * fills the products, cart item and favourite DAO fields through
 * SubCategoryFragment_MembersInjector's static setters. create stores one provider per DAO, and
 * each get call queries each provider once. Repeated get calls therefore produce distinct
 * fragments that share DAO objects only if the providers return the same ones.
 */
package com.daldetro.GMart.ui.home.fragments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubCategoryFragment_Factory implements Factory<SubCategoryFragment> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> cartFavDaoProvider;

  private SubCategoryFragment_Factory(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.cartFavDaoProvider = cartFavDaoProvider;
  }

  @Override
  public SubCategoryFragment get() {
    // The fields are assigned after construction, so the constructor cannot use the values set
    // here.
    SubCategoryFragment instance = newInstance();
    SubCategoryFragment_MembersInjector.injectProductDao(instance, productDaoProvider.get());
    SubCategoryFragment_MembersInjector.injectCartItemDao(instance, cartItemDaoProvider.get());
    SubCategoryFragment_MembersInjector.injectCartFavDao(instance, cartFavDaoProvider.get());
    return instance;
  }

  public static SubCategoryFragment_Factory create(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    return new SubCategoryFragment_Factory(productDaoProvider, cartItemDaoProvider, cartFavDaoProvider);
  }

  public static SubCategoryFragment newInstance() {
    return new SubCategoryFragment();
  }
}
