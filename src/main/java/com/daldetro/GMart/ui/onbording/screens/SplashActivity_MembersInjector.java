/*
 * Fills the productsDao field of a SplashActivity that already exists. injectMembers takes one
 * ProductsDao from the held provider and stores it through injectProductsDao. That static helper
 * assigns the field directly, so the field must not be private to this package.
 */
package com.daldetro.GMart.ui.onbording.screens;

import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ProductsDao> productsDaoProvider;

  private SplashActivity_MembersInjector(Provider<ProductsDao> productsDaoProvider) {
    this.productsDaoProvider = productsDaoProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ProductsDao> productsDaoProvider) {
    return new SplashActivity_MembersInjector(productsDaoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectProductsDao(instance, productsDaoProvider.get());
  }

  public static void injectProductsDao(SplashActivity instance, ProductsDao productsDao) {
    // Direct assignment replaces any value already in the field, and a null argument is stored as
    // it is.
    instance.productsDao = productsDao;
  }
}
