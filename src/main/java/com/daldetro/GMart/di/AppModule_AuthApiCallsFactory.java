/*
 * Builds a Retrofit instance by fetching a Moshi and an OkHttpClient from their providers on each
 * get() call and passing them to AppModule's authApiCalls. The result is checked for null before
 * it is returned, so a module method that returns null fails here with an exception rather than
 * later in a caller.
 */
package com.daldetro.GMart.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_AuthApiCallsFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private AppModule_AuthApiCallsFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried anew on every call, and the factory keeps no Retrofit of its own.
    return authApiCalls(moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_AuthApiCallsFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_AuthApiCallsFactory(moshiProvider, okHttpClientProvider);
  }

  @SuppressWarnings("DoNotCall")
  public static Retrofit authApiCalls(Moshi moshi, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authApiCalls(moshi, okHttpClient));
  }
}
