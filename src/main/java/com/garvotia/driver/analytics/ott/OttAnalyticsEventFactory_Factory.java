/*
 * Creates OttAnalyticsEventFactory objects for Dagger by resolving the stored AnalyticsHelper
 * provider in get() and handing the helper to the constructor through newInstance.
 */
package com.garvotia.driver.analytics.ott;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OttAnalyticsEventFactory_Factory implements Factory<OttAnalyticsEventFactory> {
  /**
   * Holds the provider rather than a helper, so resolution is deferred to each get() call.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public OttAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OttAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static OttAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new OttAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static OttAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new OttAnalyticsEventFactory(utils);
  }
}
