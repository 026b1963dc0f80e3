/*
 * Creates MaxDropoffDistanceAnalyticsHelper instances from an AnalyticsHelper and a
 * MaxDropoffDistanceAnalyticsEventFactory. Dependencies are captured as providers and resolved
 * only when get runs, which then delegates construction to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.maxdropoffdistance.MaxDropoffDistanceAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxDropoffDistanceAnalyticsHelper_Factory implements Factory<MaxDropoffDistanceAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<MaxDropoffDistanceAnalyticsEventFactory> factoryProvider;

  public MaxDropoffDistanceAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<MaxDropoffDistanceAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MaxDropoffDistanceAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is requested here. A provider that would fail
   * therefore surfaces its error at the first get call, not at creation.
   */
  public static MaxDropoffDistanceAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<MaxDropoffDistanceAnalyticsEventFactory> factoryProvider) {
    return new MaxDropoffDistanceAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static MaxDropoffDistanceAnalyticsHelper newInstance(AnalyticsHelper utils,
      MaxDropoffDistanceAnalyticsEventFactory factory) {
    return new MaxDropoffDistanceAnalyticsHelper(utils, factory);
  }
}
