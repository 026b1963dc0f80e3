package com.garvotia.driver.analytics.setup;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupAnalyticsEventFactory_Factory implements Factory<SetupAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public SetupAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SetupAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static SetupAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new SetupAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static SetupAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new SetupAnalyticsEventFactory(utils);
  }
}
