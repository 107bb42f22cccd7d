/*
 * Supplies the Moshi instance from AppModule through a stateless factory; create() hands back one
 * shared factory object held in a nested holder class, which the JVM initializes on first access.
 */
package com.daldetro.GMart.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return moshi();
  }

  public static AppModule_MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("DoNotCall")
  public static Moshi moshi() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.moshi());
  }

  private static final class InstanceHolder {
    static final AppModule_MoshiFactory INSTANCE = new AppModule_MoshiFactory();
  }
}
