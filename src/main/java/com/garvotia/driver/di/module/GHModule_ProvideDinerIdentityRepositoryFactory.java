/*
 * Supplies an IDinerIdentityRepo through the held GHModule. get() and the static
 * provideDinerIdentityRepository take the same path, and a null from the module throws
 * NullPointerException with the message below.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.delivery.IDinerIdentityRepo;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideDinerIdentityRepositoryFactory implements Provider<IDinerIdentityRepo> {
  /**
   * The only state in this class; it is final and fixed at construction, so one factory always
   * asks the same module.
   */
  private final GHModule module;

  public GHModule_ProvideDinerIdentityRepositoryFactory(GHModule module) {
    this.module = module;
  }

  public static GHModule_ProvideDinerIdentityRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideDinerIdentityRepositoryFactory(module);
  }

  public static IDinerIdentityRepo provideDinerIdentityRepository(GHModule module) {
    return Objects.requireNonNull(module.provideDinerIdentityRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDinerIdentityRepo get() {
    return provideDinerIdentityRepository(module);
  }
}
