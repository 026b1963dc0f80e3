package com.garvotia.driver.analytics.availability;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailabilityAnalyticsEventFactory_Factory implements Factory<AvailabilityAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public AvailabilityAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public AvailabilityAnalyticsEventFactory get() {
    return newInstance(analyticUtilsProvider.get());
  }

  public static AvailabilityAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new AvailabilityAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  public static AvailabilityAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new AvailabilityAnalyticsEventFactory(analyticUtils);
  }
}
