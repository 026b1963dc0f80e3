/*
 * Provides IDriverCardRepository for Dagger's graph from an InMemoryDriverCardRepository. The
 * factory holds RepositoryModule and the in-memory provider. get() resolves the provider, then the
 * static provide method runs module.provideIDriverCardRepository and checks the result for null.
 * create and the constructor only store references, so constructing the factory resolves nothing.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.dao.IDriverCardRepository;
import com.garvotia.data.memory.InMemoryDriverCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIDriverCardRepositoryFactory implements Factory<IDriverCardRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryDriverCardRepository> inMemoryDriverCardRepositoryProvider;

  public RepositoryModule_ProvideIDriverCardRepositoryFactory(RepositoryModule module,
      Provider<InMemoryDriverCardRepository> inMemoryDriverCardRepositoryProvider) {
    this.module = module;
    this.inMemoryDriverCardRepositoryProvider = inMemoryDriverCardRepositoryProvider;
  }

  @Override
  public IDriverCardRepository get() {
    // Every call goes back to the module method; the factory does not remember a previous
    // repository.
    return provideIDriverCardRepository(module, inMemoryDriverCardRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideIDriverCardRepositoryFactory create(
      RepositoryModule module,
      Provider<InMemoryDriverCardRepository> inMemoryDriverCardRepositoryProvider) {
    return new RepositoryModule_ProvideIDriverCardRepositoryFactory(module, inMemoryDriverCardRepositoryProvider);
  }

  public static IDriverCardRepository provideIDriverCardRepository(RepositoryModule module,
      InMemoryDriverCardRepository inMemoryDriverCardRepository) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideIDriverCardRepository(inMemoryDriverCardRepository));
  }
}
