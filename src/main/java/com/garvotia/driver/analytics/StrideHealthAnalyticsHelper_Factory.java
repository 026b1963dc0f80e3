/*
 * Supplies StrideHealthAnalyticsHelper objects for Dagger. The constructor stores two providers,
 * get() asks each for its value, and newInstance builds the helper from them. This keeps a single
 * constructor call site shared by the provider path and direct callers.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.strideHealth.StrideHealthAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StrideHealthAnalyticsHelper_Factory
    implements Factory<StrideHealthAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<StrideHealthAnalyticsEventFactory>
      strideHealthAnalyticsEventFactoryProvider;

  public StrideHealthAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<StrideHealthAnalyticsEventFactory> strideHealthAnalyticsEventFactoryProvider) {
    // No provider is invoked during construction, so creating this factory never builds an
    // AnalyticsHelper or event factory.
    this.utilsProvider = utilsProvider;
    this.strideHealthAnalyticsEventFactoryProvider = strideHealthAnalyticsEventFactoryProvider;
  }

  @Override
  public StrideHealthAnalyticsHelper get() {
    // Every call constructs a new helper; whether the two dependencies are shared is decided by
    // the providers, not here.
    return newInstance(
        utilsProvider.get(), strideHealthAnalyticsEventFactoryProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same argument order.
   */
  public static StrideHealthAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<StrideHealthAnalyticsEventFactory> strideHealthAnalyticsEventFactoryProvider) {
    return new StrideHealthAnalyticsHelper_Factory(
        utilsProvider, strideHealthAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link StrideHealthAnalyticsHelper#StrideHealthAnalyticsHelper(AnalyticsHelper,
   * StrideHealthAnalyticsEventFactory)}.
   */
  public static StrideHealthAnalyticsHelper newInstance(
      AnalyticsHelper utils, StrideHealthAnalyticsEventFactory strideHealthAnalyticsEventFactory) {
    return new StrideHealthAnalyticsHelper(utils, strideHealthAnalyticsEventFactory);
  }
}
