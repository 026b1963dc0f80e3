/*
 * Supplies ClockOutAnalyticsHelper to Dagger. Providers for AnalyticsHelper and
 * ClockOutAnalyticsEventFactory are stored at construction, and get resolves them in that order
 * and passes both to newInstance, which calls the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.clockout.ClockOutAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClockOutAnalyticsHelper_Factory implements Factory<ClockOutAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Kept as a provider rather than a value, so the event factory is looked up only when a helper
   * is requested.
   */
  private final Provider<ClockOutAnalyticsEventFactory> clockOutAnalyticsEventFactoryProvider;

  public ClockOutAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ClockOutAnalyticsEventFactory> clockOutAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.clockOutAnalyticsEventFactoryProvider = clockOutAnalyticsEventFactoryProvider;
  }

  /**
   * Returns a new helper on every call; any reuse of the two dependencies depends on how their
   * providers are bound.
   */
  @Override
  public ClockOutAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), clockOutAnalyticsEventFactoryProvider.get());
  }

  public static ClockOutAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<ClockOutAnalyticsEventFactory> clockOutAnalyticsEventFactoryProvider) {
    return new ClockOutAnalyticsHelper_Factory(utilsProvider, clockOutAnalyticsEventFactoryProvider);
  }

  public static ClockOutAnalyticsHelper newInstance(AnalyticsHelper utils,
      ClockOutAnalyticsEventFactory clockOutAnalyticsEventFactory) {
    return new ClockOutAnalyticsHelper(utils, clockOutAnalyticsEventFactory);
  }
}
