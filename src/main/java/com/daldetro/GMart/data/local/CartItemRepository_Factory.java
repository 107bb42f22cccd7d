/*
 * Builds CartItemRepository instances for Dagger from a CartItemDao provider. create wraps the
 * provider, and each get asks it for a DAO and passes that to newInstance, which calls the
 * constructor directly. Nothing is cached here, so each get call builds a new repository.
 */
package com.daldetro.GMart.data.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CartItemRepository_Factory implements Factory<CartItemRepository> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private CartItemRepository_Factory(Provider<CartItemDao> cartItemDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  @Override
  public CartItemRepository get() {
    return newInstance(cartItemDaoProvider.get());
  }

  public static CartItemRepository_Factory create(Provider<CartItemDao> cartItemDaoProvider) {
    return new CartItemRepository_Factory(cartItemDaoProvider);
  }

  public static CartItemRepository newInstance(CartItemDao cartItemDao) {
    return new CartItemRepository(cartItemDao);
  }
}
