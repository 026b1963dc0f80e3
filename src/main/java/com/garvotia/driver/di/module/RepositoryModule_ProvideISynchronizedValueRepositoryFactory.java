/*
 * Supplies an ISynchronizedValueRepository that RepositoryModule builds from the DriverDatabase.
 * The constructor and create() only keep the module and the database provider. get() resolves the
 * database and passes it through the static helper, which asks the module for the repository and
 * rejects a null result.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.ISynchronizedValueRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideISynchronizedValueRepositoryFactory implements Factory<ISynchronizedValueRepository> {
  private final RepositoryModule module;

  private final Provider<DriverDatabase> dbProvider;

  public RepositoryModule_ProvideISynchronizedValueRepositoryFactory(RepositoryModule module,
      Provider<DriverDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ISynchronizedValueRepository get() {
    // The database is fetched only when a repository is requested, not when this factory is built.
    return provideISynchronizedValueRepository(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideISynchronizedValueRepositoryFactory create(
      RepositoryModule module, Provider<DriverDatabase> dbProvider) {
    return new RepositoryModule_ProvideISynchronizedValueRepositoryFactory(module, dbProvider);
  }

  public static ISynchronizedValueRepository provideISynchronizedValueRepository(
      RepositoryModule instance, DriverDatabase db) {
    ISynchronizedValueRepository repository = instance.provideISynchronizedValueRepository(db);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
