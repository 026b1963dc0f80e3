/*
 * Supplies IArrivalsRepository to Dagger's graph by delegating to RepositoryModule. Each get()
 * pulls an InMemoryArrivalsRepository from its provider, hands it to the module's provide method
 * and returns the result after a null check. The static create wires an instance for the
 * component, and the static provide method lets callers compute the value without one.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.dao.IArrivalsRepository;
import com.garvotia.data.memory.InMemoryArrivalsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIArrivalsRepositoryFactory implements Factory<IArrivalsRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryArrivalsRepository> inMemoryArrivalsRepositoryProvider;

  public RepositoryModule_ProvideIArrivalsRepositoryFactory(RepositoryModule module,
      Provider<InMemoryArrivalsRepository> inMemoryArrivalsRepositoryProvider) {
    this.module = module;
    this.inMemoryArrivalsRepositoryProvider = inMemoryArrivalsRepositoryProvider;
  }

  @Override
  public IArrivalsRepository get() {
    return provideIArrivalsRepository(module, inMemoryArrivalsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideIArrivalsRepositoryFactory create(RepositoryModule module,
      Provider<InMemoryArrivalsRepository> inMemoryArrivalsRepositoryProvider) {
    return new RepositoryModule_ProvideIArrivalsRepositoryFactory(module, inMemoryArrivalsRepositoryProvider);
  }

  public static IArrivalsRepository provideIArrivalsRepository(RepositoryModule module,
      InMemoryArrivalsRepository inMemoryArrivalsRepository) {
    // A null from the module method throws NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.provideIArrivalsRepository(inMemoryArrivalsRepository));
  }
}
