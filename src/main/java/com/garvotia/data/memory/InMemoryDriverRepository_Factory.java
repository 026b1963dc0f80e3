/*
 * Dagger factory for InMemoryDriverRepository that gives the repository its region-boundary
 * dependency as a Lazy instead of an instance.
 */
package com.garvotia.data.memory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InMemoryDriverRepository_Factory implements Factory<InMemoryDriverRepository> {
  private final Provider regionBoundaryRepoProvider;

  public InMemoryDriverRepository_Factory(
      Provider regionBoundaryRepoProvider) {
    this.regionBoundaryRepoProvider = regionBoundaryRepoProvider;
  }

  @Override
  public InMemoryDriverRepository get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and caches the
    // result. InMemoryRegionBoundaryRepository_Factory wraps its driver provider the same way, so
    // neither constructor needs the other repository already built. Each get() makes a new Lazy,
    // so each repository has its own cache.
    return newInstance(DoubleCheck.lazy(regionBoundaryRepoProvider));
  }

  public static InMemoryDriverRepository_Factory create(
      Provider regionBoundaryRepoProvider) {
    return new InMemoryDriverRepository_Factory(regionBoundaryRepoProvider);
  }

  public static InMemoryDriverRepository newInstance(
      Lazy regionBoundaryRepo) {
    return new InMemoryDriverRepository(regionBoundaryRepo);
  }
}
