/*
 * Creates AppLifecycleAnalyticsEventFactory instances. The stored AnalyticsHelper provider is
 * resolved inside get, and the result goes to newInstance, which calls the event factory's
 * one-argument constructor.
 */
package com.garvotia.driver.analytics.lifecycle;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLifecycleAnalyticsEventFactory_Factory implements Factory<AppLifecycleAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> appLifecycleUtilsProvider;

  public AppLifecycleAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> appLifecycleUtilsProvider) {
    this.appLifecycleUtilsProvider = appLifecycleUtilsProvider;
  }

  @Override
  public AppLifecycleAnalyticsEventFactory get() {
    // The helper is fetched at call time rather than at construction, so the new event factory
    // receives whatever the provider returns at that moment.
    return newInstance(appLifecycleUtilsProvider.get());
  }

  public static AppLifecycleAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> appLifecycleUtilsProvider) {
    return new AppLifecycleAnalyticsEventFactory_Factory(appLifecycleUtilsProvider);
  }

  public static AppLifecycleAnalyticsEventFactory newInstance(AnalyticsHelper appLifecycleUtils) {
    return new AppLifecycleAnalyticsEventFactory(appLifecycleUtils);
  }
}
