package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.dropoffTaskDetails.DropoffTaskDetailsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffTaskDetailsAnalyticsHelper_Factory implements Factory<DropoffTaskDetailsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<DropoffTaskDetailsEventFactory> factoryProvider;

  public DropoffTaskDetailsAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider, Provider<DropoffTaskDetailsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DropoffTaskDetailsAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static DropoffTaskDetailsAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider, Provider<DropoffTaskDetailsEventFactory> factoryProvider) {
    return new DropoffTaskDetailsAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static DropoffTaskDetailsAnalyticsHelper newInstance(AnalyticsHelper utils, DropoffTaskDetailsEventFactory factory) {
    return new DropoffTaskDetailsAnalyticsHelper(utils, factory);
  }
}
