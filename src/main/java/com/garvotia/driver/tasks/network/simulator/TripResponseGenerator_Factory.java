/*
 * Provider for TripResponseGenerator. get resolves a TripCache from the wrapped provider and
 * passes it to newInstance, which calls the constructor; create is a static shorthand for the
 * constructor.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.tasks.network.TripCache;

import javax.inject.Provider;

public final class TripResponseGenerator_Factory implements Provider {
  private final Provider<TripCache> tripCacheProvider;

  public TripResponseGenerator_Factory(Provider<TripCache> tripCacheProvider) {  
    this.tripCacheProvider = tripCacheProvider;
  }

  @Override
  public TripResponseGenerator get() {  
    // Each call returns a new generator with no preset response, so it falls back to the cache
    // until setResponseData is called.
    return newInstance(tripCacheProvider.get());
  }

  public static TripResponseGenerator_Factory create(Provider<TripCache> tripCacheProvider) {  
    return new TripResponseGenerator_Factory(tripCacheProvider);
  }

  public static TripResponseGenerator newInstance(TripCache tripCache) {
    return new TripResponseGenerator(tripCache);
  }
}
