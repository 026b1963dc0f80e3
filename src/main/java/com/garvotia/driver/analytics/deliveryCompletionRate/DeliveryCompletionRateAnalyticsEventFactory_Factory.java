package com.garvotia.driver.analytics.deliveryCompletionRate;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCompletionRateAnalyticsEventFactory_Factory implements Factory<DeliveryCompletionRateAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public DeliveryCompletionRateAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DeliveryCompletionRateAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static DeliveryCompletionRateAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new DeliveryCompletionRateAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static DeliveryCompletionRateAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new DeliveryCompletionRateAnalyticsEventFactory(utils);
  }
}
