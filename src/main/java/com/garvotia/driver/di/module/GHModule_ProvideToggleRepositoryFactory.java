/*
 * Supplies IToggleRepository from the held GHModule object alone. It has no dependencies to fetch,
 * so get() just calls the module's provideToggleRepository and rejects a null result. Each get()
 * calls the module again.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.data.repos.toggles.IToggleRepository;

import dagger.internal.Factory;

public final class GHModule_ProvideToggleRepositoryFactory implements Factory<IToggleRepository> {
  private final GHModule module;

  public GHModule_ProvideToggleRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IToggleRepository get() {
    return provideToggleRepository(module);
  }

  public static GHModule_ProvideToggleRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideToggleRepositoryFactory(module);
  }

  public static IToggleRepository provideToggleRepository(GHModule instance) {
    // This is an instance call, so a null module passed to create() fails here with
    // NullPointerException.
    IToggleRepository repository = instance.provideToggleRepository();
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
