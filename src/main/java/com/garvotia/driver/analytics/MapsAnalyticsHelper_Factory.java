/*
 * Assembles MapsAnalyticsHelper instances from an AnalyticsHelper and a MapsAnalyticsEventFactory.
 * The providers stay untouched until get, which resolves both and hands them to newInstance for
 * construction.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.maps.MapsAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapsAnalyticsHelper_Factory implements Factory<MapsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<MapsAnalyticsEventFactory> factoryProvider;

  public MapsAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<MapsAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MapsAnalyticsHelper get() {
    // Each call resolves both providers afresh, utils first. It returns a new helper rather than a
    // cached one.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static MapsAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<MapsAnalyticsEventFactory> factoryProvider) {
    return new MapsAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static MapsAnalyticsHelper newInstance(AnalyticsHelper utils,
      MapsAnalyticsEventFactory factory) {
    return new MapsAnalyticsHelper(utils, factory);
  }
}
