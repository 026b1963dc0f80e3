/*
 * Supplies DriverIncentiveAnalyticsEventFactory instances to Dagger. The constructor stores a
 * helper provider, and get() resolves it and hands the result to newInstance, which does the
 * construction.
 */
package com.garvotia.driver.analytics.dip;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverIncentiveAnalyticsEventFactory_Factory implements Factory<DriverIncentiveAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public DriverIncentiveAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DriverIncentiveAnalyticsEventFactory get() {
    return newInstance(helperProvider.get());
  }

  /**
   * Only wraps the provider, so no AnalyticsHelper is requested until get() is called.
   */
  public static DriverIncentiveAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new DriverIncentiveAnalyticsEventFactory_Factory(helperProvider);
  }

  public static DriverIncentiveAnalyticsEventFactory newInstance(AnalyticsHelper helper) {
    return new DriverIncentiveAnalyticsEventFactory(helper);
  }
}
