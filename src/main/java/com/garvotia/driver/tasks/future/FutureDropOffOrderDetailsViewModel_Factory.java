/*
 * Creates FutureDropOffOrderDetailsViewModel instances for dependency injection from providers of
 * Resources and FutureTasksCache. create wraps the two providers; get pulls a value from each and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import javax.inject.Provider;

public final class FutureDropOffOrderDetailsViewModel_Factory implements Provider<FutureDropOffOrderDetailsViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<FutureTasksCache> futureTasksCacheProvider;

  public FutureDropOffOrderDetailsViewModel_Factory(
      Provider<Resources> resourcesProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.futureTasksCacheProvider = futureTasksCacheProvider;
  }

  @Override
  public FutureDropOffOrderDetailsViewModel get() {
    // Each call asks both providers again and builds a new view model, so callers never share an
    // instance made here.
    return newInstance(resourcesProvider.get(), futureTasksCacheProvider.get());
  }

  public static FutureDropOffOrderDetailsViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider) {
    return new FutureDropOffOrderDetailsViewModel_Factory(resourcesProvider, futureTasksCacheProvider);
  }

  public static FutureDropOffOrderDetailsViewModel newInstance(Resources resources,
      FutureTasksCache futureTasksCache) {
    return new FutureDropOffOrderDetailsViewModel(resources, futureTasksCache);
  }
}
