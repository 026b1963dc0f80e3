/*
 * Supplies an IArrivalsRepository: get() delegates to the static provideArrivalsRepository, which
 * asks the held GHModule and throws NullPointerException if it returns null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.geolocation.IArrivalsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideArrivalsRepositoryFactory implements Provider<IArrivalsRepository> {
  private final GHModule module;

  public GHModule_ProvideArrivalsRepositoryFactory(GHModule module) {
    this.module = module;
  }

  /**
   * create has the same effect as calling the constructor; it only stores the module.
   */
  public static GHModule_ProvideArrivalsRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideArrivalsRepositoryFactory(module);
  }

  public static IArrivalsRepository provideArrivalsRepository(GHModule module) {
    return Objects.requireNonNull(module.provideArrivalsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IArrivalsRepository get() {
    return provideArrivalsRepository(module);
  }
}
