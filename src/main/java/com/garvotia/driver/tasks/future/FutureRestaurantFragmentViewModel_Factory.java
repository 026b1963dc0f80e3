/*
 * Builds FutureRestaurantFragmentViewModel instances for injection. get takes a Resources and a
 * FutureTasksCache from the stored providers on every call and passes them to newInstance. create
 * and newInstance are static, so callers can make the factory or a view model without holding an
 * instance.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import javax.inject.Provider;

public final class FutureRestaurantFragmentViewModel_Factory implements Provider<FutureRestaurantFragmentViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<FutureTasksCache> futureTasksCacheProvider;

  public FutureRestaurantFragmentViewModel_Factory(
      Provider<Resources> resourcesProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.futureTasksCacheProvider = futureTasksCacheProvider;
  }

  public static FutureRestaurantFragmentViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider) {
    return new FutureRestaurantFragmentViewModel_Factory(resourcesProvider, futureTasksCacheProvider);
  }

  public static FutureRestaurantFragmentViewModel newInstance(Resources resources,
      FutureTasksCache futureTasksCache) {
    return new FutureRestaurantFragmentViewModel(resources, futureTasksCache);
  }

  @Override
  public FutureRestaurantFragmentViewModel get() {
    // Nothing is cached here, so each get returns a new view model. Whether the dependencies are
    // shared depends on the providers.
    return newInstance(resourcesProvider.get(), futureTasksCacheProvider.get());
  }
}
