/*
 * Builds RapidSoSAnalyticsEventFactory objects through Dagger's Factory interface, taking an
 * AnalyticsHelper from the stored provider each time get() is called and handing it to
 * newInstance().
 */
package com.garvotia.driver.analytics.rapidsos;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RapidSoSAnalyticsEventFactory_Factory implements Factory<RapidSoSAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public RapidSoSAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public RapidSoSAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static RapidSoSAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new RapidSoSAnalyticsEventFactory_Factory(utilsProvider);
  }

  /**
   * It skips the provider entirely; a caller passing a helper directly gets the same construction
   * that get() uses.
   */
  public static RapidSoSAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new RapidSoSAnalyticsEventFactory(utils);
  }
}
