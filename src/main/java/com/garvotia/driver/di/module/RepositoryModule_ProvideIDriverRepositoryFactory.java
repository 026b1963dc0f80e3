/*
 * Turns an InMemoryDriverRepository into the IDriverRepository binding. get() fetches the
 * in-memory repository from its provider, and the static provide method passes it to
 * RepositoryModule and null-checks the answer. The static create is the entry point for wiring,
 * and the static provide method can be called directly when the dependency is already in hand.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.memory.InMemoryDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIDriverRepositoryFactory implements Factory<IDriverRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryDriverRepository> inMemoryDriverRepositoryProvider;

  public RepositoryModule_ProvideIDriverRepositoryFactory(RepositoryModule module,
      Provider<InMemoryDriverRepository> inMemoryDriverRepositoryProvider) {
    this.module = module;
    this.inMemoryDriverRepositoryProvider = inMemoryDriverRepositoryProvider;
  }

  @Override
  public IDriverRepository get() {
    return provideIDriverRepository(module, inMemoryDriverRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideIDriverRepositoryFactory create(RepositoryModule module,
      Provider<InMemoryDriverRepository> inMemoryDriverRepositoryProvider) {
    return new RepositoryModule_ProvideIDriverRepositoryFactory(module, inMemoryDriverRepositoryProvider);
  }

  public static IDriverRepository provideIDriverRepository(RepositoryModule module,
      InMemoryDriverRepository inMemoryDriverRepository) {
    // Throws NullPointerException rather than returning null from the module.
    return Preconditions.checkNotNullFromProvides(module.provideIDriverRepository(inMemoryDriverRepository));
  }
}
