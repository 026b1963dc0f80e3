/*
 * Provider for TaskResponseGenerator. get resolves a TripCache from the wrapped provider and
 * passes it to newInstance, which calls the constructor; create is a static shorthand for the
 * constructor.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.tasks.network.TripCache;

import javax.inject.Provider;

public final class TaskResponseGenerator_Factory implements Provider {
  private final Provider<TripCache> tripCacheProvider;

  public TaskResponseGenerator_Factory(Provider<TripCache> tripCacheProvider) {  
    this.tripCacheProvider = tripCacheProvider;
  }

  @Override
  public TaskResponseGenerator get() {  
    // Each call builds a new generator, so a response set on one instance is not seen by another.
    return newInstance(tripCacheProvider.get());
  }

  public static TaskResponseGenerator_Factory create(Provider<TripCache> tripCacheProvider) {  
    return new TaskResponseGenerator_Factory(tripCacheProvider);
  }

  public static TaskResponseGenerator newInstance(TripCache tripCache) {
    return new TaskResponseGenerator(tripCache);
  }
}
