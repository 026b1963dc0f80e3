package com.garvotia.driver.analytics.battery;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatteryAnalyticsEventFactory_Factory implements Factory<BatteryAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public BatteryAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public BatteryAnalyticsEventFactory get() {
    return newInstance(analyticUtilsProvider.get());
  }

  public static BatteryAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new BatteryAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  public static BatteryAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new BatteryAnalyticsEventFactory(analyticUtils);
  }
}
