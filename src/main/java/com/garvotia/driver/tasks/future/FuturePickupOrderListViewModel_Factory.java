/*
 * Dagger factory for FuturePickupOrderListViewModel. get calls the Resources and FutureTasksCache
 * providers and passes the results to newInstance, which calls the constructor, so every get
 * returns a new view model. create wraps the two providers in a factory.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuturePickupOrderListViewModel_Factory implements Factory<FuturePickupOrderListViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<FutureTasksCache> futureTasksCacheProvider;

  public FuturePickupOrderListViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.futureTasksCacheProvider = futureTasksCacheProvider;
  }

  @Override
  public FuturePickupOrderListViewModel get() {
    return newInstance(resourcesProvider.get(), futureTasksCacheProvider.get());
  }

  public static FuturePickupOrderListViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider) {
    return new FuturePickupOrderListViewModel_Factory(resourcesProvider, futureTasksCacheProvider);
  }

  public static FuturePickupOrderListViewModel newInstance(Resources res,
      FutureTasksCache futureTasksCache) {
    return new FuturePickupOrderListViewModel(res, futureTasksCache);
  }
}
