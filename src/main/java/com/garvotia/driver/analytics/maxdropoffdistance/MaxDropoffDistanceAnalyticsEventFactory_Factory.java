/*
 * Creates MaxDropoffDistanceAnalyticsEventFactory instances for Dagger's Factory interface. The
 * constructor or create stores one AnalyticsHelper provider, and get resolves it and builds the
 * event factory through newInstance.
 */
package com.garvotia.driver.analytics.maxdropoffdistance;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxDropoffDistanceAnalyticsEventFactory_Factory implements Factory<MaxDropoffDistanceAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> maxDropoffUtilsProvider;

  public MaxDropoffDistanceAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> maxDropoffUtilsProvider) {
    this.maxDropoffUtilsProvider = maxDropoffUtilsProvider;
  }

  @Override
  public MaxDropoffDistanceAnalyticsEventFactory get() {
    // Every call resolves the provider again and returns a new event factory rather than a shared
    // one.
    return newInstance(maxDropoffUtilsProvider.get());
  }

  public static MaxDropoffDistanceAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> maxDropoffUtilsProvider) {
    return new MaxDropoffDistanceAnalyticsEventFactory_Factory(maxDropoffUtilsProvider);
  }

  /**
   * Can be called directly when a helper is already in hand, bypassing the provider.
   */
  public static MaxDropoffDistanceAnalyticsEventFactory newInstance(
      AnalyticsHelper maxDropoffUtils) {
    return new MaxDropoffDistanceAnalyticsEventFactory(maxDropoffUtils);
  }
}
