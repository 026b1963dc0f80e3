/*
 * Dagger factory for InMemoryRegionBoundaryRepository that supplies the driver repository as a
 * Lazy, mirroring InMemoryDriverRepository_Factory in the opposite direction.
 */
package com.garvotia.data.memory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InMemoryRegionBoundaryRepository_Factory implements Factory<InMemoryRegionBoundaryRepository> {
  private final Provider driverRepoProvider;

  public InMemoryRegionBoundaryRepository_Factory(Provider driverRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public InMemoryRegionBoundaryRepository get() {
    // The Lazy defers calling driverRepoProvider until the repository first calls get() on it,
    // then caches that value. This lets the two repositories depend on each other, because neither
    // construction forces the other.
    return newInstance(DoubleCheck.lazy(driverRepoProvider));
  }

  public static InMemoryRegionBoundaryRepository_Factory create(
      Provider driverRepoProvider) {
    return new InMemoryRegionBoundaryRepository_Factory(driverRepoProvider);
  }

  public static InMemoryRegionBoundaryRepository newInstance(Lazy driverRepo) {
    return new InMemoryRegionBoundaryRepository(driverRepo);
  }
}
