/*
 * Supplies a PowerManager by getting a Context from its provider on every get() call and passing
 * it to AndroidModule.providePowerManager; the provider is the only state held.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidePowerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(contextProvider.get());
  }

  public static AndroidModule_ProvidePowerManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePowerManagerFactory(contextProvider);
  }

  public static PowerManager providePowerManager(Context context) {
    PowerManager manager = AndroidModule.providePowerManager(context);
    // A null manager from the module ends in NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
