/*
 * Builds ConfigManager objects from a Context provider. get fetches the Context on each call and
 * passes it to newInstance, which calls the constructor, so every get returns a new ConfigManager.
 */
package com.daldetro.GMart.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigManager_Factory implements Factory<ConfigManager> {
  private final Provider<Context> contextProvider;

  private ConfigManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigManager get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigManager_Factory create(Provider<Context> contextProvider) {
    return new ConfigManager_Factory(contextProvider);
  }

  public static ConfigManager newInstance(Context context) {
    return new ConfigManager(context);
  }
}
