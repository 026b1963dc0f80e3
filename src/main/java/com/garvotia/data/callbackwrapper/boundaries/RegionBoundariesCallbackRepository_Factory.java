/*
 * Supplies RegionBoundariesCallbackRepository instances through dependency injection. The factory
 * keeps one provider for each constructor dependency, and get() resolves both at call time and
 * hands them to newInstance. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs.
 */
package com.garvotia.data.callbackwrapper.boundaries;

import android.content.Context;

import com.garvotia.data.repos.accounts.IRegionBoundaryRepository;

import javax.inject.Provider;

public final class RegionBoundariesCallbackRepository_Factory implements Provider<RegionBoundariesCallbackRepository> {
  private final Provider<IRegionBoundaryRepository> regionBoundaryRepoProvider;

  private final Provider<Context> contextProvider;

  public RegionBoundariesCallbackRepository_Factory(
      Provider<IRegionBoundaryRepository> regionBoundaryRepoProvider,
      Provider<Context> contextProvider) {
    this.regionBoundaryRepoProvider = regionBoundaryRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionBoundariesCallbackRepository get() {
    // Resolves both providers on every call and builds a new repository each time. This class
    // keeps no instance, so any sharing must come from how the providers are scoped.
    return newInstance(regionBoundaryRepoProvider.get(), contextProvider.get());
  }

  public static RegionBoundariesCallbackRepository_Factory create(
      Provider<IRegionBoundaryRepository> regionBoundaryRepoProvider,
      Provider<Context> contextProvider) {
    return new RegionBoundariesCallbackRepository_Factory(regionBoundaryRepoProvider, contextProvider);
  }

  public static RegionBoundariesCallbackRepository newInstance(
      IRegionBoundaryRepository regionBoundaryRepo, Context context) {
    return new RegionBoundariesCallbackRepository(regionBoundaryRepo, context);
  }
}
