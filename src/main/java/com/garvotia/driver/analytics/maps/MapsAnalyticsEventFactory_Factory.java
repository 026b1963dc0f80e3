/*
 * Supplies MapsAnalyticsEventFactory instances through Dagger's Factory interface. It keeps an
 * AnalyticsHelper provider and resolves it inside get, which then builds the event factory through
 * newInstance.
 */
package com.garvotia.driver.analytics.maps;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapsAnalyticsEventFactory_Factory implements Factory<MapsAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticsUtilsProvider;

  public MapsAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticsUtilsProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public MapsAnalyticsEventFactory get() {
    return newInstance(analyticsUtilsProvider.get());
  }

  /**
   * This static entry point does the same as calling the constructor: it only wraps the provider
   * and does not resolve it yet.
   */
  public static MapsAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticsUtilsProvider) {
    return new MapsAnalyticsEventFactory_Factory(analyticsUtilsProvider);
  }

  public static MapsAnalyticsEventFactory newInstance(AnalyticsHelper analyticsUtils) {
    return new MapsAnalyticsEventFactory(analyticsUtils);
  }
}
