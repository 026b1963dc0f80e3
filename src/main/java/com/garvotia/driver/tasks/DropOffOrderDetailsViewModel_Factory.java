/*
 * Dependency-injection provider that builds a new DropOffOrderDetailsViewModel from three
 * providers for resources, the trip cache and the order-type service. The get method asks each
 * provider for its current value and passes the results to newInstance, the single place that
 * calls the view-model constructor.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.services.domain.PnpOrderTypeService;

import javax.inject.Provider;

public final class DropOffOrderDetailsViewModel_Factory implements Provider<DropOffOrderDetailsViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TripCache> tripCacheProvider;

  private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

  public DropOffOrderDetailsViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<TripCache> tripCacheProvider, Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
  }

  @Override
  public DropOffOrderDetailsViewModel get() {
    // Each call builds a separate view model, while whether the three dependencies are shared
    // depends on how their providers are scoped.
    return newInstance(resourcesProvider.get(), tripCacheProvider.get(), pnpOrderTypeServiceProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public static DropOffOrderDetailsViewModel_Factory create(
      Provider<Resources> resourcesProvider, Provider<TripCache> tripCacheProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider) {
    return new DropOffOrderDetailsViewModel_Factory(resourcesProvider, tripCacheProvider, pnpOrderTypeServiceProvider);
  }

  /**
   * Lets callers build a view model from ready objects without going through providers.
   */
  public static DropOffOrderDetailsViewModel newInstance(Resources resources, TripCache tripCache,
      PnpOrderTypeService pnpOrderTypeService) {
    return new DropOffOrderDetailsViewModel(resources, tripCache, pnpOrderTypeService);
  }
}
