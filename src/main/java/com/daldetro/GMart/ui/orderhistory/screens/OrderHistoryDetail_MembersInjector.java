/*
 * Sets the productDao and cartItemDao fields of an OrderHistoryDetail. injectMembers fetches one
 * value from each provider and writes the product DAO first, then the cart DAO, through static
 * helpers that can also be called with DAOs the caller already holds. The helpers assign the
 * fields directly, so the fields must be visible within this package.
 */
package com.daldetro.GMart.ui.orderhistory.screens;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderHistoryDetail_MembersInjector implements MembersInjector<OrderHistoryDetail> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private OrderHistoryDetail_MembersInjector(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  public static MembersInjector<OrderHistoryDetail> create(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    return new OrderHistoryDetail_MembersInjector(productDaoProvider, cartItemDaoProvider);
  }

  @Override
  public void injectMembers(OrderHistoryDetail instance) {
    // Each call asks the providers for new values, so injecting the same instance again overwrites
    // both fields.
    injectProductDao(instance, productDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
  }

  public static void injectProductDao(OrderHistoryDetail instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartItemDao(OrderHistoryDetail instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }
}
