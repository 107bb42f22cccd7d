/*
 * Declares the single method through which an AllProductsFragment receives its injected members.
 */
package com.daldetro.GMart.ui.home.fragments;

public interface AllProductsFragment_GeneratedInjector {
  void injectAllProductsFragment(AllProductsFragment allProductsFragment);
}
