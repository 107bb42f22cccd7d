/*
 * Declares one method for injecting dependencies into a given ProductsDetailsActivity.
 */
package com.daldetro.GMart.ui.home.screens;

public interface ProductsDetailsActivity_GeneratedInjector {
  void injectProductsDetailsActivity(ProductsDetailsActivity productsDetailsActivity);
}
