/*
 * Creates AppAnalyticsHelper objects from the shared AnalyticsHelper and an
 * AppAnalyticsEventFactory, both taken from providers only when get runs.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.app.AppAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppAnalyticsHelper_Factory implements Factory<AppAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AppAnalyticsEventFactory> factoryProvider;

  public AppAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AppAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AppAnalyticsHelper get() {
    // If a provider throws while resolving, get stops before the helper is constructed, so no
    // partly built helper is returned.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static AppAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<AppAnalyticsEventFactory> factoryProvider) {
    return new AppAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * This plain constructor call is static, so code that already holds both objects can build the
   * helper without any provider.
   */
  public static AppAnalyticsHelper newInstance(AnalyticsHelper utils,
      AppAnalyticsEventFactory factory) {
    return new AppAnalyticsHelper(utils, factory);
  }
}
