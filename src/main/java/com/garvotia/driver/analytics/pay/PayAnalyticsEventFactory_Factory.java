/*
 * Supplies PayAnalyticsEventFactory instances through Dagger's Factory interface: create() wraps
 * an AnalyticsHelper provider, and get() resolves that provider and hands the helper to
 * newInstance().
 */
package com.garvotia.driver.analytics.pay;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayAnalyticsEventFactory_Factory implements Factory<PayAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public PayAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PayAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static PayAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new PayAnalyticsEventFactory_Factory(utilsProvider);
  }

  /**
   * This direct construction path skips the provider; get() goes through it, and it can also be
   * called when a helper is already on hand.
   */
  public static PayAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new PayAnalyticsEventFactory(utils);
  }
}
