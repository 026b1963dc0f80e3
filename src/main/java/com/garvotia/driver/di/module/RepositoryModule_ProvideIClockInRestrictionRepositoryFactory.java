/*
 * Produces IClockInRestrictionRepository for Dagger by passing an
 * InMemoryClockInRestrictionRepository to RepositoryModule's provide method. get() asks its
 * provider for the in-memory repository each time and forwards it. create pairs a module with that
 * provider, and the static provide method performs the call and the null check without a factory
 * instance.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.dao.IClockInRestrictionRepository;
import com.garvotia.data.memory.InMemoryClockInRestrictionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIClockInRestrictionRepositoryFactory implements Factory<IClockInRestrictionRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryClockInRestrictionRepository> inMemoryRepoProvider;

  public RepositoryModule_ProvideIClockInRestrictionRepositoryFactory(RepositoryModule module,
      Provider<InMemoryClockInRestrictionRepository> inMemoryRepoProvider) {
    this.module = module;
    this.inMemoryRepoProvider = inMemoryRepoProvider;
  }

  @Override
  public IClockInRestrictionRepository get() {
    // No caching happens in this factory; whether repeated calls share one repository depends on
    // the provider and the module method.
    return provideIClockInRestrictionRepository(module, inMemoryRepoProvider.get());
  }

  public static RepositoryModule_ProvideIClockInRestrictionRepositoryFactory create(RepositoryModule module,
      Provider<InMemoryClockInRestrictionRepository> inMemoryRepoProvider) {
    return new RepositoryModule_ProvideIClockInRestrictionRepositoryFactory(module, inMemoryRepoProvider);
  }

  public static IClockInRestrictionRepository provideIClockInRestrictionRepository(
      RepositoryModule module,
      InMemoryClockInRestrictionRepository inMemoryRepo) {
    return Preconditions.checkNotNullFromProvides(module.provideIClockInRestrictionRepository(inMemoryRepo));
  }
}
