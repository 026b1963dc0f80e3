/*
 * Derives the state repository interface from DriverDatabase for Dagger. get() takes the database
 * from its provider and hands it, with the held RepositoryModule, to the static provide method,
 * which calls the module and fails on a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.IContentfulStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIContentfulStateRepositoryFactory implements Factory<IContentfulStateRepository> {
  private final RepositoryModule module;

  private final Provider<DriverDatabase> dbProvider;

  public RepositoryModule_ProvideIContentfulStateRepositoryFactory(RepositoryModule module,
      Provider<DriverDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IContentfulStateRepository get() {
    return provideIContentfulStateRepository(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideIContentfulStateRepositoryFactory create(
      RepositoryModule module, Provider<DriverDatabase> dbProvider) {
    return new RepositoryModule_ProvideIContentfulStateRepositoryFactory(module, dbProvider);
  }

  public static IContentfulStateRepository provideIContentfulStateRepository(
      RepositoryModule module, DriverDatabase db) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches callers of this factory.
    return Preconditions.checkNotNullFromProvides(module.provideIContentfulStateRepository(db));
  }
}
