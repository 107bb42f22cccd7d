/*
 * Declares the one method that injects an OrderHistoryFragment's dependencies into it.
 */
package com.daldetro.GMart.ui.orderhistory.fragments;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
