/*
 * Provides AppLifecycleAnalyticsHelper instances to Dagger by combining the AnalyticsHelper from
 * utilsProvider with the lifecycle event factory from factoryProvider.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.lifecycle.AppLifecycleAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLifecycleAnalyticsHelper_Factory implements Factory<AppLifecycleAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AppLifecycleAnalyticsEventFactory> factoryProvider;

  /**
   * Only records the two providers; resolving them here instead of in get would fix one pair of
   * dependencies for the factory's whole lifetime.
   */
  public AppLifecycleAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AppLifecycleAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AppLifecycleAnalyticsHelper get() {
    // Each call resolves both providers afresh and constructs one new helper.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static AppLifecycleAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<AppLifecycleAnalyticsEventFactory> factoryProvider) {
    return new AppLifecycleAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static AppLifecycleAnalyticsHelper newInstance(AnalyticsHelper utils,
      AppLifecycleAnalyticsEventFactory factory) {
    return new AppLifecycleAnalyticsHelper(utils, factory);
  }
}
