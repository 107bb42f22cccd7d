/*
 * Builds a DashboardVM for Dagger from four providers: a cart item DAO, a favourite DAO, a
 * products DAO and a Context. create wraps the providers. On each get call the factory asks every
 * provider for one value and passes the four values, in that order, to newInstance, which calls
 * the DashboardVM constructor. Callers that already hold the dependencies can call newInstance
 * directly.
 */
package com.daldetro.GMart.ui.landing.viewmodels;

import android.content.Context;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.ProductsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardVM_Factory implements Factory<DashboardVM> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> favouriteDaoProvider;

  private final Provider<ProductsDao> productsDaoProvider;

  private final Provider<Context> contextProvider;

  private DashboardVM_Factory(Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> favouriteDaoProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<Context> contextProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.favouriteDaoProvider = favouriteDaoProvider;
    this.productsDaoProvider = productsDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardVM get() {
    // Every get call queries all four providers again and builds a new view model, so this factory
    // never reuses a DashboardVM it built earlier.
    return newInstance(cartItemDaoProvider.get(), favouriteDaoProvider.get(), productsDaoProvider.get(), contextProvider.get());
  }

  public static DashboardVM_Factory create(Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> favouriteDaoProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<Context> contextProvider) {
    return new DashboardVM_Factory(cartItemDaoProvider, favouriteDaoProvider, productsDaoProvider, contextProvider);
  }

  public static DashboardVM newInstance(CartItemDao cartItemDao, FavouriteDao favouriteDao,
      ProductsDao productsDao, Context context) {
    return new DashboardVM(cartItemDao, favouriteDao, productsDao, context);
  }
}
