package com.garvotia.driver.analytics.theresAProblem;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheresAProblemAnalyticsEventFactory_Factory implements Factory<TheresAProblemAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public TheresAProblemAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public TheresAProblemAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static TheresAProblemAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new TheresAProblemAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static TheresAProblemAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new TheresAProblemAnalyticsEventFactory(utils);
  }
}
