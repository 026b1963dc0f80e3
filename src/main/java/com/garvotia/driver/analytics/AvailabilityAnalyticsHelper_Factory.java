/*
 * Supplies AvailabilityAnalyticsHelper instances, each built from the AnalyticsHelper and
 * AvailabilityAnalyticsEventFactory that the two providers return at the moment get is called.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.availability.AvailabilityAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailabilityAnalyticsHelper_Factory implements Factory<AvailabilityAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AvailabilityAnalyticsEventFactory> factoryProvider;

  /**
   * Both providers are kept in final fields, so the pair of providers a factory draws from never
   * changes after construction.
   */
  public AvailabilityAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AvailabilityAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AvailabilityAnalyticsHelper get() {
    // Results are not memoised: repeated calls give distinct helpers, and whether their
    // dependencies are shared depends on provider scoping.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static AvailabilityAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<AvailabilityAnalyticsEventFactory> factoryProvider) {
    return new AvailabilityAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static AvailabilityAnalyticsHelper newInstance(AnalyticsHelper utils,
      AvailabilityAnalyticsEventFactory factory) {
    return new AvailabilityAnalyticsHelper(utils, factory);
  }
}
