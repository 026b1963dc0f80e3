/*
 * Supplies an IRegionBoundsService by passing a RegionBoundsService from its provider to
 * provideRegionBoundsService on the held GHModule instance. A null result fails with
 * NullPointerException.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.regionbounds.IRegionBoundsService;
import com.garvotia.services.domain.regionbounds.RegionBoundsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideRegionBoundsServiceFactory
    implements Factory<IRegionBoundsService> {
  /**
   * Kept because providing the service is an instance call on GHModule, unlike the static calls
   * the API factories make.
   */
  private final GHModule module;

  private final Provider<RegionBoundsService> regionBoundsServiceProvider;

  public GHModule_ProvideRegionBoundsServiceFactory(
      GHModule module, Provider<RegionBoundsService> regionBoundsServiceProvider) {
    this.module = module;
    this.regionBoundsServiceProvider = regionBoundsServiceProvider;
  }

  @Override
  public IRegionBoundsService get() {
    return provideRegionBoundsService(module, regionBoundsServiceProvider.get());
  }

  public static GHModule_ProvideRegionBoundsServiceFactory create(
      GHModule module, Provider<RegionBoundsService> regionBoundsServiceProvider) {
    return new GHModule_ProvideRegionBoundsServiceFactory(module, regionBoundsServiceProvider);
  }

  /**
   * Static entry point that does the actual work; get() only supplies the two arguments.
   */
  public static IRegionBoundsService provideRegionBoundsService(
      GHModule instance, RegionBoundsService regionBoundsService) {
    IRegionBoundsService service = instance.provideRegionBoundsService(regionBoundsService);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
