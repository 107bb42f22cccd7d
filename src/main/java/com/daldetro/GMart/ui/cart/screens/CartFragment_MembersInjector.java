/*
 * Supplies the cart-item DAO and product DAO fields of a CartFragment after the fragment has been
 * constructed. The static create method keeps one provider per field. injectMembers asks each
 * provider for a value and assigns it through the matching static setter, which writes the field
 * directly, so that field must be reachable from this package.
 */
package com.daldetro.GMart.ui.cart.screens;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<ProductsDao> productItemDaoProvider;

  private CartFragment_MembersInjector(Provider<CartItemDao> cartItemDaoProvider,
      Provider<ProductsDao> productItemDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.productItemDaoProvider = productItemDaoProvider;
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Providers are read on every injection and nothing is cached here.
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectProductItemDao(instance, productItemDaoProvider.get());
  }

  public static MembersInjector<CartFragment> create(Provider<CartItemDao> cartItemDaoProvider,
      Provider<ProductsDao> productItemDaoProvider) {
    return new CartFragment_MembersInjector(cartItemDaoProvider, productItemDaoProvider);
  }

  public static void injectCartItemDao(CartFragment instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectProductItemDao(CartFragment instance, ProductsDao productItemDao) {
    instance.productItemDao = productItemDao;
  }
}
