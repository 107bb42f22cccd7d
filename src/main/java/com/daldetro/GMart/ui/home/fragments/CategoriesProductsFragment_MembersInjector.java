/*
 * Fills the DAO fields of a CategoriesProductsFragment that already exists. create captures a
 * products DAO provider and a cart item DAO provider. injectMembers asks each provider once and
 * passes the result to a static setter, which writes straight into the fragment's field. The
 * factory in this package calls the same static setters, so both paths assign the fields the same
 * way.
 */
package com.daldetro.GMart.ui.home.fragments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CategoriesProductsFragment_MembersInjector implements MembersInjector<CategoriesProductsFragment> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private CategoriesProductsFragment_MembersInjector(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  @Override
  public void injectMembers(CategoriesProductsFragment instance) {
    injectProductDao(instance, productDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
  }

  public static MembersInjector<CategoriesProductsFragment> create(
      Provider<ProductsDao> productDaoProvider, Provider<CartItemDao> cartItemDaoProvider) {
    return new CategoriesProductsFragment_MembersInjector(productDaoProvider, cartItemDaoProvider);
  }

  /**
   * Writes the field directly, so the fragment's field must be visible in this package rather than
   * private.
   */
  public static void injectProductDao(CategoriesProductsFragment instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartItemDao(CategoriesProductsFragment instance,
      CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }
}
