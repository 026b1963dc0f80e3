/*
 * Produces TakeAPauseAnalyticsHelper instances on demand. It captures an AnalyticsHelper provider
 * and a TakeAPauseAnalyticsEventFactory provider, resolves both each time get() is called, and
 * passes them through newInstance to the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.pause.TakeAPauseAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TakeAPauseAnalyticsHelper_Factory implements Factory<TakeAPauseAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<TakeAPauseAnalyticsEventFactory> takeAPauseAnalyticsEventFactoryProvider;

  public TakeAPauseAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<TakeAPauseAnalyticsEventFactory> takeAPauseAnalyticsEventFactoryProvider) {
    // Stored as given with no null check; a null provider surfaces as a NullPointerException on
    // the first get().
    this.utilsProvider = utilsProvider;
    this.takeAPauseAnalyticsEventFactoryProvider = takeAPauseAnalyticsEventFactoryProvider;
  }

  @Override
  public TakeAPauseAnalyticsHelper get() {
    // Two provider lookups, utils first, then one new helper; nothing is memoized between calls.
    return newInstance(
        utilsProvider.get(), takeAPauseAnalyticsEventFactoryProvider.get());
  }

  public static TakeAPauseAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<TakeAPauseAnalyticsEventFactory> takeAPauseAnalyticsEventFactoryProvider) {
    return new TakeAPauseAnalyticsHelper_Factory(
        utilsProvider, takeAPauseAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link TakeAPauseAnalyticsHelper#TakeAPauseAnalyticsHelper(AnalyticsHelper,
   * TakeAPauseAnalyticsEventFactory)}.
   */
  public static TakeAPauseAnalyticsHelper newInstance(
      AnalyticsHelper utils, TakeAPauseAnalyticsEventFactory takeAPauseAnalyticsEventFactory) {
    // The sole constructor call, used by get() and available to callers holding both dependencies.
    return new TakeAPauseAnalyticsHelper(utils, takeAPauseAnalyticsEventFactory);
  }
}
