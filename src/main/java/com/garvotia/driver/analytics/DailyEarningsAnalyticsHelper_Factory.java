/*
 * Supplies DailyEarningsAnalyticsHelper to Dagger. The stored AnalyticsHelper and
 * DailyEarningsAnalyticsEventFactory providers are resolved on each get and passed to newInstance,
 * which calls the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.dailyEarnings.DailyEarningsAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailyEarningsAnalyticsHelper_Factory implements Factory<DailyEarningsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<DailyEarningsAnalyticsEventFactory> factoryProvider;

  /**
   * Only stores the two providers; no dependency is resolved or built here.
   */
  public DailyEarningsAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<DailyEarningsAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DailyEarningsAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static DailyEarningsAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<DailyEarningsAnalyticsEventFactory> factoryProvider) {
    return new DailyEarningsAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * The argument order, utils then event factory, must match the helper's constructor and the call
   * in get.
   */
  public static DailyEarningsAnalyticsHelper newInstance(AnalyticsHelper utils,
      DailyEarningsAnalyticsEventFactory factory) {
    return new DailyEarningsAnalyticsHelper(utils, factory);
  }
}
