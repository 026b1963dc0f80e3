/*
 * Creates AppAnalyticsEventFactory objects for Dagger. On each call, get() pulls an
 * AnalyticsHelper from the stored provider and hands it to newInstance, which invokes the
 * constructor.
 */
package com.garvotia.driver.analytics.app;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppAnalyticsEventFactory_Factory implements Factory<AppAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AppAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AppAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  /**
   * The provider is stored as is and read only later in get(), so its value need not exist yet
   * when create runs.
   */
  public static AppAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new AppAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static AppAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new AppAnalyticsEventFactory(utils);
  }
}
