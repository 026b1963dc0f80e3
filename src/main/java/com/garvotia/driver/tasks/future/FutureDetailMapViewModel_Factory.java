/*
 * Supplies FutureDetailMapViewModel instances for injection. get asks the cache provider for a
 * FutureTasksCache and builds a new view model around it through newInstance. Every call therefore
 * returns a distinct view model, while whether they share one cache depends on that provider.
 */
package com.garvotia.driver.tasks.future;

import javax.inject.Provider;

public final class FutureDetailMapViewModel_Factory implements Provider<FutureDetailMapViewModel> {
  private final Provider<FutureTasksCache> futureTaskCacheProvider;

  public FutureDetailMapViewModel_Factory(Provider<FutureTasksCache> futureTaskCacheProvider) {
    this.futureTaskCacheProvider = futureTaskCacheProvider;
  }

  @Override
  public FutureDetailMapViewModel get() {
    // The cache is fetched at this point, not when the factory is created, so a late-bound or
    // scoped cache provider is consulted on each call.
    return newInstance(futureTaskCacheProvider.get());
  }

  public static FutureDetailMapViewModel_Factory create(
      Provider<FutureTasksCache> futureTaskCacheProvider) {
    return new FutureDetailMapViewModel_Factory(futureTaskCacheProvider);
  }

  /**
   * Builds the view model directly from a cache, with no provider involved.
   */
  public static FutureDetailMapViewModel newInstance(FutureTasksCache futureTaskCache) {
    return new FutureDetailMapViewModel(futureTaskCache);
  }
}
