package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.digitalCard.DigitalCardEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DigitalCardAnalyticsHelper_Factory implements Factory<DigitalCardAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<DigitalCardEventFactory> factoryProvider;

  public DigitalCardAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider, Provider<DigitalCardEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DigitalCardAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static DigitalCardAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider, Provider<DigitalCardEventFactory> factoryProvider) {
    return new DigitalCardAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static DigitalCardAnalyticsHelper newInstance(AnalyticsHelper utils, DigitalCardEventFactory factory) {
    return new DigitalCardAnalyticsHelper(utils, factory);
  }
}
