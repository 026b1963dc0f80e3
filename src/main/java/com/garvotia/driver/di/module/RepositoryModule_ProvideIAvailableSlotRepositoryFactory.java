/*
 * Builds IAvailableSlotRepository for Dagger from three inputs: the database, an in-memory slot
 * repository and an in-memory slot store. get() resolves each input from its provider and passes
 * them, with the held RepositoryModule, to the static provide method. That method calls the module
 * and rejects a null result. The factory keeps no result, so each get() call invokes the module
 * method again.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.IAvailableSlotRepository;
import com.garvotia.data.memory.InMemoryAvailableSlotRepository;
import com.garvotia.driver.toggle.featureV2.InMemoryAvailableSlotStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIAvailableSlotRepositoryFactory implements Factory<IAvailableSlotRepository> {
  private final RepositoryModule module;

  private final Provider<DriverDatabase> dbProvider;

  private final Provider<InMemoryAvailableSlotRepository> inMemoryRepositoryProvider;

  private final Provider<InMemoryAvailableSlotStore> inMemoryToggleProvider;

  public RepositoryModule_ProvideIAvailableSlotRepositoryFactory(RepositoryModule module,
      Provider<DriverDatabase> dbProvider,
      Provider<InMemoryAvailableSlotRepository> inMemoryRepositoryProvider,
      Provider<InMemoryAvailableSlotStore> inMemoryToggleProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.inMemoryRepositoryProvider = inMemoryRepositoryProvider;
    this.inMemoryToggleProvider = inMemoryToggleProvider;
  }

  @Override
  public IAvailableSlotRepository get() {
    // Java evaluates arguments left to right, so the database is resolved first, then the
    // in-memory repository, then the store. All three are resolved even if the module method ends
    // up using only some of them.
    return provideIAvailableSlotRepository(module, dbProvider.get(), inMemoryRepositoryProvider.get(), inMemoryToggleProvider.get());
  }

  public static RepositoryModule_ProvideIAvailableSlotRepositoryFactory create(RepositoryModule module,
      Provider<DriverDatabase> dbProvider,
      Provider<InMemoryAvailableSlotRepository> inMemoryRepositoryProvider,
      Provider<InMemoryAvailableSlotStore> inMemoryToggleProvider) {
    return new RepositoryModule_ProvideIAvailableSlotRepositoryFactory(module, dbProvider, inMemoryRepositoryProvider, inMemoryToggleProvider);
  }

  public static IAvailableSlotRepository provideIAvailableSlotRepository(RepositoryModule module,
      DriverDatabase db, InMemoryAvailableSlotRepository inMemoryRepository,
      InMemoryAvailableSlotStore inMemoryToggle) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideIAvailableSlotRepository(db, inMemoryRepository, inMemoryToggle));
  }
}
