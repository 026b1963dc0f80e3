/*
 * Supplies NavigationAnalyticsEventFactory objects. It holds an AnalyticsHelper provider, resolves
 * it when get is called, and passes the helper to newInstance, which calls the event factory's
 * constructor.
 */
package com.garvotia.driver.analytics.navigation;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationAnalyticsEventFactory_Factory implements Factory<NavigationAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> navigationUtilsProvider;

  public NavigationAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> navigationUtilsProvider) {
    this.navigationUtilsProvider = navigationUtilsProvider;
  }

  @Override
  public NavigationAnalyticsEventFactory get() {
    // The lookup happens on each call, so get produces a new event factory every time it runs.
    return newInstance(navigationUtilsProvider.get());
  }

  public static NavigationAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> navigationUtilsProvider) {
    return new NavigationAnalyticsEventFactory_Factory(navigationUtilsProvider);
  }

  public static NavigationAnalyticsEventFactory newInstance(AnalyticsHelper navigationUtils) {
    return new NavigationAnalyticsEventFactory(navigationUtils);
  }
}
