/*
 * Assembles a CartViewAdapter from six dependencies: a Context, the cart's ArrayList of
 * CartViewModel entries, the cart item and product DAOs, and the listeners for cart item actions
 * and discount updates. create() stores one provider per dependency, and get() resolves all six
 * and forwards them in a fixed order to the static provideCartViewAdapter, which delegates to
 * AppModule and rejects a null adapter.
 */
package com.daldetro.GMart.di;

import android.content.Context;

import com.daldetro.GMart.data.local.CartItemDao;
import com.daldetro.GMart.data.local.ProductsDao;
import com.daldetro.GMart.ui.cart.DiscountUpdateListener;
import com.daldetro.GMart.ui.cart.adapters.CartViewAdapter;
import com.daldetro.GMart.ui.cart.models.CartViewModel;
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCartViewAdapterFactory implements Factory<CartViewAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<CartViewModel>> productListProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<ProductsDao> productItemDaoProvider;

  private final Provider<CartItemActionListener> cartItemActionListenerProvider;

  private final Provider<DiscountUpdateListener> discountUpdateListenerProvider;

  // The constructor is private, so instances come only from create(), which passes the six
  // providers through unchanged.
  private AppModule_ProvideCartViewAdapterFactory(Provider<Context> contextProvider,
      Provider<ArrayList<CartViewModel>> productListProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<ProductsDao> productItemDaoProvider,
      Provider<CartItemActionListener> cartItemActionListenerProvider,
      Provider<DiscountUpdateListener> discountUpdateListenerProvider) {
    this.contextProvider = contextProvider;
    this.productListProvider = productListProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.productItemDaoProvider = productItemDaoProvider;
    this.cartItemActionListenerProvider = cartItemActionListenerProvider;
    this.discountUpdateListenerProvider = discountUpdateListenerProvider;
  }

  @Override
  public CartViewAdapter get() {
    // Providers are resolved left to right in the same order as provideCartViewAdapter's
    // parameters; if any provider throws, the remaining ones are not asked and AppModule is never
    // called.
    return provideCartViewAdapter(contextProvider.get(), productListProvider.get(), cartItemDaoProvider.get(), productItemDaoProvider.get(), cartItemActionListenerProvider.get(), discountUpdateListenerProvider.get());
  }

  public static AppModule_ProvideCartViewAdapterFactory create(Provider<Context> contextProvider,
      Provider<ArrayList<CartViewModel>> productListProvider,
      Provider<CartItemDao> cartItemDaoProvider, Provider<ProductsDao> productItemDaoProvider,
      Provider<CartItemActionListener> cartItemActionListenerProvider,
      Provider<DiscountUpdateListener> discountUpdateListenerProvider) {
    return new AppModule_ProvideCartViewAdapterFactory(contextProvider, productListProvider, cartItemDaoProvider, productItemDaoProvider, cartItemActionListenerProvider, discountUpdateListenerProvider);
  }

  @SuppressWarnings("DoNotCall")
  public static CartViewAdapter provideCartViewAdapter(Context context,
      ArrayList<CartViewModel> productList, CartItemDao cartItemDao, ProductsDao productItemDao,
      CartItemActionListener cartItemActionListener,
      DiscountUpdateListener discountUpdateListener) {
    // checkNotNullFromProvides throws a NullPointerException if AppModule returns null, so callers
    // of get() never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCartViewAdapter(context, productList, cartItemDao, productItemDao, cartItemActionListener, discountUpdateListener));
  }
}
