/*
 * Supplies CashoutAnalyticsHelper to Dagger by pairing an AnalyticsHelper provider with a provider
 * of the CashoutAnalyticsEventFactory from the cashout package. get resolves both and passes them
 * to newInstance, which calls the constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.cashout.CashoutAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutAnalyticsHelper_Factory implements Factory<CashoutAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * This is the cashout package's event factory type, not the same-named type under cashoutoptions
   * that the V2 helper uses; changing the import changes which type gets injected.
   */
  private final Provider<CashoutAnalyticsEventFactory> factoryProvider;

  public CashoutAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<CashoutAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CashoutAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static CashoutAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<CashoutAnalyticsEventFactory> factoryProvider) {
    return new CashoutAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static CashoutAnalyticsHelper newInstance(AnalyticsHelper utils,
      CashoutAnalyticsEventFactory factory) {
    return new CashoutAnalyticsHelper(utils, factory);
  }
}
