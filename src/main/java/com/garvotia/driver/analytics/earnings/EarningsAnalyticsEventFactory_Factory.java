/*
 * Supplies EarningsAnalyticsEventFactory instances. get() pulls an AnalyticsHelper from the stored
 * provider, and newInstance constructs the result, giving a new object on every call.
 */
package com.garvotia.driver.analytics.earnings;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsAnalyticsEventFactory_Factory
    implements Factory<EarningsAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public EarningsAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public EarningsAnalyticsEventFactory get() {
    return newInstance(helperProvider.get());
  }

  /**
   * Same effect as calling the public constructor: it stores the provider without resolving it.
   */
  public static EarningsAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new EarningsAnalyticsEventFactory_Factory(helperProvider);
  }

  public static EarningsAnalyticsEventFactory newInstance(AnalyticsHelper helper) {
    return new EarningsAnalyticsEventFactory(helper);
  }
}
