/*
 * Produces the OTPViewModel in the viewmodels package, whose constructor takes no arguments.
 * create returns one shared factory, and each get builds a new view model.
 */
package com.daldetro.GMart.ui.auth.viewmodels;

import dagger.internal.Factory;

public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
  @Override
  public OTPViewModel get() {
    return newInstance();
  }

  public static OTPViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OTPViewModel newInstance() {
    return new OTPViewModel();
  }

  private static final class InstanceHolder {
    static final OTPViewModel_Factory INSTANCE = new OTPViewModel_Factory();
  }
}
