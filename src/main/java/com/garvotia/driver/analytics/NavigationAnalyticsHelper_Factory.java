/*
 * Produces NavigationAnalyticsHelper instances by combining an AnalyticsHelper with a
 * NavigationAnalyticsEventFactory. Provider lookups are deferred until get, which resolves both
 * and passes them through newInstance to the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.navigation.NavigationAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationAnalyticsHelper_Factory implements Factory<NavigationAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Supplies the navigation event factory, the helper's second constructor argument. It is queried
   * once per get call.
   */
  private final Provider<NavigationAnalyticsEventFactory> navigationAnalyticsEventFactoryProvider;

  public NavigationAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<NavigationAnalyticsEventFactory> navigationAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.navigationAnalyticsEventFactoryProvider = navigationAnalyticsEventFactoryProvider;
  }

  @Override
  public NavigationAnalyticsHelper get() {
    // Arguments evaluate left to right, so utils is fetched first. An exception from either
    // provider prevents any helper from being constructed.
    return newInstance(utilsProvider.get(), navigationAnalyticsEventFactoryProvider.get());
  }

  public static NavigationAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<NavigationAnalyticsEventFactory> navigationAnalyticsEventFactoryProvider) {
    return new NavigationAnalyticsHelper_Factory(utilsProvider, navigationAnalyticsEventFactoryProvider);
  }

  public static NavigationAnalyticsHelper newInstance(AnalyticsHelper utils,
      NavigationAnalyticsEventFactory navigationAnalyticsEventFactory) {
    return new NavigationAnalyticsHelper(utils, navigationAnalyticsEventFactory);
  }
}
