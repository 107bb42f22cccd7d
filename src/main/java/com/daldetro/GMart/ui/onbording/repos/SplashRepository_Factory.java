/*
 * Builds SplashRepository objects from an ApiCalls provider. get asks the provider for an ApiCalls
 * value on each call and passes it to newInstance, which calls the constructor directly. create
 * only wraps the provider.
 */
package com.daldetro.GMart.ui.onbording.repos;

import com.daldetro.GMart.data.remote.ApiCalls;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<ApiCalls> apiCallsProvider;

  private SplashRepository_Factory(Provider<ApiCalls> apiCallsProvider) {
    this.apiCallsProvider = apiCallsProvider;
  }

  @Override
  public SplashRepository get() {
    // No instance is cached here, so each get call returns a new SplashRepository.
    return newInstance(apiCallsProvider.get());
  }

  public static SplashRepository_Factory create(Provider<ApiCalls> apiCallsProvider) {
    return new SplashRepository_Factory(apiCallsProvider);
  }

  public static SplashRepository newInstance(ApiCalls apiCalls) {
    return new SplashRepository(apiCalls);
  }
}
