/*
 * Supplies an IRegionBoundaryRepository by passing an InMemoryRegionBoundaryRepository to
 * RepositoryModule.provideIRegionBoundaryRepository. The constructor and create() only record the
 * module and the provider, so no repository exists until get() runs. get() resolves the provider
 * and delegates to the static helper, which returns the module's result after a null check.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.data.dao.IRegionBoundaryRepository;
import com.garvotia.data.memory.InMemoryRegionBoundaryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIRegionBoundaryRepositoryFactory implements Factory<IRegionBoundaryRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryRegionBoundaryRepository> inMemoryRegionBoundaryRepositoryProvider;

  public RepositoryModule_ProvideIRegionBoundaryRepositoryFactory(RepositoryModule module,
      Provider<InMemoryRegionBoundaryRepository> inMemoryRegionBoundaryRepositoryProvider) {
    this.module = module;
    this.inMemoryRegionBoundaryRepositoryProvider = inMemoryRegionBoundaryRepositoryProvider;
  }

  @Override
  public IRegionBoundaryRepository get() {
    // The provider is resolved afresh on each call, and no caching happens in this class.
    return provideIRegionBoundaryRepository(module, inMemoryRegionBoundaryRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideIRegionBoundaryRepositoryFactory create(
      RepositoryModule module,
      Provider<InMemoryRegionBoundaryRepository> inMemoryRegionBoundaryRepositoryProvider) {
    return new RepositoryModule_ProvideIRegionBoundaryRepositoryFactory(module, inMemoryRegionBoundaryRepositoryProvider);
  }

  public static IRegionBoundaryRepository provideIRegionBoundaryRepository(RepositoryModule instance,
      InMemoryRegionBoundaryRepository inMemoryRegionBoundaryRepository) {
    IRegionBoundaryRepository repository = instance.provideIRegionBoundaryRepository(inMemoryRegionBoundaryRepository);
    // A null from the module becomes a NullPointerException here, before the value reaches any
    // caller.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
