/*
 * Declares the hook through which a component fills an AccountFragment's injected fields.
 */
package com.daldetro.GMart.ui.auth.screens;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
