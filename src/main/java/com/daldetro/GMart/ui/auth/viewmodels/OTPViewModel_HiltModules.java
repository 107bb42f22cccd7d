/*
 * Holds two Dagger modules that register the viewmodels OTPViewModel under one class key. One map
 * receives the view model as a ViewModel, and the other receives a true marker.
 */
package com.daldetro.GMart.ui.auth.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OTPViewModel_HiltModules {
  private OTPViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OTPViewModel.class)
    public abstract ViewModel binds(OTPViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OTPViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
