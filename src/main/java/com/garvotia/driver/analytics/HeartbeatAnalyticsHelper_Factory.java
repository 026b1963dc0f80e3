package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.heartbeat.HeartbeatAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartbeatAnalyticsHelper_Factory implements Factory<HeartbeatAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<HeartbeatAnalyticsEventFactory> factoryProvider;

  public HeartbeatAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider, Provider<HeartbeatAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HeartbeatAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static HeartbeatAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider, Provider<HeartbeatAnalyticsEventFactory> factoryProvider) {
    return new HeartbeatAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static HeartbeatAnalyticsHelper newInstance(AnalyticsHelper utils, HeartbeatAnalyticsEventFactory factory) {
    return new HeartbeatAnalyticsHelper(utils, factory);
  }
}
