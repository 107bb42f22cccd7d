/*
 * Declares the hook through which a component injects an OTPActivity's fields.
 */
package com.daldetro.GMart.ui.auth.screens;

public interface OTPActivity_GeneratedInjector {
  void injectOTPActivity(OTPActivity otpActivity);
}
