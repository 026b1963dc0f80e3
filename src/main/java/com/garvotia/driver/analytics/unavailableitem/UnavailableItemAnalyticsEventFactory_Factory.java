/*
 * Produces UnavailableItemAnalyticsEventFactory objects for Dagger. The constructor only keeps the
 * AnalyticsHelper provider. get() resolves it and forwards the helper to newInstance, which other
 * code can also call directly with a helper it already holds.
 */
package com.garvotia.driver.analytics.unavailableitem;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnavailableItemAnalyticsEventFactory_Factory implements Factory<UnavailableItemAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public UnavailableItemAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public UnavailableItemAnalyticsEventFactory get() {
    // Each call yields a fresh event factory. If the provider throws, the exception passes
    // straight through and nothing is built.
    return newInstance(analyticUtilsProvider.get());
  }

  public static UnavailableItemAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new UnavailableItemAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  public static UnavailableItemAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new UnavailableItemAnalyticsEventFactory(analyticUtils);
  }
}
