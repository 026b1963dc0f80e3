package com.garvotia.driver.analytics.startup;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartupAnalyticsEventFactory_Factory implements Factory<StartupAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public StartupAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public StartupAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static StartupAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new StartupAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static StartupAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new StartupAnalyticsEventFactory(utils);
  }
}
