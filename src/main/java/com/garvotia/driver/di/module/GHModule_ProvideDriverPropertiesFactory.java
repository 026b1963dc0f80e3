/*
 * Derives DriverProperties from a DriverCache through the static GHModule.provideDriverProperties.
 * The cache is resolved on each get(), so every call hands the module the cache as the provider
 * supplies it at that moment, and the factory keeps no properties of its own.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideDriverPropertiesFactory implements Factory<DriverProperties> {
  private final Provider<DriverCache> driverCacheProvider;

  public GHModule_ProvideDriverPropertiesFactory(Provider<DriverCache> driverCacheProvider) {
    this.driverCacheProvider = driverCacheProvider;
  }

  @Override
  public DriverProperties get() {
    return provideDriverProperties(driverCacheProvider.get());
  }

  public static GHModule_ProvideDriverPropertiesFactory create(
      Provider<DriverCache> driverCacheProvider) {
    return new GHModule_ProvideDriverPropertiesFactory(driverCacheProvider);
  }

  public static DriverProperties provideDriverProperties(DriverCache driverCache) {
    DriverProperties properties = GHModule.provideDriverProperties(driverCache);
    // A null DriverProperties from the module makes this throw NullPointerException.
    Preconditions.checkNotNullFromProvides(properties);
    return properties;
  }
}
