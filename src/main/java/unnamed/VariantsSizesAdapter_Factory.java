/*
 * Dagger factory that builds a VariantsSizesAdapter from four Providers: a Context, a parent name,
 * a list of Products and a callback taking the selected Products. create only stores the
 * providers; every get call asks each provider for its current value and passes the four to
 * newInstance, so no adapter is cached and each call constructs a new one. newInstance also lets
 * code that already holds the values build the adapter without providers.
 */
package unnamed;

import android.content.Context;

import com.daldetro.GMart.ui.landing.model.productmodel.Products;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VariantsSizesAdapter_Factory implements Factory<VariantsSizesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<String> parentNameProvider;

  private final Provider<List<Products>> productsItemsProvider;

  /**
   * The wildcard accepts a function over any supertype of Products, since such a function can take
   * a Products.
   */
  private final Provider<Function1<? super Products, Unit>> onVariantSelectedProvider;

  /**
   * Private, so instances come only from create.
   */
  private VariantsSizesAdapter_Factory(Provider<Context> contextProvider,
      Provider<String> parentNameProvider, Provider<List<Products>> productsItemsProvider,
      Provider<Function1<? super Products, Unit>> onVariantSelectedProvider) {
    this.contextProvider = contextProvider;
    this.parentNameProvider = parentNameProvider;
    this.productsItemsProvider = productsItemsProvider;
    this.onVariantSelectedProvider = onVariantSelectedProvider;
  }

  @Override
  public VariantsSizesAdapter get() {
    // Providers are read in constructor parameter order, and a failing provider stops construction
    // before the adapter is created.
    return newInstance(contextProvider.get(), parentNameProvider.get(), productsItemsProvider.get(), onVariantSelectedProvider.get());
  }

  public static VariantsSizesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<String> parentNameProvider, Provider<List<Products>> productsItemsProvider,
      Provider<Function1<? super Products, Unit>> onVariantSelectedProvider) {
    return new VariantsSizesAdapter_Factory(contextProvider, parentNameProvider, productsItemsProvider, onVariantSelectedProvider);
  }

  public static VariantsSizesAdapter newInstance(Context context, String parentName,
      List<Products> productsItems, Function1<? super Products, Unit> onVariantSelected) {
    return new VariantsSizesAdapter(context, parentName, productsItems, onVariantSelected);
  }
}
