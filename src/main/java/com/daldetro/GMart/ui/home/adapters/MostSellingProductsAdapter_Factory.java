/*
 * Creates MostSellingProductsAdapter objects for Dagger by keeping a provider for each of the
 * seven constructor arguments. create stores them, get pulls one value from each provider and
 * hands the set to newInstance, and newInstance invokes the adapter constructor directly. Unlike
 * the all-products factory, the items are typed as a list of Products and a products DAO is also
 * passed. The dashboard view model also comes before the action listener in the argument order.
 */
package com.daldetro.GMart.ui.home.adapters;

import android.content.Context;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.data.local.ProductsDao;
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener;
import com.daldetro.GMart.ui.landing.model.productmodel.Products;
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class MostSellingProductsAdapter_Factory implements Factory<MostSellingProductsAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Elements must be Products, so a list of another element type cannot be supplied here.
   */
  private final Provider<List<Products>> itemsProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> itemFavDaoProvider;

  private final Provider<DashboardVM> dashboardVMProvider;

  private final Provider<CartItemActionListener> cartItemActionListenerProvider;

  private final Provider<ProductsDao> productDaoProvider;

  private MostSellingProductsAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Products>> itemsProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> itemFavDaoProvider, Provider<DashboardVM> dashboardVMProvider,
      Provider<CartItemActionListener> cartItemActionListenerProvider,
      Provider<ProductsDao> productDaoProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.itemFavDaoProvider = itemFavDaoProvider;
    this.dashboardVMProvider = dashboardVMProvider;
    this.cartItemActionListenerProvider = cartItemActionListenerProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public MostSellingProductsAdapter get() {
    // Arguments are read in constructor order, with the view model before the listener. Each call
    // reads all seven providers again and returns a new adapter instance.
    return newInstance(contextProvider.get(), itemsProvider.get(), cartItemDaoProvider.get(), itemFavDaoProvider.get(), dashboardVMProvider.get(), cartItemActionListenerProvider.get(), productDaoProvider.get());
  }

  public static MostSellingProductsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Products>> itemsProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> itemFavDaoProvider, Provider<DashboardVM> dashboardVMProvider,
      Provider<CartItemActionListener> cartItemActionListenerProvider,
      Provider<ProductsDao> productDaoProvider) {
    return new MostSellingProductsAdapter_Factory(contextProvider, itemsProvider, cartItemDaoProvider, itemFavDaoProvider, dashboardVMProvider, cartItemActionListenerProvider, productDaoProvider);
  }

  /**
   * This is static, so code that already holds the seven values can construct an adapter without
   * wrapping them in providers. It adds no checks, so null arguments reach the constructor
   * unchanged.
   */
  public static MostSellingProductsAdapter newInstance(Context context, List<Products> items,
      CartItemDao cartItemDao, FavouriteDao itemFavDao, DashboardVM dashboardVM,
      CartItemActionListener cartItemActionListener, ProductsDao productDao) {
    return new MostSellingProductsAdapter(context, items, cartItemDao, itemFavDao, dashboardVM, cartItemActionListener, productDao);
  }
}
