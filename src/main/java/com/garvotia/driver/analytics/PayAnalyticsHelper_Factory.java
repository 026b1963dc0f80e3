/*
 * Supplies PayAnalyticsHelper objects for dependency injection. create stores a provider for the
 * shared AnalyticsHelper and one for PayAnalyticsEventFactory. get resolves both each time it is
 * called and passes them to newInstance, which calls the constructor and returns a new helper.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.pay.PayAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayAnalyticsHelper_Factory implements Factory<PayAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<PayAnalyticsEventFactory> payAnalyticsEventFactoryProvider;

  /**
   * Fields are assigned as given with no checks, so a null provider surfaces only when get calls
   * it.
   */
  public PayAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<PayAnalyticsEventFactory> payAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.payAnalyticsEventFactoryProvider = payAnalyticsEventFactoryProvider;
  }

  @Override
  public PayAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), payAnalyticsEventFactoryProvider.get());
  }

  public static PayAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<PayAnalyticsEventFactory> payAnalyticsEventFactoryProvider) {
    return new PayAnalyticsHelper_Factory(utilsProvider, payAnalyticsEventFactoryProvider);
  }

  public static PayAnalyticsHelper newInstance(AnalyticsHelper utils,
      PayAnalyticsEventFactory payAnalyticsEventFactory) {
    return new PayAnalyticsHelper(utils, payAnalyticsEventFactory);
  }
}
