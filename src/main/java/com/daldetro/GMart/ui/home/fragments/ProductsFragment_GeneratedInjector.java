/*
 * Declares the single method through which a ProductsFragment receives its injected members.
 */
package com.daldetro.GMart.ui.home.fragments;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
