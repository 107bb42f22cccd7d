/*
 * Declares one method that injects dependencies into a given CartActivity.
 */
package com.daldetro.GMart.ui.cart.screens;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
