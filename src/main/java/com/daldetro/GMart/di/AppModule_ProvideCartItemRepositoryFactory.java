/*
 * Builds the CartItemRepository by fetching a CartItemDao from its provider and handing it to
 * AppModule's provideCartItemRepository; a null return from the module throws instead of reaching
 * callers.
 */
package com.daldetro.GMart.di;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.CartItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCartItemRepositoryFactory implements Factory<CartItemRepository> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private AppModule_ProvideCartItemRepositoryFactory(Provider<CartItemDao> cartItemDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  @Override
  public CartItemRepository get() {
    // Each call asks for a DAO and builds a repository again; no instance is stored in this
    // factory, so any sharing must come from the provider passed to create().
    return provideCartItemRepository(cartItemDaoProvider.get());
  }

  public static AppModule_ProvideCartItemRepositoryFactory create(
      Provider<CartItemDao> cartItemDaoProvider) {
    return new AppModule_ProvideCartItemRepositoryFactory(cartItemDaoProvider);
  }

  @SuppressWarnings("DoNotCall")
  public static CartItemRepository provideCartItemRepository(CartItemDao cartItemDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCartItemRepository(cartItemDao));
  }
}
