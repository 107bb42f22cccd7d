/*
 * Exposes the KeyModule's true marker for the screens OTPViewModel as a Dagger Factory of Boolean.
 * create returns one shared instance, and get boxes the result of provide.
 */
package com.daldetro.GMart.ui.auth.screens;

import dagger.internal.Factory;

public final class OTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OTPViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
