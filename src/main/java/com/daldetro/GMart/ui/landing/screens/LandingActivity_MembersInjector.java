/*
 * Fills the two DAO fields of a LandingActivity from Dagger providers. create keeps a cart-item
 * provider and a products provider. injectMembers calls get() on each, cart items first, and
 * passes each result to a public static setter that writes the activity's field directly. The
 * setters can also be called alone to set one field.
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
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<ProductsDao> productDaoProvider;

  private LandingActivity_MembersInjector(Provider<CartItemDao> cartItemDaoProvider,
      Provider<ProductsDao> productDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.productDaoProvider = productDaoProvider;
  }

  // Both providers are asked again on every call, so whether each DAO is new or shared depends on
  // the provider's scope.
  @Override
  public void injectMembers(LandingActivity instance) {
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectProductDao(instance, productDaoProvider.get());
  }

  // Public factory, since the constructor is private. The providers are stored as given.
  public static MembersInjector<LandingActivity> create(
      Provider<CartItemDao> cartItemDaoProvider, Provider<ProductsDao> productDaoProvider) {
    return new LandingActivity_MembersInjector(cartItemDaoProvider, productDaoProvider);
  }

  // The setter writes the field directly, so the field cannot be private in LandingActivity.
  public static void injectCartItemDao(LandingActivity instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectProductDao(LandingActivity instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }
}
