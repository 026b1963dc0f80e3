/*
 * Provides BiometricsAnalyticsHelper instances by resolving an AnalyticsHelper and a
 * BiometricsAnalyticsEventFactory from providers and passing them to the helper's constructor
 * through newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.biometrics.BiometricsAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricsAnalyticsHelper_Factory implements Factory<BiometricsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<BiometricsAnalyticsEventFactory> factoryProvider;

  public BiometricsAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<BiometricsAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BiometricsAnalyticsHelper get() {
    // The providers are queried on every call rather than once, so each call gets whatever
    // instances the providers hand out at that time.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  /**
   * Same as the public constructor: it only stores the providers for later get calls.
   */
  public static BiometricsAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<BiometricsAnalyticsEventFactory> factoryProvider) {
    return new BiometricsAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static BiometricsAnalyticsHelper newInstance(AnalyticsHelper utils,
      BiometricsAnalyticsEventFactory factory) {
    return new BiometricsAnalyticsHelper(utils, factory);
  }
}
