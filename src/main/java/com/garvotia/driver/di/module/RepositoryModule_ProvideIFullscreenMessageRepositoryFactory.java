/*
 * Makes IFullscreenMessagesRepository available to Dagger from DriverDatabase. Each get() takes
 * the database from dbProvider and passes it, with the held RepositoryModule, to the static
 * provide method. That method calls module.provideIFullscreenMessageRepository and rejects a null
 * result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.IFullscreenMessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIFullscreenMessageRepositoryFactory implements Factory<IFullscreenMessagesRepository> {
  private final RepositoryModule module;

  private final Provider<DriverDatabase> dbProvider;

  public RepositoryModule_ProvideIFullscreenMessageRepositoryFactory(RepositoryModule module,
      Provider<DriverDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IFullscreenMessagesRepository get() {
    // The database provider is consulted on every call, and the factory keeps no repository
    // between calls, so the module method runs each time.
    return provideIFullscreenMessageRepository(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideIFullscreenMessageRepositoryFactory create(
      RepositoryModule module, Provider<DriverDatabase> dbProvider) {
    return new RepositoryModule_ProvideIFullscreenMessageRepositoryFactory(module, dbProvider);
  }

  public static IFullscreenMessagesRepository provideIFullscreenMessageRepository(
      RepositoryModule module, DriverDatabase db) {
    return Preconditions.checkNotNullFromProvides(module.provideIFullscreenMessageRepository(db));
  }
}
