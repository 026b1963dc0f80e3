/*
 * Supplies an IDriverRepository from the held GHModule; get() delegates to the static
 * provideDriverRepository, which needs no other dependency and throws NullPointerException if the
 * module returns null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.accounts.IDriverRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideDriverRepositoryFactory implements Provider<IDriverRepository> {
  private final GHModule module;

  public GHModule_ProvideDriverRepositoryFactory(GHModule module) {
    this.module = module;
  }

  public static GHModule_ProvideDriverRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideDriverRepositoryFactory(module);
  }

  public static IDriverRepository provideDriverRepository(GHModule module) {
    return Objects.requireNonNull(module.provideDriverRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call reaches the module again; this class keeps no instance.
   */
  @Override
  public IDriverRepository get() {
    return provideDriverRepository(module);
  }
}
