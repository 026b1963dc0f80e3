/*
 * Supplies SGOAnalyticsEventFactory objects. Each get() call fetches an AnalyticsHelper from
 * utilsProvider and constructs a new factory around it through newInstance. create() wraps the
 * constructor, and newInstance() skips the provider when a helper is already at hand.
 */
package com.garvotia.driver.analytics.sgo;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class SGOAnalyticsEventFactory_Factory implements Provider<SGOAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public SGOAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SGOAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static SGOAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new SGOAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static SGOAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new SGOAnalyticsEventFactory(utils);
  }
}
