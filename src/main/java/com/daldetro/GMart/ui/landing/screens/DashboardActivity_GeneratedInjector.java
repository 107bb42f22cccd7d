/*
 * Declares one method for injecting dependencies into a given DashboardActivity.
 */
package com.daldetro.GMart.ui.landing.screens;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
