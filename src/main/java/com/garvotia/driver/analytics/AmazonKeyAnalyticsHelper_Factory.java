/*
 * Builds a new instance of the helper type named in the Factory declaration on each get call. Each
 * one pairs the shared AnalyticsHelper from utilsProvider with the event factory from
 * factoryProvider.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.amazonKey.AmazonKeyAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmazonKeyAnalyticsHelper_Factory implements Factory<AmazonKeyAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AmazonKeyAnalyticsEventFactory> factoryProvider;

  public AmazonKeyAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AmazonKeyAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AmazonKeyAnalyticsHelper get() {
    // The AnalyticsHelper is fetched before the event factory, matching the order of the
    // constructor's parameters.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static AmazonKeyAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<AmazonKeyAnalyticsEventFactory> factoryProvider) {
    return new AmazonKeyAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * Lets callers that already hold both objects construct the helper without going through
   * providers.
   */
  public static AmazonKeyAnalyticsHelper newInstance(AnalyticsHelper utils,
      AmazonKeyAnalyticsEventFactory factory) {
    return new AmazonKeyAnalyticsHelper(utils, factory);
  }
}
