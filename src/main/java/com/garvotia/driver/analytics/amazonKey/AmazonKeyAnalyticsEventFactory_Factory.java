/*
 * Supplies this package's analytics event factory to Dagger from one AnalyticsHelper provider.
 * get() resolves that provider and passes the value to the event factory's constructor through
 * newInstance.
 */
package com.garvotia.driver.analytics.amazonKey;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmazonKeyAnalyticsEventFactory_Factory implements Factory<AmazonKeyAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AmazonKeyAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AmazonKeyAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  /**
   * Wraps the constructor so the factory can be obtained through a static call; no provider is
   * invoked at this point.
   */
  public static AmazonKeyAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new AmazonKeyAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static AmazonKeyAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new AmazonKeyAnalyticsEventFactory(utils);
  }
}
