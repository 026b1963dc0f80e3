/*
 * Supplies a LocationManager: on each get() a Context is drawn from the provider and passed to
 * AndroidModule.provideLocationManager, and the result is returned after a null check, with no
 * caching in this class.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(contextProvider.get());
  }

  public static AndroidModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    LocationManager manager = AndroidModule.provideLocationManager(context);
    // Throws NullPointerException on a null manager, so consumers are never injected with null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
