/*
 * Provider for PatchResponseGenerator. get resolves a TripCache from the wrapped provider and
 * hands it to newInstance, which calls the constructor; create is a static shorthand for the
 * constructor.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.tasks.network.TripCache;

import javax.inject.Provider;

public final class PatchResponseGenerator_Factory implements Provider {
  private final Provider<TripCache> tripCacheProvider;

  public PatchResponseGenerator_Factory(Provider<TripCache> tripCacheProvider) {  
    this.tripCacheProvider = tripCacheProvider;
  }

  @Override
  public PatchResponseGenerator get() {  
    // A new generator is made on every call; whether calls share one cache depends on the cache
    // provider.
    return newInstance(tripCacheProvider.get());
  }

  public static PatchResponseGenerator_Factory create(Provider<TripCache> tripCacheProvider) {  
    return new PatchResponseGenerator_Factory(tripCacheProvider);
  }

  public static PatchResponseGenerator newInstance(TripCache tripCache) {
    return new PatchResponseGenerator(tripCache);
  }
}
