/*
 * Declares one method that injects dependencies into a given CartFragment.
 */
package com.daldetro.GMart.ui.cart.screens;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
