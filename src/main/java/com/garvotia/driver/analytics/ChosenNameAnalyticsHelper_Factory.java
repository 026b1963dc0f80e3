/*
 * Supplies ChosenNameAnalyticsHelper to Dagger by resolving an AnalyticsHelper and a
 * ChosenNameAnalyticsEventFactory from stored providers on each get and passing them to
 * newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.chosenName.ChosenNameAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChosenNameAnalyticsHelper_Factory implements Factory<ChosenNameAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ChosenNameAnalyticsEventFactory> factoryProvider;

  public ChosenNameAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ChosenNameAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChosenNameAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  /**
   * Only wraps the providers; neither is called until get, so creating the factory never builds
   * the helper's dependencies.
   */
  public static ChosenNameAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<ChosenNameAnalyticsEventFactory> factoryProvider) {
    return new ChosenNameAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * Use this when both dependencies are already in hand; the order is utils, then the event
   * factory.
   */
  public static ChosenNameAnalyticsHelper newInstance(AnalyticsHelper utils,
      ChosenNameAnalyticsEventFactory factory) {
    return new ChosenNameAnalyticsHelper(utils, factory);
  }
}
