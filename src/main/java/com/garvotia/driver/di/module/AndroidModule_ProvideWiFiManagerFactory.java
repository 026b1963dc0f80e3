/*
 * Hands out a WifiManager: get() obtains a Context from the provider and passes it to
 * AndroidModule.provideWiFiManager, repeating that work on every call since nothing is cached.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideWiFiManagerFactory implements Factory<WifiManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideWiFiManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWiFiManager(contextProvider.get());
  }

  public static AndroidModule_ProvideWiFiManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideWiFiManagerFactory(contextProvider);
  }

  public static WifiManager provideWiFiManager(Context context) {
    WifiManager manager = AndroidModule.provideWiFiManager(context);
    // A null manager is turned into NullPointerException at this point rather than returned.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
