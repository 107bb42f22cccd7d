/*
 * Assembles the AllProductsAdapter from seven dependencies: a Context, a List of Products, the
 * cart item and favourite DAOs, a cart item action listener, a DashboardVM and a header flag.
 * create() stores one provider for each, and get() resolves them all and passes them to
 * provideMyAdapter, which calls AppModule and rejects a null adapter.
 */
package com.daldetro.GMart.di;

import android.content.Context;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.FavouriteDao;
import com.daldetro.GMart.ui.home.adapters.AllProductsAdapter;
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener;
import com.daldetro.GMart.ui.landing.model.productmodel.Products;
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMyAdapterFactory implements Factory<AllProductsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Products>> productListProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<FavouriteDao> favDaoProvider;

  private final Provider<CartItemActionListener> cartItemActionListenerProvider;

  private final Provider<DashboardVM> dashboardVMProvider;

  // The flag is provided boxed as Boolean, but provideMyAdapter takes a primitive boolean, so the
  // value is unboxed in get(); a provider yielding null throws a NullPointerException there,
  // before AppModule is reached.
  private final Provider<Boolean> showHeaderProvider;

  private AppModule_ProvideMyAdapterFactory(Provider<Context> contextProvider,
      Provider<List<Products>> productListProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> favDaoProvider,
      Provider<CartItemActionListener> cartItemActionListenerProvider,
      Provider<DashboardVM> dashboardVMProvider, Provider<Boolean> showHeaderProvider) {
    this.contextProvider = contextProvider;
    this.productListProvider = productListProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.favDaoProvider = favDaoProvider;
    this.cartItemActionListenerProvider = cartItemActionListenerProvider;
    this.dashboardVMProvider = dashboardVMProvider;
    this.showHeaderProvider = showHeaderProvider;
  }

  @Override
  public AllProductsAdapter get() {
    // All seven providers are resolved on each call, left to right, so every adapter built
    // triggers a fresh lookup; for example, showHeaderProvider returning Boolean.TRUE becomes true
    // as the last argument.
    return provideMyAdapter(contextProvider.get(), productListProvider.get(), cartItemDaoProvider.get(), favDaoProvider.get(), cartItemActionListenerProvider.get(), dashboardVMProvider.get(), showHeaderProvider.get());
  }

  public static AppModule_ProvideMyAdapterFactory create(Provider<Context> contextProvider,
      Provider<List<Products>> productListProvider, Provider<CartItemDao> cartItemDaoProvider,
      Provider<FavouriteDao> favDaoProvider,
      Provider<CartItemActionListener> cartItemActionListenerProvider,
      Provider<DashboardVM> dashboardVMProvider, Provider<Boolean> showHeaderProvider) {
    return new AppModule_ProvideMyAdapterFactory(contextProvider, productListProvider, cartItemDaoProvider, favDaoProvider, cartItemActionListenerProvider, dashboardVMProvider, showHeaderProvider);
  }

  @SuppressWarnings("DoNotCall")
  public static AllProductsAdapter provideMyAdapter(Context context, List<Products> productList,
      CartItemDao cartItemDao, FavouriteDao favDao,
      CartItemActionListener cartItemActionListener, DashboardVM dashboardVM, boolean showHeader) {
    // A null from AppModule's provideMyAdapter makes checkNotNullFromProvides throw, so get()
    // either returns a non-null adapter or raises an exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMyAdapter(context, productList, cartItemDao, favDao, cartItemActionListener, dashboardVM, showHeader));
  }
}
