/*
 * Builds AllProductsFragment objects by passing a category list and an overscroll listener
 * straight to the fragment's constructor, rather than setting fields after construction. create
 * wraps the two providers in a factory. Each get call pulls one value from each provider and hands
 * both to newInstance, which runs the constructor.
 */
package com.daldetro.GMart.ui.home.fragments;

import com.daldetro.GMart.ui.home.models.CategoriesModel;
import com.daldetro.GMart.utils.interfaces.OverscrollListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class AllProductsFragment_Factory implements Factory<AllProductsFragment> {
  private final Provider<List<CategoriesModel>> listProvider;

  private final Provider<OverscrollListener> expandListenerProvider;

  private AllProductsFragment_Factory(Provider<List<CategoriesModel>> listProvider,
      Provider<OverscrollListener> expandListenerProvider) {
    this.listProvider = listProvider;
    this.expandListenerProvider = expandListenerProvider;
  }

  @Override
  public AllProductsFragment get() {
    // The list provider is queried before the listener provider, so any work done by those get
    // calls happens in that order.
    return newInstance(listProvider.get(), expandListenerProvider.get());
  }

  public static AllProductsFragment_Factory create(
      Provider<List<CategoriesModel>> listProvider,
      Provider<OverscrollListener> expandListenerProvider) {
    return new AllProductsFragment_Factory(listProvider, expandListenerProvider);
  }

  public static AllProductsFragment newInstance(List<CategoriesModel> list,
      OverscrollListener expandListener) {
    return new AllProductsFragment(list, expandListener);
  }
}
