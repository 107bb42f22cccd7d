/*
 * Builds DataRepository instances for Dagger from a ProductsDao provider. create stores the
 * provider, and each get fetches a DAO and hands it to newInstance, which calls the constructor.
 * The factory caches nothing, so every get call returns a new repository.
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
public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<ProductsDao> productDaoProvider;

  private DataRepository_Factory(Provider<ProductsDao> productDaoProvider) {
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public DataRepository get() {
    return newInstance(productDaoProvider.get());
  }

  public static DataRepository_Factory create(Provider<ProductsDao> productDaoProvider) {
    return new DataRepository_Factory(productDaoProvider);
  }

  public static DataRepository newInstance(ProductsDao productDao) {
    return new DataRepository(productDao);
  }
}
