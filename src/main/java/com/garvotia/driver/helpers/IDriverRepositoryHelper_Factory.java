/*
 * Builds IDriverRepositoryHelper objects for Dagger through its Factory interface. The three
 * providers are stored at construction, and each get() resolves them and passes the results to
 * newInstance, which calls the helper's constructor.
 */
package com.garvotia.driver.helpers;

import com.garvotia.data.AccountDatabase;
import com.garvotia.data.memory.InMemoryDriverRepository;
import com.garvotia.driver.toggle.featureV2.InMemoryDriverStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDriverRepositoryHelper_Factory implements Factory<IDriverRepositoryHelper> {
  private final Provider<AccountDatabase> dbProvider;

  private final Provider<InMemoryDriverRepository> storeProvider;

  private final Provider<InMemoryDriverStore> toggleProvider;

  public IDriverRepositoryHelper_Factory(Provider<AccountDatabase> dbProvider,
      Provider<InMemoryDriverRepository> storeProvider, Provider<InMemoryDriverStore> toggleProvider) {
    this.dbProvider = dbProvider;
    this.storeProvider = storeProvider;
    this.toggleProvider = toggleProvider;
  }

  /**
   * Queries the providers on every call, in argument order (database, repository, store). Each
   * call therefore builds a new helper from whatever the providers return at that moment; nothing
   * is cached here.
   */
  @Override
  public IDriverRepositoryHelper get() {
    return newInstance(dbProvider.get(), storeProvider.get(), toggleProvider.get());
  }

  public static IDriverRepositoryHelper_Factory create(Provider<AccountDatabase> dbProvider,
      Provider<InMemoryDriverRepository> storeProvider, Provider<InMemoryDriverStore> toggleProvider) {
    return new IDriverRepositoryHelper_Factory(dbProvider, storeProvider, toggleProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a helper without any providers; the
   * argument order must match the helper's constructor.
   */
  public static IDriverRepositoryHelper newInstance(AccountDatabase db,
      InMemoryDriverRepository store, InMemoryDriverStore toggle) {
    return new IDriverRepositoryHelper(db, store, toggle);
  }
}
