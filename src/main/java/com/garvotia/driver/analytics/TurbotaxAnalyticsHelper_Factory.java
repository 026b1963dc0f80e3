/*
 * Hands out TurbotaxAnalyticsHelper instances for Dagger. An AnalyticsHelper provider and a
 * TurbotaxAnalyticsEventFactory provider are stored at construction; each get() resolves them and
 * builds the helper through newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.turbotax.TurbotaxAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TurbotaxAnalyticsHelper_Factory implements Factory<TurbotaxAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<TurbotaxAnalyticsEventFactory> turbotaxAnalyticsEventFactoryProvider;

  public TurbotaxAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<TurbotaxAnalyticsEventFactory> turbotaxAnalyticsEventFactoryProvider) {
    // Assignment only; the providers stay unresolved until get() is called.
    this.utilsProvider = utilsProvider;
    this.turbotaxAnalyticsEventFactoryProvider = turbotaxAnalyticsEventFactoryProvider;
  }

  @Override
  public TurbotaxAnalyticsHelper get() {
    // Returns a new helper on each call. utilsProvider is resolved first, then the event-factory
    // provider.
    return newInstance(
        utilsProvider.get(), turbotaxAnalyticsEventFactoryProvider.get());
  }

  /**
   * Static wrapper around the constructor with identical parameters.
   */
  public static TurbotaxAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<TurbotaxAnalyticsEventFactory> turbotaxAnalyticsEventFactoryProvider) {
    return new TurbotaxAnalyticsHelper_Factory(
        utilsProvider, turbotaxAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link TurbotaxAnalyticsHelper#TurbotaxAnalyticsHelper(AnalyticsHelper,
   * TurbotaxAnalyticsEventFactory)}.
   */
  public static TurbotaxAnalyticsHelper newInstance(
      AnalyticsHelper utils, TurbotaxAnalyticsEventFactory turbotaxAnalyticsEventFactory) {
    // The one place the helper's constructor runs, reached from get() or directly by callers
    // holding both dependencies.
    return new TurbotaxAnalyticsHelper(utils, turbotaxAnalyticsEventFactory);
  }
}
