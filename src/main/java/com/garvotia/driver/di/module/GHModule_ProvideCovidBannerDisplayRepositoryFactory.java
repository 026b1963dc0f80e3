/*
 * Supplies an ICovidBannerDisplayRepository: get() forwards the held GHModule to the static
 * provideCovidBannerDisplayRepository, which returns the module's result after checking that it is
 * not null.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.covid.ICovidBannerDisplayRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideCovidBannerDisplayRepositoryFactory implements Provider<ICovidBannerDisplayRepository> {
  private final GHModule module;

  public GHModule_ProvideCovidBannerDisplayRepositoryFactory(GHModule module) {
    this.module = module;
  }

  public static GHModule_ProvideCovidBannerDisplayRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideCovidBannerDisplayRepositoryFactory(module);
  }

  /**
   * With a null module argument, this call throws NullPointerException from the method call
   * itself, before requireNonNull runs.
   */
  public static ICovidBannerDisplayRepository provideCovidBannerDisplayRepository(GHModule module) {
    return Objects.requireNonNull(module.provideCovidBannerDisplayRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ICovidBannerDisplayRepository get() {
    return provideCovidBannerDisplayRepository(module);
  }
}
