/*
 * Supplies OTPRepo objects through Dagger's Factory contract: create hands back one shared
 * factory, but every get call builds a new repository.
 */
package com.daldetro.GMart.ui.auth.repos;

import dagger.internal.Factory;

public final class OTPRepo_Factory implements Factory<OTPRepo> {
  @Override
  public OTPRepo get() {
    return newInstance();
  }

  public static OTPRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OTPRepo newInstance() {
    return new OTPRepo();
  }

  private static final class InstanceHolder {
    static final OTPRepo_Factory INSTANCE = new OTPRepo_Factory();
  }
}
