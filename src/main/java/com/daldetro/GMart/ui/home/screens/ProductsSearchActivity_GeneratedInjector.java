/*
 * Declares one method for injecting dependencies into a given ProductsSearchActivity.
 */
package com.daldetro.GMart.ui.home.screens;

public interface ProductsSearchActivity_GeneratedInjector {
  void injectProductsSearchActivity(ProductsSearchActivity productsSearchActivity);
}
