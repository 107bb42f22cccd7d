/*
 * Injects the cart-item DAO and the products DAO into a CheckoutActivity that has already been
 * constructed. The two providers are held from create. Each injectMembers call takes one value per
 * provider and assigns it through the public static setters, which other code can also call to
 * fill a single field without building the whole injector.
 */
package com.daldetro.GMart.ui.cart.screens;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<ProductsDao> productsDaoProvider;

  private CheckoutActivity_MembersInjector(Provider<CartItemDao> cartItemDaoProvider,
      Provider<ProductsDao> productsDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.productsDaoProvider = productsDaoProvider;
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // Calling this again on the same activity overwrites both fields with whatever the providers
    // return at that moment.
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectProductsDao(instance, productsDaoProvider.get());
  }

  public static MembersInjector<CheckoutActivity> create(Provider<CartItemDao> cartItemDaoProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new CheckoutActivity_MembersInjector(cartItemDaoProvider, productsDaoProvider);
  }

  public static void injectCartItemDao(CheckoutActivity instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectProductsDao(CheckoutActivity instance, ProductsDao productsDao) {
    instance.productsDao = productsDao;
  }
}
