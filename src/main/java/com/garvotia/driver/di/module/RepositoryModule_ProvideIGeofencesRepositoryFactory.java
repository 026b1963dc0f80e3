/*
 * Supplies IGeofencesRepository for Dagger by handing an InMemoryGeofencesRepository to
 * RepositoryModule. get() resolves the in-memory repository from its provider and delegates to the
 * static provide method, which makes the module call and throws on a null result. Repeated get()
 * calls repeat the module call.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.dao.IGeofencesRepository;
import com.garvotia.data.memory.InMemoryGeofencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIGeofencesRepositoryFactory implements Factory<IGeofencesRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryGeofencesRepository> inMemoryGeofencesRepositoryProvider;

  public RepositoryModule_ProvideIGeofencesRepositoryFactory(RepositoryModule module,
      Provider<InMemoryGeofencesRepository> inMemoryGeofencesRepositoryProvider) {
    this.module = module;
    this.inMemoryGeofencesRepositoryProvider = inMemoryGeofencesRepositoryProvider;
  }

  @Override
  public IGeofencesRepository get() {
    return provideIGeofencesRepository(module, inMemoryGeofencesRepositoryProvider.get());
  }

  /**
   * Stores the module and provider as given, with no null check; a null module shows up only when
   * get() runs.
   */
  public static RepositoryModule_ProvideIGeofencesRepositoryFactory create(
      RepositoryModule module,
      Provider<InMemoryGeofencesRepository> inMemoryGeofencesRepositoryProvider) {
    return new RepositoryModule_ProvideIGeofencesRepositoryFactory(module, inMemoryGeofencesRepositoryProvider);
  }

  public static IGeofencesRepository provideIGeofencesRepository(RepositoryModule module,
      InMemoryGeofencesRepository inMemoryGeofencesRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideIGeofencesRepository(inMemoryGeofencesRepository));
  }
}
