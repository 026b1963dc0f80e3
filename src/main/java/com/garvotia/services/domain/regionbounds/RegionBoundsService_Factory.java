/*
 * Builds a RegionBoundsService from a context, the driver and region-boundary repositories, and
 * the driver API. The four providers are stored as given and resolved only when get() runs, which
 * hands the instances to newInstance in constructor order. create and the public constructor are
 * equivalent ways to make the factory.
 */
package com.garvotia.services.domain.regionbounds;

import android.content.Context;

import com.garvotia.api.driver.DriverApi;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IRegionBoundaryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegionBoundsService_Factory implements Factory<RegionBoundsService> {
  private final Provider<Context> contextProvider;

  /**
   * Both repositories come from separate providers, so the driver data and region-boundary data
   * can be bound to different implementations.
   */
  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider;

  private final Provider<DriverApi> driverApiProvider;

  public RegionBoundsService_Factory(Provider<Context> contextProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider,
      Provider<DriverApi> driverApiProvider) {
    this.contextProvider = contextProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.regionBoundsRepositoryProvider = regionBoundsRepositoryProvider;
    this.driverApiProvider = driverApiProvider;
  }

  @Override
  public RegionBoundsService get() {
    // Each call asks all four providers again and builds a new service; the context is requested
    // first and the driver API last, following Java's left-to-right argument evaluation.
    return newInstance(contextProvider.get(), driverRepositoryProvider.get(), regionBoundsRepositoryProvider.get(), driverApiProvider.get());
  }

  public static RegionBoundsService_Factory create(Provider<Context> contextProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider,
      Provider<DriverApi> driverApiProvider) {
    return new RegionBoundsService_Factory(contextProvider, driverRepositoryProvider, regionBoundsRepositoryProvider, driverApiProvider);
  }

  /**
   * Callers holding the four objects can use this directly; the order context, driver repository,
   * region-boundary repository, driver API must match the constructor.
   */
  public static RegionBoundsService newInstance(Context context,
      IDriverRepository driverRepository, IRegionBoundaryRepository regionBoundsRepository,
      DriverApi driverApi) {
    return new RegionBoundsService(context, driverRepository, regionBoundsRepository, driverApi);
  }
}
