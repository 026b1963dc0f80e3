/*
 * Supplies MapboxAnalyticsHelper objects to Dagger's object graph by pairing the shared
 * AnalyticsHelper with the Mapbox event factory. get() reads both stored providers and hands the
 * values to newInstance, which runs the constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.mapbox.MapboxAnalyticsEventFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapboxAnalyticsHelper_Factory implements Factory<MapboxAnalyticsHelper> {
  public final Provider<AnalyticsHelper> utilsProvider;

  public final Provider<MapboxAnalyticsEventFactory> mapboxAnalyticsEventFactoryProvider;

  public MapboxAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<MapboxAnalyticsEventFactory> mapboxAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.mapboxAnalyticsEventFactoryProvider = mapboxAnalyticsEventFactoryProvider;
  }

  @Override
  public MapboxAnalyticsHelper get() {
    // No result is cached: each call reads both providers in argument order and constructs a new
    // helper.
    return newInstance(utilsProvider.get(), mapboxAnalyticsEventFactoryProvider.get());
  }

  public static MapboxAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<MapboxAnalyticsEventFactory> mapboxAnalyticsEventFactoryProvider) {
    return new MapboxAnalyticsHelper_Factory(utilsProvider, mapboxAnalyticsEventFactoryProvider);
  }

  /**
   * Usable without providers when both dependencies already exist, as get() itself does.
   */
  public static MapboxAnalyticsHelper newInstance(AnalyticsHelper utils,
      MapboxAnalyticsEventFactory mapboxAnalyticsEventFactory) {
    return new MapboxAnalyticsHelper(utils, mapboxAnalyticsEventFactory);
  }
}
