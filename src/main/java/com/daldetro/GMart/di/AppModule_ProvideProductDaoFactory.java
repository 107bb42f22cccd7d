/*
 * Obtains a GFoodsDatabase from its provider and returns AppModule's ProductsDao for it, turning a
 * null result into an exception.
 */
package com.daldetro.GMart.di;

import com.daldetro.GMart.data.local.GFoodsDatabase;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideProductDaoFactory implements Factory<ProductsDao> {
  private final Provider<GFoodsDatabase> databaseProvider;

  private AppModule_ProvideProductDaoFactory(Provider<GFoodsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductsDao get() {
    // The database lookup and the module call run again on every get(), since the factory holds
    // only the provider.
    return provideProductDao(databaseProvider.get());
  }

  public static AppModule_ProvideProductDaoFactory create(
      Provider<GFoodsDatabase> databaseProvider) {
    // create() wraps the given provider without checking it, so a null provider fails only when
    // get() is first called.
    return new AppModule_ProvideProductDaoFactory(databaseProvider);
  }

  @SuppressWarnings("DoNotCall")
  public static ProductsDao provideProductDao(GFoodsDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProductDao(database));
  }
}
