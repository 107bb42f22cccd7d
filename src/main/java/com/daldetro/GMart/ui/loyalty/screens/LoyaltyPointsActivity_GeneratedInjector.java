/*
 * Declares the one method that injects a LoyaltyPointsActivity's dependencies into it.
 */
package com.daldetro.GMart.ui.loyalty.screens;

public interface LoyaltyPointsActivity_GeneratedInjector {
  void injectLoyaltyPointsActivity(LoyaltyPointsActivity loyaltyPointsActivity);
}
