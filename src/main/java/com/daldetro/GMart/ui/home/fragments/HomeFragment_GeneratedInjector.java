/*
 * Declares the single method through which a HomeFragment receives its injected members.
 */
package com.daldetro.GMart.ui.home.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
