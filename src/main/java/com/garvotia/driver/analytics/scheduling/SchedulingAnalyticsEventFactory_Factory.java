package com.garvotia.driver.analytics.scheduling;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulingAnalyticsEventFactory_Factory implements Factory<SchedulingAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public SchedulingAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SchedulingAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static SchedulingAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new SchedulingAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static SchedulingAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new SchedulingAnalyticsEventFactory(utils);
  }
}
