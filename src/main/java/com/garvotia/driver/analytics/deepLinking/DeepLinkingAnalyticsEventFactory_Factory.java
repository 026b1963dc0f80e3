package com.garvotia.driver.analytics.deepLinking;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkingAnalyticsEventFactory_Factory implements Factory<DeepLinkingAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public DeepLinkingAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DeepLinkingAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static DeepLinkingAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new DeepLinkingAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static DeepLinkingAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new DeepLinkingAnalyticsEventFactory(utils);
  }
}
