/*
 * Turns a GFoodsDatabase from its provider into the CartItemDao returned by AppModule's
 * provideCartItemDao, and rejects a null result with an exception.
 */
package com.daldetro.GMart.di;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.GFoodsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCartItemDaoFactory implements Factory<CartItemDao> {
  private final Provider<GFoodsDatabase> databaseProvider;

  private AppModule_ProvideCartItemDaoFactory(Provider<GFoodsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CartItemDao get() {
    // The database is requested from its provider on each get(), so whether the same database
    // object comes back depends on how that provider is bound.
    return provideCartItemDao(databaseProvider.get());
  }

  public static AppModule_ProvideCartItemDaoFactory create(
      Provider<GFoodsDatabase> databaseProvider) {
    return new AppModule_ProvideCartItemDaoFactory(databaseProvider);
  }

  @SuppressWarnings("DoNotCall")
  public static CartItemDao provideCartItemDao(GFoodsDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCartItemDao(database));
  }
}
