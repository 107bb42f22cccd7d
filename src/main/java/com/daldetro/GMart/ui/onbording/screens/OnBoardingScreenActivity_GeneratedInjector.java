/*
 * Declares the one method that injects an OnBoardingScreenActivity's dependencies into it.
 */
package com.daldetro.GMart.ui.onbording.screens;

public interface OnBoardingScreenActivity_GeneratedInjector {
  void injectOnBoardingScreenActivity(OnBoardingScreenActivity onBoardingScreenActivity);
}
