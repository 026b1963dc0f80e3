/*
 * Supplies ParkingAnalyticsHelper objects for dependency injection. The factory stores an
 * AnalyticsHelper provider and a ParkingAnalyticsEventFactory provider. get resolves them in that
 * order whenever a helper is needed, and newInstance passes the resolved values to the
 * constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.parking.ParkingAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParkingAnalyticsHelper_Factory implements Factory<ParkingAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ParkingAnalyticsEventFactory> factoryProvider;

  public ParkingAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ParkingAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ParkingAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so building the factory never triggers
   * construction of its dependencies.
   */
  public static ParkingAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<ParkingAnalyticsEventFactory> factoryProvider) {
    return new ParkingAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static ParkingAnalyticsHelper newInstance(AnalyticsHelper utils,
      ParkingAnalyticsEventFactory factory) {
    return new ParkingAnalyticsHelper(utils, factory);
  }
}
