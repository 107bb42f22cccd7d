/*
 * Declares the one method that injects a SplashActivity's dependencies into it.
 */
package com.daldetro.GMart.ui.onbording.screens;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
