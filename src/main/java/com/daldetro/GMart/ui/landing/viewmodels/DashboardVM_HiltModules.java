/*
 * Adds DashboardVM to two Dagger map bindings, each keyed lazily by the DashboardVM class.
 * BindsModule maps that key to the view model instance as a ViewModel, and KeyModule maps the same
 * key to the constant true.
 */
package com.daldetro.GMart.ui.landing.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardVM_HiltModules {
  private DashboardVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DashboardVM.class)
    public abstract ViewModel binds(DashboardVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DashboardVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
