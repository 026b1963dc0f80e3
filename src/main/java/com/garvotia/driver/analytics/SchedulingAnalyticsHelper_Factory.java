/*
 * Constructs SchedulingAnalyticsHelper objects for Dagger. Two providers are captured at
 * construction, asked for their values in declaration order each time get() runs, and the values
 * are passed to the helper's two-argument constructor via newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.scheduling.SchedulingAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulingAnalyticsHelper_Factory
    implements Factory<SchedulingAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<SchedulingAnalyticsEventFactory> schedulingAnalyticsEventFactoryProvider;

  public SchedulingAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<SchedulingAnalyticsEventFactory> schedulingAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.schedulingAnalyticsEventFactoryProvider = schedulingAnalyticsEventFactoryProvider;
  }

  @Override
  public SchedulingAnalyticsHelper get() {
    // Each invocation yields a distinct helper. Any exception thrown by either provider propagates
    // to the caller, and no helper is created.
    return newInstance(
        utilsProvider.get(), schedulingAnalyticsEventFactoryProvider.get());
  }

  public static SchedulingAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<SchedulingAnalyticsEventFactory> schedulingAnalyticsEventFactoryProvider) {
    return new SchedulingAnalyticsHelper_Factory(
        utilsProvider, schedulingAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link SchedulingAnalyticsHelper#SchedulingAnalyticsHelper(AnalyticsHelper,
   * SchedulingAnalyticsEventFactory)}.
   */
  public static SchedulingAnalyticsHelper newInstance(
      AnalyticsHelper utils, SchedulingAnalyticsEventFactory schedulingAnalyticsEventFactory) {
    // Arguments reach the constructor unchanged and in the same order, so get() and direct callers
    // build identical helpers from identical inputs.
    return new SchedulingAnalyticsHelper(utils, schedulingAnalyticsEventFactory);
  }
}
