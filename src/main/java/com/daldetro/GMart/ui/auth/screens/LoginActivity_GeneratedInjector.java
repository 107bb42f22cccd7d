/*
 * Declares the hook through which a component injects a LoginActivity's fields.
 */
package com.daldetro.GMart.ui.auth.screens;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
