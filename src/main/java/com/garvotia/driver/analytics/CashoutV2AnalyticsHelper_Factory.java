/*
 * Supplies CashoutV2AnalyticsHelper to Dagger the same way the cashout factory does, except that
 * its CashoutAnalyticsEventFactory comes from the cashoutoptions package.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.cashoutoptions.CashoutAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutV2AnalyticsHelper_Factory implements Factory<CashoutV2AnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<CashoutAnalyticsEventFactory> factoryProvider;

  public CashoutV2AnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<CashoutAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call asks both providers again and builds a new helper, passing utils first and the event
   * factory second to match newInstance.
   */
  @Override
  public CashoutV2AnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static CashoutV2AnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<CashoutAnalyticsEventFactory> factoryProvider) {
    return new CashoutV2AnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * Builds the helper straight from objects already in hand, with no providers involved.
   */
  public static CashoutV2AnalyticsHelper newInstance(AnalyticsHelper utils,
      CashoutAnalyticsEventFactory factory) {
    return new CashoutV2AnalyticsHelper(utils, factory);
  }
}
