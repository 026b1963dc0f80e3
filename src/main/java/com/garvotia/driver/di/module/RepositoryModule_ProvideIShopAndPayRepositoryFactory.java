/*
 * Supplies an IShopAndPayRepository by giving an InMemorySNPRepository to
 * RepositoryModule.provideIShopAndPayRepository. The constructor and create() only store the
 * module and the provider. get() resolves the provider each time and routes the result through the
 * static helper, which calls the module and throws NullPointerException if it returns null.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.data.memory.InMemorySNPRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIShopAndPayRepositoryFactory implements Factory<IShopAndPayRepository> {
  private final RepositoryModule module;

  private final Provider<InMemorySNPRepository> inMemorySNPRepositoryProvider;

  public RepositoryModule_ProvideIShopAndPayRepositoryFactory(RepositoryModule module,
      Provider<InMemorySNPRepository> inMemorySNPRepositoryProvider) {
    this.module = module;
    this.inMemorySNPRepositoryProvider = inMemorySNPRepositoryProvider;
  }

  @Override
  public IShopAndPayRepository get() {
    return provideIShopAndPayRepository(module, inMemorySNPRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideIShopAndPayRepositoryFactory create(RepositoryModule module,
      Provider<InMemorySNPRepository> inMemorySNPRepositoryProvider) {
    return new RepositoryModule_ProvideIShopAndPayRepositoryFactory(module, inMemorySNPRepositoryProvider);
  }

  /**
   * The parameter name differs from the provider field's name, but the helper receives the same
   * InMemorySNPRepository that get() resolved and passes it on unchanged.
   */
  public static IShopAndPayRepository provideIShopAndPayRepository(RepositoryModule instance,
      InMemorySNPRepository inMemorySnrRepository) {
    IShopAndPayRepository repository = instance.provideIShopAndPayRepository(inMemorySnrRepository);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
