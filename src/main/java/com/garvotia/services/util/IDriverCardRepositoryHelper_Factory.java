/*
 * Dagger factory that builds an IDriverCardRepositoryHelper from a DriverDatabase, an
 * InMemoryDriverCardRepository and the helper's InMemoryToggle. Each get call pulls one value from
 * each of the three providers and passes them to newInstance. newInstance calls the constructor
 * with the arguments in the same order, and create wraps the factory constructor for static use.
 */
package com.garvotia.services.util;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.memory.InMemoryDriverCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDriverCardRepositoryHelper_Factory implements Factory<IDriverCardRepositoryHelper> {
  private final Provider<DriverDatabase> dbProvider;

  private final Provider<InMemoryDriverCardRepository> inMemoryStoreProvider;

  private final Provider<IDriverCardRepositoryHelper.InMemoryToggle> toggleProvider;

  public IDriverCardRepositoryHelper_Factory(Provider<DriverDatabase> dbProvider,
      Provider<InMemoryDriverCardRepository> inMemoryStoreProvider,
      Provider<IDriverCardRepositoryHelper.InMemoryToggle> toggleProvider) {
    this.dbProvider = dbProvider;
    this.inMemoryStoreProvider = inMemoryStoreProvider;
    this.toggleProvider = toggleProvider;
  }

  @Override
  public IDriverCardRepositoryHelper get() {
    return newInstance(dbProvider.get(), inMemoryStoreProvider.get(), toggleProvider.get());
  }

  public static IDriverCardRepositoryHelper_Factory create(
      Provider<DriverDatabase> dbProvider,
      Provider<InMemoryDriverCardRepository> inMemoryStoreProvider,
      Provider<IDriverCardRepositoryHelper.InMemoryToggle> toggleProvider) {
    return new IDriverCardRepositoryHelper_Factory(dbProvider, inMemoryStoreProvider, toggleProvider);
  }

  /**
   * Usable without providers when all three values are already at hand.
   */
  public static IDriverCardRepositoryHelper newInstance(DriverDatabase db,
      InMemoryDriverCardRepository inMemoryStore, IDriverCardRepositoryHelper.InMemoryToggle toggle) {
    return new IDriverCardRepositoryHelper(db, inMemoryStore, toggle);
  }
}
