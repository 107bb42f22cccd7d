/*
 * Fills the three DAO fields of a ProductsSearchActivity from Dagger providers. create keeps one
 * provider per field. injectMembers calls get() on each provider in order (products, cart items,
 * cart favourites) and passes each result to a public static setter that writes the field
 * directly. The setters can also be called on their own to set a single field.
 */
package com.daldetro.GMart.ui.home.screens;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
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
public final class ProductsSearchActivity_MembersInjector implements MembersInjector<ProductsSearchActivity> {
  private final Provider<ProductsDao> productDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  // Supplies a FavouriteDao, but the activity stores it in its cartFavDao field.
  private final Provider<FavouriteDao> cartFavDaoProvider;

  private ProductsSearchActivity_MembersInjector(Provider<ProductsDao> productDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.cartFavDaoProvider = cartFavDaoProvider;
  }

  // Each provider is asked again on every call, so whether each DAO is new or shared depends on
  // the provider's scope.
  @Override
  public void injectMembers(ProductsSearchActivity instance) {
    injectProductDao(instance, productDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectCartFavDao(instance, cartFavDaoProvider.get());
  }

  // Public factory; the constructor is private. The arguments are stored in the same order they
  // are given.
  public static MembersInjector<ProductsSearchActivity> create(
      Provider<ProductsDao> productDaoProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> cartFavDaoProvider) {
    return new ProductsSearchActivity_MembersInjector(productDaoProvider, cartItemDaoProvider, cartFavDaoProvider);
  }

  // The setter writes the field directly, so the activity's fields must be visible to this
  // package.
  public static void injectProductDao(ProductsSearchActivity instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartItemDao(ProductsSearchActivity instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectCartFavDao(ProductsSearchActivity instance, FavouriteDao cartFavDao) {
    instance.cartFavDao = cartFavDao;
  }
}
