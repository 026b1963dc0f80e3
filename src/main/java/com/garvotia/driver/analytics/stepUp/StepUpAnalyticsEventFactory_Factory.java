package com.garvotia.driver.analytics.stepUp;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepUpAnalyticsEventFactory_Factory implements Factory<StepUpAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public StepUpAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public StepUpAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static StepUpAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new StepUpAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static StepUpAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new StepUpAnalyticsEventFactory(utils);
  }
}
