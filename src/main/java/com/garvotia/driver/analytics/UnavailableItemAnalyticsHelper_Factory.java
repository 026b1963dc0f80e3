/*
 * Supplies UnavailableItemAnalyticsHelper objects to a Dagger graph. The factory holds two
 * providers, and each get() asks both for a value and hands them to newInstance, which calls the
 * helper's constructor. The static create and newInstance methods let callers build the factory,
 * or the helper itself without any providers.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.unavailableitem.UnavailableItemAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnavailableItemAnalyticsHelper_Factory implements Factory<UnavailableItemAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<UnavailableItemAnalyticsEventFactory> factoryProvider;

  public UnavailableItemAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<UnavailableItemAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UnavailableItemAnalyticsHelper get() {
    // Java evaluates arguments left to right, so the AnalyticsHelper provider is queried before
    // the event factory provider.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static UnavailableItemAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<UnavailableItemAnalyticsEventFactory> factoryProvider) {
    return new UnavailableItemAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static UnavailableItemAnalyticsHelper newInstance(AnalyticsHelper utils, UnavailableItemAnalyticsEventFactory factory) {
    return new UnavailableItemAnalyticsHelper(utils, factory);
  }
}
