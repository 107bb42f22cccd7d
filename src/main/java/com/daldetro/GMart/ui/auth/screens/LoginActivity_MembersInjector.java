/*
 * Sets a LoginActivity's cartDao field from a Dagger provider. create wraps the provider, and
 * injectMembers fetches a fresh value from it on each call.
 */
package com.daldetro.GMart.ui.auth.screens;

import com.daldetro.GMart.data.local.CartItemDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CartItemDao> cartDaoProvider;

  private LoginActivity_MembersInjector(Provider<CartItemDao> cartDaoProvider) {
    this.cartDaoProvider = cartDaoProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectCartDao(instance, cartDaoProvider.get());
  }

  public static MembersInjector<LoginActivity> create(Provider<CartItemDao> cartDaoProvider) {
    return new LoginActivity_MembersInjector(cartDaoProvider);
  }

  /**
   * Assigns the field directly and needs no provider, so LoginActivity's cartDao must not be
   * private.
   */
  public static void injectCartDao(LoginActivity instance, CartItemDao cartDao) {
    instance.cartDao = cartDao;
  }
}
