/*
 * Dagger Factory for ParkingAnalyticsEventFactory. get() resolves the AnalyticsHelper provider and
 * constructs a new event factory with it through newInstance.
 */
package com.garvotia.driver.analytics.parking;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParkingAnalyticsEventFactory_Factory implements Factory<ParkingAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public ParkingAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ParkingAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static ParkingAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new ParkingAnalyticsEventFactory_Factory(utilsProvider);
  }

  /**
   * Bypasses the provider entirely. Callers that already have an AnalyticsHelper, get() among
   * them, use this to build the event factory directly.
   */
  public static ParkingAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new ParkingAnalyticsEventFactory(utils);
  }
}
