/*
 * Supplies CourierScoreResponseGenerator instances through javax.inject and resolves the
 * DriverCache provider only when get() runs.
 */
package com.garvotia.driver.driver.network.simulator;

import com.garvotia.driver.driver.network.DriverCache;

import javax.inject.Provider;

public final class CourierScoreResponseGenerator_Factory implements Provider<CourierScoreResponseGenerator> {
  private final Provider<DriverCache> driverCacheProvider;

  public CourierScoreResponseGenerator_Factory(Provider<DriverCache> driverCacheProvider) {
    this.driverCacheProvider = driverCacheProvider;
  }

  @Override
  public CourierScoreResponseGenerator get() {
    // Each call builds a new generator, so an override set with setResponseData on one instance is
    // not seen by another.
    return newInstance(driverCacheProvider.get());
  }

  public static CourierScoreResponseGenerator_Factory create(
      Provider<DriverCache> driverCacheProvider) {
    return new CourierScoreResponseGenerator_Factory(driverCacheProvider);
  }

  public static CourierScoreResponseGenerator newInstance(DriverCache driverCache) {
    return new CourierScoreResponseGenerator(driverCache);
  }
}
