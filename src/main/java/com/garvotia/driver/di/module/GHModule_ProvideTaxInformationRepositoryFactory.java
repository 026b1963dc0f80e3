/*
 * Supplies ITaxFormRepository by calling provideTaxInformationRepository on the stored GHModule on
 * each get(), with no other dependencies, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.taxinformation.ITaxFormRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideTaxInformationRepositoryFactory implements Provider<ITaxFormRepository> {
  private final GHModule module;

  public GHModule_ProvideTaxInformationRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public ITaxFormRepository get() {
    return provideTaxInformationRepository(module);
  }

  public static GHModule_ProvideTaxInformationRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideTaxInformationRepositoryFactory(module);
  }

  public static ITaxFormRepository provideTaxInformationRepository(GHModule instance) {
    // The module is invoked again on every call. A null result throws NullPointerException
    // carrying this message, so callers always get a repository.
    return Objects.requireNonNull(instance.provideTaxInformationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
