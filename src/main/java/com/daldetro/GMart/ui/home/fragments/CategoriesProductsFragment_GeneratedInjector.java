/*
 * Declares the single method through which a CategoriesProductsFragment receives its injected
 * members.
 */
package com.daldetro.GMart.ui.home.fragments;

public interface CategoriesProductsFragment_GeneratedInjector {
  void injectCategoriesProductsFragment(CategoriesProductsFragment categoriesProductsFragment);
}
