/*
 * Builds TakeAPauseAnalyticsEventFactory objects for Dagger by asking the stored AnalyticsHelper
 * provider for a helper and passing it to the constructor. The provider is only held at
 * construction and is not queried until get() runs.
 */
package com.garvotia.driver.analytics.pause;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TakeAPauseAnalyticsEventFactory_Factory implements Factory<TakeAPauseAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public TakeAPauseAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  /**
   * Each call queries the provider again and returns a new object, so no instance is cached here.
   */
  @Override
  public TakeAPauseAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static TakeAPauseAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new TakeAPauseAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static TakeAPauseAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new TakeAPauseAnalyticsEventFactory(utils);
  }
}
