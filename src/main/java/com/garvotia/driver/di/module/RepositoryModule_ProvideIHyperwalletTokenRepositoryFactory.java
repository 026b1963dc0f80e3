/*
 * Derives the token repository interface from DriverDatabase. get() pulls the database from
 * dbProvider and hands it, with the held RepositoryModule, to the static provide method, which
 * returns the module's result after ensuring it is not null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.IHyperwalletTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIHyperwalletTokenRepositoryFactory implements Factory<IHyperwalletTokenRepository> {
  private final RepositoryModule module;

  private final Provider<DriverDatabase> dbProvider;

  public RepositoryModule_ProvideIHyperwalletTokenRepositoryFactory(RepositoryModule module,
      Provider<DriverDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IHyperwalletTokenRepository get() {
    return provideIHyperwalletTokenRepository(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideIHyperwalletTokenRepositoryFactory create(
      RepositoryModule module, Provider<DriverDatabase> dbProvider) {
    return new RepositoryModule_ProvideIHyperwalletTokenRepositoryFactory(module, dbProvider);
  }

  public static IHyperwalletTokenRepository provideIHyperwalletTokenRepository(
      RepositoryModule module, DriverDatabase db) {
    // The static method lets code that already holds a database obtain the repository without
    // constructing this factory; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideIHyperwalletTokenRepository(db));
  }
}
