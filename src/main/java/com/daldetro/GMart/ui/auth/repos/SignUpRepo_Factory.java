/*
 * Hands out SignUpRepo objects through Dagger's Factory contract, and each get call returns a new
 * repository.
 */
package com.daldetro.GMart.ui.auth.repos;

import dagger.internal.Factory;

public final class SignUpRepo_Factory implements Factory<SignUpRepo> {
  @Override
  public SignUpRepo get() {
    return newInstance();
  }

  public static SignUpRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpRepo newInstance() {
    return new SignUpRepo();
  }

  /**
   * The shared factory is built only when create first touches this holder, and JVM class
   * initialization keeps it to one instance.
   */
  private static final class InstanceHolder {
    static final SignUpRepo_Factory INSTANCE = new SignUpRepo_Factory();
  }
}
