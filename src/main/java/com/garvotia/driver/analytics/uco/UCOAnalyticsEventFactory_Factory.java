/*
 * Builds UCOAnalyticsEventFactory instances for Dagger. The single stored Provider of
 * AnalyticsHelper is asked for a value on each get(), and that value goes unchanged into the
 * constructor via newInstance.
 */
package com.garvotia.driver.analytics.uco;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOAnalyticsEventFactory_Factory implements Factory<UCOAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public UCOAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public UCOAnalyticsEventFactory get() {
    // A new UCOAnalyticsEventFactory is created on every call. No caching happens in this class.
    return newInstance(utilsProvider.get());
  }

  public static UCOAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new UCOAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static UCOAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new UCOAnalyticsEventFactory(utils);
  }
}
