/*
 * Builds NavigationAppAnalyticsEventFactory instances through Dagger's Factory interface. One
 * AnalyticsHelper provider is stored and resolved lazily in get, and newInstance does the actual
 * construction.
 */
package com.garvotia.driver.analytics.navigationApp;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationAppAnalyticsEventFactory_Factory implements Factory<NavigationAppAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> navAppUtilsProvider;

  public NavigationAppAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> navAppUtilsProvider) {
    this.navAppUtilsProvider = navAppUtilsProvider;
  }

  @Override
  public NavigationAppAnalyticsEventFactory get() {
    return newInstance(navAppUtilsProvider.get());
  }

  public static NavigationAppAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> navAppUtilsProvider) {
    return new NavigationAppAnalyticsEventFactory_Factory(navAppUtilsProvider);
  }

  /**
   * Performs the same construction as get, exposed statically for callers that already hold an
   * AnalyticsHelper and need no provider.
   */
  public static NavigationAppAnalyticsEventFactory newInstance(AnalyticsHelper navAppUtils) {
    return new NavigationAppAnalyticsEventFactory(navAppUtils);
  }
}
