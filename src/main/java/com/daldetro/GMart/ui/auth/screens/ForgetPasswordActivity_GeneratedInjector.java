/*
 * Declares the hook through which a component injects a ForgetPasswordActivity.
 */
package com.daldetro.GMart.ui.auth.screens;

public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
