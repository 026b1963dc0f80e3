/*
 * Dagger factory producing IRegionBoundaryRepositoryHelper objects from an AccountDatabase, an
 * InMemoryRegionBoundaryRepository and the helper's own InMemoryToggle. The three providers are
 * stored at construction, and get draws one value from each, in that order. It passes them to
 * newInstance, which calls the constructor. Because nothing is cached, each get call returns a
 * distinct helper.
 */
package com.garvotia.services.util;

import com.garvotia.data.AccountDatabase;
import com.garvotia.data.memory.InMemoryRegionBoundaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IRegionBoundaryRepositoryHelper_Factory implements Factory<IRegionBoundaryRepositoryHelper> {
  private final Provider<AccountDatabase> dbProvider;

  private final Provider<InMemoryRegionBoundaryRepository> inMemoryStoreProvider;

  private final Provider<IRegionBoundaryRepositoryHelper.InMemoryToggle> toggleProvider;

  public IRegionBoundaryRepositoryHelper_Factory(Provider<AccountDatabase> dbProvider,
      Provider<InMemoryRegionBoundaryRepository> inMemoryStoreProvider,
      Provider<IRegionBoundaryRepositoryHelper.InMemoryToggle> toggleProvider) {
    this.dbProvider = dbProvider;
    this.inMemoryStoreProvider = inMemoryStoreProvider;
    this.toggleProvider = toggleProvider;
  }

  @Override
  public IRegionBoundaryRepositoryHelper get() {
    return newInstance(dbProvider.get(), inMemoryStoreProvider.get(), toggleProvider.get());
  }

  public static IRegionBoundaryRepositoryHelper_Factory create(
      Provider<AccountDatabase> dbProvider,
      Provider<InMemoryRegionBoundaryRepository> inMemoryStoreProvider,
      Provider<IRegionBoundaryRepositoryHelper.InMemoryToggle> toggleProvider) {
    return new IRegionBoundaryRepositoryHelper_Factory(dbProvider, inMemoryStoreProvider, toggleProvider);
  }

  public static IRegionBoundaryRepositoryHelper newInstance(AccountDatabase db,
      InMemoryRegionBoundaryRepository inMemoryStore, IRegionBoundaryRepositoryHelper.InMemoryToggle toggle) {
    return new IRegionBoundaryRepositoryHelper(db, inMemoryStore, toggle);
  }
}
