/*
 * Fills the two DAO fields of a CartActivity that already exists, so the activity gets its DAOs
 * without a constructor argument. create wraps the two providers, and injectMembers takes one
 * value from each and passes it to the static setters. The setters write the fields directly, and
 * they can also be called on their own.
 */
package com.daldetro.GMart.ui.cart.screens;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<ProductsDao> productItemDaoProvider;

  private CartActivity_MembersInjector(Provider<CartItemDao> cartItemDaoProvider,
      Provider<ProductsDao> productItemDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.productItemDaoProvider = productItemDaoProvider;
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // Each provider is read on every call, so whether the activity gets a shared or a fresh DAO
    // depends on that provider's scope.
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectProductItemDao(instance, productItemDaoProvider.get());
  }

  public static MembersInjector<CartActivity> create(Provider<CartItemDao> cartItemDaoProvider,
      Provider<ProductsDao> productItemDaoProvider) {
    return new CartActivity_MembersInjector(cartItemDaoProvider, productItemDaoProvider);
  }

  public static void injectCartItemDao(CartActivity instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectProductItemDao(CartActivity instance, ProductsDao productItemDao) {
    instance.productItemDao = productItemDao;
  }
}
