/*
 * Builds AllProductsAdapter instances through Dagger's Factory interface by holding one provider
 * per constructor argument. create captures the seven providers. Each get call reads every
 * provider again and passes the values to newInstance, which calls the adapter constructor in the
 * same argument order. newInstance is static, so callers that already hold the values can build an
 * adapter without any providers.
 */
package com.daldetro.GMart.ui.home.adapters;

import android.content.Context;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener;
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class AllProductsAdapter_Factory implements Factory<AllProductsAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as a list of any element type, so the adapter is not tied to one item class here.
   */
  private final Provider<List<?>> itemsProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> itemFavDaoProvider;

  private final Provider<CartItemActionListener> cartItemActionListenerProvider;

  private final Provider<DashboardVM> dashboardVMProvider;

  /**
   * This is a boxed Boolean, but it is unboxed into the primitive showHeader when passed to
   * newInstance, so a provider that returns null throws NullPointerException during get.
   */
  private final Provider<Boolean> showHeaderProvider;

  private AllProductsAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<?>> itemsProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> itemFavDaoProvider,
      Provider<CartItemActionListener> cartItemActionListenerProvider,
      Provider<DashboardVM> dashboardVMProvider, Provider<Boolean> showHeaderProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.itemFavDaoProvider = itemFavDaoProvider;
    this.cartItemActionListenerProvider = cartItemActionListenerProvider;
    this.dashboardVMProvider = dashboardVMProvider;
    this.showHeaderProvider = showHeaderProvider;
  }

  @Override
  public AllProductsAdapter get() {
    // Every call returns a new adapter built from fresh provider values. Nothing is cached, so two
    // get calls give two distinct adapters.
    return newInstance(contextProvider.get(), itemsProvider.get(), cartItemDaoProvider.get(), itemFavDaoProvider.get(), cartItemActionListenerProvider.get(), dashboardVMProvider.get(), showHeaderProvider.get());
  }

  public static AllProductsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<?>> itemsProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> itemFavDaoProvider,
      Provider<CartItemActionListener> cartItemActionListenerProvider,
      Provider<DashboardVM> dashboardVMProvider, Provider<Boolean> showHeaderProvider) {
    return new AllProductsAdapter_Factory(contextProvider, itemsProvider, cartItemDaoProvider, itemFavDaoProvider, cartItemActionListenerProvider, dashboardVMProvider, showHeaderProvider);
  }

  public static AllProductsAdapter newInstance(Context context, List<?> items,
      CartItemDao cartItemDao, FavouriteDao itemFavDao,
      CartItemActionListener cartItemActionListener, DashboardVM dashboardVM, boolean showHeader) {
    return new AllProductsAdapter(context, items, cartItemDao, itemFavDao, cartItemActionListener, dashboardVM, showHeader);
  }
}
