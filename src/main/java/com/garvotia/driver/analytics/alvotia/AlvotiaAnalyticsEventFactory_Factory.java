/*
 * Supplies AlvotiaAnalyticsEventFactory objects to Dagger. The constructor stores a provider of
 * AnalyticsHelper. Each get call asks that provider for a helper and passes it through newInstance
 * to the event factory's constructor.
 */
package com.garvotia.driver.analytics.alvotia;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlvotiaAnalyticsEventFactory_Factory implements Factory<AlvotiaAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public AlvotiaAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public AlvotiaAnalyticsEventFactory get() {
    // Nothing is cached here, so every call returns a new event factory.
    return newInstance(analyticUtilsProvider.get());
  }

  public static AlvotiaAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new AlvotiaAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  public static AlvotiaAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new AlvotiaAnalyticsEventFactory(analyticUtils);
  }
}
