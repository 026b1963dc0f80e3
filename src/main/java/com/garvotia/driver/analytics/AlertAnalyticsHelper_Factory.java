/*
 * Creates AlertAnalyticsHelper instances by resolving an AnalyticsHelper and an
 * AlertAnalyticsEventFactory from providers at the moment get is called, then delegating to
 * newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.alert.AlertAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertAnalyticsHelper_Factory implements Factory<AlertAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AlertAnalyticsEventFactory> alertAnalyticsEventFactoryProvider;

  public AlertAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AlertAnalyticsEventFactory> alertAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.alertAnalyticsEventFactoryProvider = alertAnalyticsEventFactoryProvider;
  }

  @Override
  public AlertAnalyticsHelper get() {
    // No result is kept between calls, so two get calls give two distinct helpers even when both
    // providers return the same objects.
    return newInstance(utilsProvider.get(), alertAnalyticsEventFactoryProvider.get());
  }

  /**
   * This static factory is used when wiring the graph and only stores the providers.
   */
  public static AlertAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<AlertAnalyticsEventFactory> alertAnalyticsEventFactoryProvider) {
    return new AlertAnalyticsHelper_Factory(utilsProvider, alertAnalyticsEventFactoryProvider);
  }

  public static AlertAnalyticsHelper newInstance(AnalyticsHelper utils,
      AlertAnalyticsEventFactory alertAnalyticsEventFactory) {
    return new AlertAnalyticsHelper(utils, alertAnalyticsEventFactory);
  }
}
