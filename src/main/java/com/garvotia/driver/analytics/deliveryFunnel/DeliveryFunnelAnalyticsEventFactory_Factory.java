package com.garvotia.driver.analytics.deliveryFunnel;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryFunnelAnalyticsEventFactory_Factory implements Factory<DeliveryFunnelAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public DeliveryFunnelAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DeliveryFunnelAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static DeliveryFunnelAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new DeliveryFunnelAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static DeliveryFunnelAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new DeliveryFunnelAnalyticsEventFactory(utils);
  }
}
