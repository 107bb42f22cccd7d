/*
 * Builds NetworkStatusTracker objects. get fetches a Context from the provider on each call and
 * hands it to newInstance, which calls the constructor, so this factory never reuses an instance.
 * create only wraps the provider.
 */
package com.daldetro.GMart.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkStatusTracker_Factory implements Factory<NetworkStatusTracker> {
  private final Provider<Context> contextProvider;

  private NetworkStatusTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusTracker get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStatusTracker_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatusTracker_Factory(contextProvider);
  }

  public static NetworkStatusTracker newInstance(Context context) {
    return new NetworkStatusTracker(context);
  }
}
