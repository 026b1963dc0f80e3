/*
 * Supplies DriverLookupResponseGenerator instances through javax.inject and holds the DriverCache
 * provider unresolved until get() is called.
 */
package com.garvotia.driver.driver.network.simulator;

import com.garvotia.driver.driver.network.DriverCache;

import javax.inject.Provider;

public final class DriverLookupResponseGenerator_Factory implements Provider<DriverLookupResponseGenerator> {
  private final Provider<DriverCache> driverCacheProvider;

  public DriverLookupResponseGenerator_Factory(Provider<DriverCache> driverCacheProvider) {
    this.driverCacheProvider = driverCacheProvider;
  }

  @Override
  public DriverLookupResponseGenerator get() {
    // Each call resolves the provider again and builds a new generator. Every instance answers
    // from the same static DriverCache.getDriver(), so separate instances still agree.
    return newInstance(driverCacheProvider.get());
  }

  public static DriverLookupResponseGenerator_Factory create(
      Provider<DriverCache> driverCacheProvider) {
    return new DriverLookupResponseGenerator_Factory(driverCacheProvider);
  }

  public static DriverLookupResponseGenerator newInstance(DriverCache driverCache) {
    return new DriverLookupResponseGenerator(driverCache);
  }
}
