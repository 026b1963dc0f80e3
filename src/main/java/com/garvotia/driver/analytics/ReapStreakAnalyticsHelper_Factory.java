/*
 * Supplies ReapStreakAnalyticsHelper instances through Dagger's Factory interface. It pairs an
 * AnalyticsHelper provider with an event-factory provider and forwards both values to the helper's
 * constructor through newInstance on every get().
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.reapStreak.ReapStreakAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReapStreakAnalyticsHelper_Factory implements Factory<ReapStreakAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ReapStreakAnalyticsEventFactory> reapStreakAnalyticsEventFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public ReapStreakAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<ReapStreakAnalyticsEventFactory> reapStreakAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.reapStreakAnalyticsEventFactoryProvider = reapStreakAnalyticsEventFactoryProvider;
  }

  @Override
  public ReapStreakAnalyticsHelper get() {
    // A new helper comes back on every call. Whether its two dependencies are shared between calls
    // depends only on what the providers return.
    return newInstance(
        utilsProvider.get(), reapStreakAnalyticsEventFactoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps the argument order.
   */
  public static ReapStreakAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<ReapStreakAnalyticsEventFactory> reapStreakAnalyticsEventFactoryProvider) {
    return new ReapStreakAnalyticsHelper_Factory(
        utilsProvider, reapStreakAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link ReapStreakAnalyticsHelper#ReapStreakAnalyticsHelper(AnalyticsHelper,
   * ReapStreakAnalyticsEventFactory)}.
   */
  public static ReapStreakAnalyticsHelper newInstance(
      AnalyticsHelper utils, ReapStreakAnalyticsEventFactory reapStreakAnalyticsEventFactory) {
    return new ReapStreakAnalyticsHelper(utils, reapStreakAnalyticsEventFactory);
  }
}
