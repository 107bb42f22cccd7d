/*
 * Declares the hook through which a component injects a ChangePasswordActivity.
 */
package com.daldetro.GMart.ui.auth.screens;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
