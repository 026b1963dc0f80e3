/*
 * Dagger factory for BlockListResponseGenerator that reads a SchedulingCache from its provider on
 * every get call and builds a new generator with it.
 */
package com.garvotia.driver.scheduling.network.simulator;

import com.garvotia.driver.scheduling.network.SchedulingCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockListResponseGenerator_Factory implements Factory<BlockListResponseGenerator> {
  private final Provider<SchedulingCache> schedulingCacheProvider;

  public BlockListResponseGenerator_Factory(Provider<SchedulingCache> schedulingCacheProvider) {
    this.schedulingCacheProvider = schedulingCacheProvider;
  }

  @Override
  public BlockListResponseGenerator get() {
    return newInstance(schedulingCacheProvider.get());
  }

  public static BlockListResponseGenerator_Factory create(
      Provider<SchedulingCache> schedulingCacheProvider) {
    return new BlockListResponseGenerator_Factory(schedulingCacheProvider);
  }

  /**
   * Builds a generator straight from a cache already in hand, with no provider involved.
   */
  public static BlockListResponseGenerator newInstance(SchedulingCache schedulingCache) {
    return new BlockListResponseGenerator(schedulingCache);
  }
}
