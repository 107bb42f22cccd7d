/*
 * Builds CategoriesProductsFragment objects in two steps. newInstance runs the no-argument
 * constructor. get then fills the products and cart item DAO fields through the static setters of
 * CategoriesProductsFragment_MembersInjector. create stores the two providers, and each get call
 * asks each provider once.
 */
package com.daldetro.GMart.ui.home.fragments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoriesProductsFragment_Factory implements Factory<CategoriesProductsFragment> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private CategoriesProductsFragment_Factory(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  @Override
  public CategoriesProductsFragment get() {
    // The DAOs are assigned only after the constructor returns, so code run by the constructor
    // cannot rely on them.
    CategoriesProductsFragment instance = newInstance();
    CategoriesProductsFragment_MembersInjector.injectProductDao(instance, productDaoProvider.get());
    CategoriesProductsFragment_MembersInjector.injectCartItemDao(instance, cartItemDaoProvider.get());
    return instance;
  }

  public static CategoriesProductsFragment_Factory create(
      Provider<ProductsDao> productDaoProvider, Provider<CartItemDao> cartItemDaoProvider) {
    return new CategoriesProductsFragment_Factory(productDaoProvider, cartItemDaoProvider);
  }

  public static CategoriesProductsFragment newInstance() {
    return new CategoriesProductsFragment();
  }
}
