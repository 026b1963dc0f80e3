/*
 * Builds BatteryAnalyticsHelper objects by pairing the AnalyticsHelper from utilsProvider with a
 * BatteryAnalyticsEventFactory from factoryProvider, resolving both only inside get.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.battery.BatteryAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatteryAnalyticsHelper_Factory implements Factory<BatteryAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<BatteryAnalyticsEventFactory> factoryProvider;

  public BatteryAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<BatteryAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BatteryAnalyticsHelper get() {
    // Resolves utils first, then the event factory, and returns a new helper on every call.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static BatteryAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<BatteryAnalyticsEventFactory> factoryProvider) {
    return new BatteryAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; get also ends here.
   */
  public static BatteryAnalyticsHelper newInstance(AnalyticsHelper utils,
      BatteryAnalyticsEventFactory factory) {
    return new BatteryAnalyticsHelper(utils, factory);
  }
}
