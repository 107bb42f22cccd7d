/*
 * Fills three DAO fields of a FavoriteFragment after construction: the favourites DAO, the
 * cart-item DAO and the products DAO. create stores one provider per field, and injectMembers
 * reads each provider once and assigns the result through the matching static setter. The setters
 * only write the field, so those fields stay unset until injectMembers or the setters have run.
 */
package com.daldetro.GMart.ui.favorite.frgments;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<FavouriteDao> favouriteDaoProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<ProductsDao> productsDaoProvider;

  private FavoriteFragment_MembersInjector(Provider<FavouriteDao> favouriteDaoProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<ProductsDao> productsDaoProvider) {
    this.favouriteDaoProvider = favouriteDaoProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.productsDaoProvider = productsDaoProvider;
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    injectFavouriteDao(instance, favouriteDaoProvider.get());
    injectCartItemDao(instance, cartItemDaoProvider.get());
    injectProductsDao(instance, productsDaoProvider.get());
  }

  /**
   * Each parameter has a distinct provider type, so passing the providers in the wrong order fails
   * to compile instead of assigning a DAO to the wrong field.
   */
  public static MembersInjector<FavoriteFragment> create(
      Provider<FavouriteDao> favouriteDaoProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<ProductsDao> productsDaoProvider) {
    return new FavoriteFragment_MembersInjector(favouriteDaoProvider, cartItemDaoProvider, productsDaoProvider);
  }

  public static void injectFavouriteDao(FavoriteFragment instance, FavouriteDao favouriteDao) {
    instance.favouriteDao = favouriteDao;
  }

  public static void injectCartItemDao(FavoriteFragment instance, CartItemDao cartItemDao) {
    instance.cartItemDao = cartItemDao;
  }

  public static void injectProductsDao(FavoriteFragment instance, ProductsDao productsDao) {
    instance.productsDao = productsDao;
  }
}
