/*
 * Declares the one method that injects an OrderHistoryDetail's dependencies into it.
 */
package com.daldetro.GMart.ui.orderhistory.screens;

public interface OrderHistoryDetail_GeneratedInjector {
  void injectOrderHistoryDetail(OrderHistoryDetail orderHistoryDetail);
}
