/*
 * Declares the hook through which a component injects a SignUpActivity.
 */
package com.daldetro.GMart.ui.auth.screens;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
