/*
 * Supplies SchedulingCache instances for dependency injection. get takes a DriverProperties and a
 * DegradedPerformanceUtil from their providers and builds a new cache through newInstance on every
 * call; create wraps the two providers in a factory.
 */
package com.garvotia.driver.scheduling.network;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulingCache_Factory implements Factory<SchedulingCache> {
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public SchedulingCache_Factory(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public SchedulingCache get() {
    // Both providers are queried again on each get, so each call yields a separate
    // SchedulingCache.
    return newInstance(driverPropertiesProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static SchedulingCache_Factory create(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new SchedulingCache_Factory(
        driverPropertiesProvider, degradedPerformanceUtilProvider);
  }

  public static SchedulingCache newInstance(
      DriverProperties driverProperties, DegradedPerformanceUtil degradedPerformanceUtil) {
    // Constructor arguments are passed in the order SchedulingCache expects: driver properties
    // first, then the performance logger.
    return new SchedulingCache(driverProperties, degradedPerformanceUtil);
  }
}
