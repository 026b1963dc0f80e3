/*
 * Builds IOffersPauseRepositoryHelper objects for Dagger. Providers for a database, a toggle and
 * an in-memory repository are kept, and each get() resolves all three and passes them to
 * newInstance, which calls the helper's constructor.
 */
package com.garvotia.driver.helpers;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.memory.InMemoryOffersPauseRepository;
import com.garvotia.driver.toggle.featureV2.InMemoryOffersPause;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IOffersPauseRepositoryHelper_Factory implements Factory<IOffersPauseRepositoryHelper> {
  private final Provider<DriverDatabase> dbProvider;

  private final Provider<InMemoryOffersPause> toggleProvider;

  /**
   * Comes after toggleProvider because the helper's constructor takes the toggle before the store,
   * the reverse of the driver-repository helper. Swapping these two would fail to compile, since
   * their types differ.
   */
  private final Provider<InMemoryOffersPauseRepository> storeProvider;

  public IOffersPauseRepositoryHelper_Factory(Provider<DriverDatabase> dbProvider,
      Provider<InMemoryOffersPause> toggleProvider,
      Provider<InMemoryOffersPauseRepository> storeProvider) {
    this.dbProvider = dbProvider;
    this.toggleProvider = toggleProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Resolves the database, toggle and store providers in that order on every call and returns a
   * new helper each time, with no caching here.
   */
  @Override
  public IOffersPauseRepositoryHelper get() {
    return newInstance(dbProvider.get(), toggleProvider.get(), storeProvider.get());
  }

  public static IOffersPauseRepositoryHelper_Factory create(Provider<DriverDatabase> dbProvider,
      Provider<InMemoryOffersPause> toggleProvider,
      Provider<InMemoryOffersPauseRepository> storeProvider) {
    return new IOffersPauseRepositoryHelper_Factory(dbProvider, toggleProvider, storeProvider);
  }

  /**
   * Builds the helper directly from resolved dependencies, skipping the providers, for callers
   * that manage the objects themselves.
   */
  public static IOffersPauseRepositoryHelper newInstance(DriverDatabase db, InMemoryOffersPause toggle,
      InMemoryOffersPauseRepository store) {
    return new IOffersPauseRepositoryHelper(db, toggle, store);
  }
}
