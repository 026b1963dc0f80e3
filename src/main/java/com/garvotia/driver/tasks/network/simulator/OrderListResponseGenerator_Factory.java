/*
 * Provider for OrderListResponseGenerator built from a TripCache provider. create wraps that
 * provider, get pulls a cache from it, and newInstance passes the cache to the constructor.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.tasks.network.TripCache;

import javax.inject.Provider;

public final class OrderListResponseGenerator_Factory implements Provider {
  private final Provider<TripCache> tripCacheProvider;

  public OrderListResponseGenerator_Factory(Provider<TripCache> tripCacheProvider) {  
    this.tripCacheProvider = tripCacheProvider;
  }

  @Override
  public OrderListResponseGenerator get() {  
    // Each get asks the cache provider again and returns a new generator, so generators are not
    // shared between calls; whether the cache is shared depends on that provider.
    return newInstance(tripCacheProvider.get());
  }

  public static OrderListResponseGenerator_Factory create(Provider<TripCache> tripCacheProvider) {  
    return new OrderListResponseGenerator_Factory(tripCacheProvider);
  }

  public static OrderListResponseGenerator newInstance(TripCache tripCache) {
    return new OrderListResponseGenerator(tripCache);
  }
}
