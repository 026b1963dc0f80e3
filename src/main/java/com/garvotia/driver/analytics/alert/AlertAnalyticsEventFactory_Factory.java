/*
 * Provides AlertAnalyticsEventFactory instances to Dagger by resolving its only AnalyticsHelper
 * provider in get() and leaving construction to newInstance.
 */
package com.garvotia.driver.analytics.alert;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertAnalyticsEventFactory_Factory implements Factory<AlertAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AlertAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AlertAnalyticsEventFactory get() {
    // Each call yields a fresh event factory because newInstance calls the constructor directly;
    // this class keeps no instance of its own.
    return newInstance(utilsProvider.get());
  }

  public static AlertAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new AlertAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static AlertAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new AlertAnalyticsEventFactory(utils);
  }
}
