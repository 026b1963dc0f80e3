/*
 * Supplies IDeliveryRepository to Dagger by adapting an InMemoryDeliveryRepository through
 * RepositoryModule. get() fetches the in-memory repository from repoProvider, passes it to the
 * static provide method, and returns what the module returns once it is checked as non-null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.memory.InMemoryDeliveryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIDeliveryRepositoryFactory implements Factory<IDeliveryRepository> {
  private final RepositoryModule module;

  private final Provider<InMemoryDeliveryRepository> repoProvider;

  public RepositoryModule_ProvideIDeliveryRepositoryFactory(RepositoryModule module,
      Provider<InMemoryDeliveryRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IDeliveryRepository get() {
    return provideIDeliveryRepository(module, repoProvider.get());
  }

  /**
   * A component uses create to wire this factory; it stores the two references and resolves
   * nothing until get() is called.
   */
  public static RepositoryModule_ProvideIDeliveryRepositoryFactory create(RepositoryModule module,
      Provider<InMemoryDeliveryRepository> repoProvider) {
    return new RepositoryModule_ProvideIDeliveryRepositoryFactory(module, repoProvider);
  }

  public static IDeliveryRepository provideIDeliveryRepository(RepositoryModule module,
      InMemoryDeliveryRepository repo) {
    return Preconditions.checkNotNullFromProvides(module.provideIDeliveryRepository(repo));
  }
}
