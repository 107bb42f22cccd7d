/*
 * Builds the OTPViewModel in the screens package from three Dagger providers: an OTPRepo, a
 * ConfigManager and a Context. create captures the providers once. Each get call then pulls a
 * current value from every provider and hands them, in that order, to newInstance, which calls the
 * constructor.
 */
package com.daldetro.GMart.ui.auth.screens;

import android.content.Context;

import com.daldetro.GMart.ui.auth.repos.OTPRepo;
import com.daldetro.GMart.utils.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
  private final Provider<OTPRepo> repositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Context> mcontextProvider;

  private OTPViewModel_Factory(Provider<OTPRepo> repositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Context> mcontextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.mcontextProvider = mcontextProvider;
  }

  @Override
  public OTPViewModel get() {
    // There is no caching here: every get returns a new view model and asks all three providers
    // again.
    return newInstance(repositoryProvider.get(), configManagerProvider.get(), mcontextProvider.get());
  }

  public static OTPViewModel_Factory create(Provider<OTPRepo> repositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Context> mcontextProvider) {
    return new OTPViewModel_Factory(repositoryProvider, configManagerProvider, mcontextProvider);
  }

  /**
   * Lets a caller that already holds the repository, config manager and context build the view
   * model without going through providers.
   */
  public static OTPViewModel newInstance(OTPRepo repository, ConfigManager configManager,
      Context mcontext) {
    return new OTPViewModel(repository, configManager, mcontext);
  }
}
