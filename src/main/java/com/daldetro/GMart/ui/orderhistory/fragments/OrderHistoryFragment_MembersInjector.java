/*
 * Sets the productDao and cartItemDao fields of an OrderHistoryFragment. injectMembers asks each
 * of the two providers for one value and writes the product DAO first, then the cart DAO, through
 * static helpers. Callers that already hold DAOs can also call those helpers on their own. The
 * helpers assign the fields directly, so the fields must be visible within this package.
 */
package com.daldetro.GMart.ui.orderhistory.fragments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private OrderHistoryFragment_MembersInjector(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<ProductsDao> productDaoProvider, Provider<CartItemDao> cartItemDaoProvider) {
    return new OrderHistoryFragment_MembersInjector(productDaoProvider, cartItemDaoProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // Both providers are queried on every injectMembers call, so injecting the same fragment twice
    // replaces both fields with the newly provided values.
    injectProductDao(instance, productDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
  }

  public static void injectProductDao(OrderHistoryFragment instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartItemDao(OrderHistoryFragment instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }
}
