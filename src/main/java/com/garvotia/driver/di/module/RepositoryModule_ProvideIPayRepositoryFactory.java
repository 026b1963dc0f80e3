/*
 * Supplies an IPayRepository by handing an InMemoryPayRepository to
 * RepositoryModule.provideIPayRepository. The constructor and create() only store their arguments.
 * Each get() call pulls the in-memory repository from its provider and sends it through the static
 * helper, so the module decides which object is exposed under the interface type.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.data.dao.IPayRepository;
import com.garvotia.data.memory.InMemoryPayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIPayRepositoryFactory implements Factory<IPayRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryPayRepository> inMemoryPayRepositoryProvider;

  public RepositoryModule_ProvideIPayRepositoryFactory(RepositoryModule module,
      Provider<InMemoryPayRepository> inMemoryPayRepositoryProvider) {
    this.module = module;
    this.inMemoryPayRepositoryProvider = inMemoryPayRepositoryProvider;
  }

  @Override
  public IPayRepository get() {
    return provideIPayRepository(module, inMemoryPayRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideIPayRepositoryFactory create(RepositoryModule module,
      Provider<InMemoryPayRepository> inMemoryPayRepositoryProvider) {
    return new RepositoryModule_ProvideIPayRepositoryFactory(module, inMemoryPayRepositoryProvider);
  }

  public static IPayRepository provideIPayRepository(RepositoryModule instance,
      InMemoryPayRepository inMemoryPayRepository) {
    IPayRepository repository = instance.provideIPayRepository(inMemoryPayRepository);
    // Throws NullPointerException when the module returns null, which keeps null out of the graph.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
