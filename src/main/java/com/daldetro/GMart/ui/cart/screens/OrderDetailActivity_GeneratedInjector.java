/*
 * Declares one method that injects dependencies into a given OrderDetailActivity.
 */
package com.daldetro.GMart.ui.cart.screens;

public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
