/*
 * Supplies an IEtagRepository: get() passes the held GHModule to the static provideEtagRepository,
 * which calls the module and throws NullPointerException on a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.etags.IEtagRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideEtagRepositoryFactory implements Provider<IEtagRepository> {
  private final GHModule module;

  public GHModule_ProvideEtagRepositoryFactory(GHModule module) {
    this.module = module;
  }

  /**
   * Same effect as the constructor; only the module reference is kept.
   */
  public static GHModule_ProvideEtagRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideEtagRepositoryFactory(module);
  }

  public static IEtagRepository provideEtagRepository(GHModule module) {
    return Objects.requireNonNull(module.provideEtagRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IEtagRepository get() {
    return provideEtagRepository(module);
  }
}
