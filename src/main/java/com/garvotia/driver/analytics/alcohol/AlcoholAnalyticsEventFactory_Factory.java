/*
 * Supplies AlcoholAnalyticsEventFactory to Dagger. The stored AnalyticsHelper provider is resolved
 * on every get(), and its value goes straight into the event factory's constructor through
 * newInstance.
 */
package com.garvotia.driver.analytics.alcohol;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholAnalyticsEventFactory_Factory implements Factory<AlcoholAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AlcoholAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AlcoholAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  /**
   * Does the same as the public constructor and caches nothing, so two calls yield two distinct
   * factory objects.
   */
  public static AlcoholAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new AlcoholAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static AlcoholAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new AlcoholAnalyticsEventFactory(utils);
  }
}
