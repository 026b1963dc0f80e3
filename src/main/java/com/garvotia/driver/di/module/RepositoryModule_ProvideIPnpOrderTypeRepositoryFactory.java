/*
 * Supplies an IPnpOrderTypeRepository that RepositoryModule builds from three inputs: the
 * DriverDatabase, an InMemoryPnpOrderTypeRepository and an InMemoryPnpTypeStore. The constructor
 * and create() keep one provider for each input and resolve none of them. get() resolves all three
 * on every call and passes them to the static helper, which delegates to the module and rejects a
 * null result. Changing the module method's parameter list means changing the fields, the
 * constructor, create() and both call sites here in step.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.IPnpOrderTypeRepository;
import com.garvotia.data.memory.InMemoryPnpOrderTypeRepository;
import com.garvotia.driver.toggle.featureV2.InMemoryPnpTypeStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIPnpOrderTypeRepositoryFactory implements Factory<IPnpOrderTypeRepository> {
  private final RepositoryModule module;

  private final Provider<DriverDatabase> dbProvider;

  private final Provider<InMemoryPnpOrderTypeRepository> inMemoryPnpOrderTypeRepositoryProvider;

  /**
   * Holds the InMemoryPnpTypeStore, which is passed to the module as its third argument, after the
   * database and the in-memory repository.
   */
  private final Provider<InMemoryPnpTypeStore> inMemoryToggleProvider;

  public RepositoryModule_ProvideIPnpOrderTypeRepositoryFactory(RepositoryModule module,
      Provider<DriverDatabase> dbProvider,
      Provider<InMemoryPnpOrderTypeRepository> inMemoryPnpOrderTypeRepositoryProvider,
      Provider<InMemoryPnpTypeStore> inMemoryToggleProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.inMemoryPnpOrderTypeRepositoryProvider = inMemoryPnpOrderTypeRepositoryProvider;
    this.inMemoryToggleProvider = inMemoryToggleProvider;
  }

  @Override
  public IPnpOrderTypeRepository get() {
    // All three providers are resolved before the module is called, even if the module ends up
    // using only some of them.
    return provideIPnpOrderTypeRepository(module, dbProvider.get(), inMemoryPnpOrderTypeRepositoryProvider.get(), inMemoryToggleProvider.get());
  }

  public static RepositoryModule_ProvideIPnpOrderTypeRepositoryFactory create(
      RepositoryModule module, Provider<DriverDatabase> dbProvider,
      Provider<InMemoryPnpOrderTypeRepository> inMemoryPnpOrderTypeRepositoryProvider,
      Provider<InMemoryPnpTypeStore> inMemoryToggleProvider) {
    return new RepositoryModule_ProvideIPnpOrderTypeRepositoryFactory(module, dbProvider, inMemoryPnpOrderTypeRepositoryProvider, inMemoryToggleProvider);
  }

  public static IPnpOrderTypeRepository provideIPnpOrderTypeRepository(RepositoryModule instance,
      DriverDatabase db, InMemoryPnpOrderTypeRepository inMemoryPnpOrderTypeRepository,
      InMemoryPnpTypeStore inMemoryToggle) {
    // The argument order must match the module method: database first, then the in-memory
    // repository, then the type store.
    IPnpOrderTypeRepository repository = instance.provideIPnpOrderTypeRepository(db, inMemoryPnpOrderTypeRepository, inMemoryToggle);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
