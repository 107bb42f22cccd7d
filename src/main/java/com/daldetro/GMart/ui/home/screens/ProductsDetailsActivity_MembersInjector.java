/*
 * Fills the four DAO fields of a ProductsDetailsActivity from Dagger providers. create stores one
 * provider per field. injectMembers then calls get() on each provider in a fixed order (cart
 * items, favourites, products, cart favourites) and passes each result to a public static setter
 * that assigns the activity's field directly. Because the setters are public and static, one field
 * can also be set on its own without building the injector.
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
public final class ProductsDetailsActivity_MembersInjector implements MembersInjector<ProductsDetailsActivity> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> favouriteDaoProvider;

  private final Provider<ProductsDao> productDaoProvider;

  // A second FavouriteDao provider. It feeds the separate cartFavDao field, while
  // favouriteDaoProvider feeds favouriteDao.
  private final Provider<FavouriteDao> cartFavDaoProvider;

  private ProductsDetailsActivity_MembersInjector(Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> favouriteDaoProvider, Provider<ProductsDao> productDaoProvider,
      Provider<FavouriteDao> cartFavDaoProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.favouriteDaoProvider = favouriteDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.cartFavDaoProvider = cartFavDaoProvider;
  }

  // Every call asks each provider again, so whether the activity gets a new or a shared DAO
  // depends on each provider's scope.
  @Override
  public void injectMembers(ProductsDetailsActivity instance) {
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectFavouriteDao(instance, favouriteDaoProvider.get());
    injectProductDao(instance, productDaoProvider.get());
    injectCartFavDao(instance, cartFavDaoProvider.get());
  }

  // This is the only way to build the injector, since the constructor is private. Two parameters
  // share the FavouriteDao type, so swapping them still compiles but fills the wrong fields.
  public static MembersInjector<ProductsDetailsActivity> create(
      Provider<CartItemDao> cartItemDaoProvider, Provider<FavouriteDao> favouriteDaoProvider,
      Provider<ProductsDao> productDaoProvider, Provider<FavouriteDao> cartFavDaoProvider) {
    return new ProductsDetailsActivity_MembersInjector(cartItemDaoProvider, favouriteDaoProvider, productDaoProvider, cartFavDaoProvider);
  }

  // Each setter writes the field directly, so these fields cannot be private in
  // ProductsDetailsActivity.
  public static void injectCartItemDao(ProductsDetailsActivity instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectFavouriteDao(ProductsDetailsActivity instance,
      FavouriteDao favouriteDao) {
    instance.favouriteDao = favouriteDao;
  }

  public static void injectProductDao(ProductsDetailsActivity instance, ProductsDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectCartFavDao(ProductsDetailsActivity instance, FavouriteDao cartFavDao) {
    instance.cartFavDao = cartFavDao;
  }
}
