/*
 * Builds NavigationAppAnalyticsHelper objects from an AnalyticsHelper and a
 * NavigationAppAnalyticsEventFactory. The constructor and create hold only providers; get resolves
 * both at call time and delegates construction to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.navigationApp.NavigationAppAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationAppAnalyticsHelper_Factory implements Factory<NavigationAppAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Supplies the navigation app event factory that the helper receives as its second argument.
   */
  private final Provider<NavigationAppAnalyticsEventFactory> navigationAppAnalyticsEventFactoryProvider;

  public NavigationAppAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<NavigationAppAnalyticsEventFactory> navigationAppAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.navigationAppAnalyticsEventFactoryProvider = navigationAppAnalyticsEventFactoryProvider;
  }

  @Override
  public NavigationAppAnalyticsHelper get() {
    // Each call queries utils first, then the event factory, and constructs a new helper instead
    // of reusing an earlier one.
    return newInstance(utilsProvider.get(), navigationAppAnalyticsEventFactoryProvider.get());
  }

  public static NavigationAppAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<NavigationAppAnalyticsEventFactory> navigationAppAnalyticsEventFactoryProvider) {
    return new NavigationAppAnalyticsHelper_Factory(utilsProvider, navigationAppAnalyticsEventFactoryProvider);
  }

  /**
   * Serves callers holding both objects already, skipping providers entirely.
   */
  public static NavigationAppAnalyticsHelper newInstance(AnalyticsHelper utils,
      NavigationAppAnalyticsEventFactory navigationAppAnalyticsEventFactory) {
    return new NavigationAppAnalyticsHelper(utils, navigationAppAnalyticsEventFactory);
  }
}
