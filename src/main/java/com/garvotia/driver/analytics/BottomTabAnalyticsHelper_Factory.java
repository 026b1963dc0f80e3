/*
 * Builds BottomTabAnalyticsHelper objects from the shared AnalyticsHelper and a
 * BottomTabAnalyticsEventFactory, each kept behind a provider and resolved inside get.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.bottomtab.BottomTabAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomTabAnalyticsHelper_Factory implements Factory<BottomTabAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<BottomTabAnalyticsEventFactory> factoryProvider;

  public BottomTabAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<BottomTabAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BottomTabAnalyticsHelper get() {
    // Fetches the utils dependency first, then the event factory, and constructs a new helper from
    // the pair on every call.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static BottomTabAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<BottomTabAnalyticsEventFactory> factoryProvider) {
    return new BottomTabAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * This static route skips the providers, for callers that already hold both dependencies.
   */
  public static BottomTabAnalyticsHelper newInstance(AnalyticsHelper utils,
      BottomTabAnalyticsEventFactory factory) {
    return new BottomTabAnalyticsHelper(utils, factory);
  }
}
