/*
 * Resolves a GFoodsDatabase from its provider and returns the FavouriteDao produced by AppModule's
 * provideFavouriteDao, throwing if the module yields null.
 */
package com.daldetro.GMart.di;

import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.GFoodsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFavouriteDaoFactory implements Factory<FavouriteDao> {
  private final Provider<GFoodsDatabase> databaseProvider;

  private AppModule_ProvideFavouriteDaoFactory(Provider<GFoodsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavouriteDao get() {
    // No DAO is cached, so every get() repeats the database lookup and the module call.
    return provideFavouriteDao(databaseProvider.get());
  }

  public static AppModule_ProvideFavouriteDaoFactory create(
      Provider<GFoodsDatabase> databaseProvider) {
    // create() is the only way to build this factory, since the constructor is private.
    return new AppModule_ProvideFavouriteDaoFactory(databaseProvider);
  }

  @SuppressWarnings("DoNotCall")
  public static FavouriteDao provideFavouriteDao(GFoodsDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavouriteDao(database));
  }
}
