/*
 * Supplies an IOffersPauseRepository to the dependency graph by passing an
 * InMemoryOffersPauseRepository to RepositoryModule.provideIOffersPauseRepository. The constructor
 * and create() only store the module and the provider. get() asks the provider for the in-memory
 * repository and hands it to the static helper, which calls the module and rejects a null result.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.memory.InMemoryOffersPauseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIOffersPauseRepositoryFactory implements Factory<IOffersPauseRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryOffersPauseRepository> inMemoryOffersPauseRepositoryProvider;

  public RepositoryModule_ProvideIOffersPauseRepositoryFactory(RepositoryModule module,
      Provider<InMemoryOffersPauseRepository> inMemoryOffersPauseRepositoryProvider) {
    this.module = module;
    this.inMemoryOffersPauseRepositoryProvider = inMemoryOffersPauseRepositoryProvider;
  }

  @Override
  public IOffersPauseRepository get() {
    // The provider is asked again on every call, so whether repeated calls share one instance
    // depends on how that provider is scoped.
    return provideIOffersPauseRepository(module, inMemoryOffersPauseRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideIOffersPauseRepositoryFactory create(
      RepositoryModule module,
      Provider<InMemoryOffersPauseRepository> inMemoryOffersPauseRepositoryProvider) {
    return new RepositoryModule_ProvideIOffersPauseRepositoryFactory(module, inMemoryOffersPauseRepositoryProvider);
  }

  public static IOffersPauseRepository provideIOffersPauseRepository(RepositoryModule instance,
      InMemoryOffersPauseRepository inMemoryOffersPauseRepository) {
    IOffersPauseRepository repository = instance.provideIOffersPauseRepository(inMemoryOffersPauseRepository);
    // Throws NullPointerException if the module returned null, so callers of get() never receive
    // null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
