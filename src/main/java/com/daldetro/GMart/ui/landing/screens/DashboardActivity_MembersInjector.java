/*
 * Fills the two DAO fields of a DashboardActivity from Dagger providers. create keeps a products
 * provider and a cart-item provider. injectMembers calls get() on each provider, products first,
 * and passes each result to a public static setter that assigns the activity's field directly. The
 * two setters can also be used on their own to set one field.
 */
package com.daldetro.GMart.ui.landing.screens;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private DashboardActivity_MembersInjector(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  // Each provider is asked again on every call, so whether each DAO is shared depends on the
  // provider's scope.
  @Override
  public void injectMembers(DashboardActivity instance) {
    injectProductDao(instance, productDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
  }

  // Public factory, since the constructor is private. Each provider is stored as given.
  public static MembersInjector<DashboardActivity> create(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    return new DashboardActivity_MembersInjector(productDaoProvider, cartItemDaoProvider);
  }

  // The setter assigns the field directly, so the field must be visible to this package.
  public static void injectProductDao(DashboardActivity instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartItemDao(DashboardActivity instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }
}
