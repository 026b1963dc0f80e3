/*
 * Supplies an IDriverCardRepository by delegating each get() to the static
 * provideDriverCardRepository, which calls the held GHModule and rejects a null return.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.driverCard.IDriverCardRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideDriverCardRepositoryFactory implements Provider<IDriverCardRepository> {
  private final GHModule module;

  public GHModule_ProvideDriverCardRepositoryFactory(GHModule module) {
    this.module = module;
  }

  public static GHModule_ProvideDriverCardRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideDriverCardRepositoryFactory(module);
  }

  public static IDriverCardRepository provideDriverCardRepository(GHModule module) {
    // The null check runs on every call, not only the first, since nothing is cached between
    // calls.
    return Objects.requireNonNull(module.provideDriverCardRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDriverCardRepository get() {
    return provideDriverCardRepository(module);
  }
}
