/*
 * Exposes KeyModule's constant true as a Factory. The factory keeps no state, so create always
 * returns one shared instance, and get and provide both forward to KeyModule.provide.
 */
package com.daldetro.GMart.ui.landing.viewmodels;

import dagger.internal.Factory;

public final class DashboardVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE when this class is first used, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final DashboardVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardVM_HiltModules_KeyModule_ProvideFactory();
  }
}
