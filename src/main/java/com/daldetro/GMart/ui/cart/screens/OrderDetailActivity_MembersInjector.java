/*
 * Injects only the cart-item DAO into an OrderDetailActivity that has already been constructed.
 * create keeps the provider, and injectMembers reads one value from it and writes the field
 * through the static setter.
 */
package com.daldetro.GMart.ui.cart.screens;

import com.daldetro.GMart.data.local.CartItemDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private OrderDetailActivity_MembersInjector(Provider<CartItemDao> cartItemDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The provider is read on each call, so nothing is cached between injections.
    injectCartItemDao(instance, cartItemDaoProvider.get());
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<CartItemDao> cartItemDaoProvider) {
    return new OrderDetailActivity_MembersInjector(cartItemDaoProvider);
  }

  public static void injectCartItemDao(OrderDetailActivity instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }
}
