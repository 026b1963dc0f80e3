/*
 * Supplies MapboxAnalyticsEventFactory objects from one AnalyticsHelper provider; get() reads it
 * and newInstance runs the constructor with the result.
 */
package com.garvotia.driver.analytics.mapbox;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapboxAnalyticsEventFactory_Factory implements Factory<MapboxAnalyticsEventFactory> {
  public final Provider<AnalyticsHelper> utilsProvider;

  public MapboxAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MapboxAnalyticsEventFactory get() {
    // Nothing is cached, so every call reads the provider again and returns a newly built event
    // factory.
    return newInstance(utilsProvider.get());
  }

  public static MapboxAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new MapboxAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static MapboxAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new MapboxAnalyticsEventFactory(utils);
  }
}
