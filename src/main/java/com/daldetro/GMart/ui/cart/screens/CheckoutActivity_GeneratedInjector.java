/*
 * Declares one method that injects dependencies into a given CheckoutActivity.
 */
package com.daldetro.GMart.ui.cart.screens;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
