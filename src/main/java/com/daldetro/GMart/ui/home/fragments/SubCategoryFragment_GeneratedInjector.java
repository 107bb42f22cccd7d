/*
 * Declares the single method through which a SubCategoryFragment receives its injected members.
 */
package com.daldetro.GMart.ui.home.fragments;

public interface SubCategoryFragment_GeneratedInjector {
  void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);
}
