/*
 * Fills an AccountFragment's cart and favourite DAO fields from two Dagger providers. create
 * builds the injector around both providers. injectMembers asks each provider for a value at call
 * time and writes it through the static setters. Those setters can also be called directly with
 * ready values.
 */
package com.daldetro.GMart.ui.auth.screens;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> favouriteDaoProvider;

  private AccountFragment_MembersInjector(Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> favouriteDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.favouriteDaoProvider = favouriteDaoProvider;
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The cart DAO is set before the favourite DAO. Both providers are queried again on every
    // injectMembers call, so nothing is cached here.
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectFavouriteDao(instance, favouriteDaoProvider.get());
  }

  public static MembersInjector<AccountFragment> create(Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> favouriteDaoProvider) {
    return new AccountFragment_MembersInjector(cartItemDaoProvider, favouriteDaoProvider);
  }

  /**
   * Assigns the field directly, so AccountFragment's cartItemDao must not be private.
   */
  public static void injectCartItemDao(AccountFragment instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  /**
   * Assigns the field directly, so favouriteDao must be reachable from this package.
   */
  public static void injectFavouriteDao(AccountFragment instance, FavouriteDao favouriteDao) {
    instance.favouriteDao = favouriteDao;
  }
}
