/*
 * Declares one method for injecting dependencies into a given LandingActivity.
 */
package com.daldetro.GMart.ui.landing.screens;

public interface LandingActivity_GeneratedInjector {
  void injectLandingActivity(LandingActivity landingActivity);
}
