/*
 * Builds OtpAppViewModel from the MainApplication that a Dagger provider supplies. create wraps
 * the provider, and each get asks it for the application and constructs a new view model.
 */
package com.daldetro.GMart.ui.auth.viewmodels;

import com.daldetro.GMart.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtpAppViewModel_Factory implements Factory<OtpAppViewModel> {
  private final Provider<MainApplication> applicationProvider;

  private OtpAppViewModel_Factory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OtpAppViewModel get() {
    // The provider is consulted on every call, so no view model or application reference is cached
    // here.
    return newInstance(applicationProvider.get());
  }

  public static OtpAppViewModel_Factory create(
      Provider<MainApplication> applicationProvider) {
    return new OtpAppViewModel_Factory(applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold the application.
   */
  public static OtpAppViewModel newInstance(MainApplication application) {
    return new OtpAppViewModel(application);
  }
}
