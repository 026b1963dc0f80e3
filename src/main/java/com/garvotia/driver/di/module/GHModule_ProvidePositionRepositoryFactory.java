/*
 * Supplies IPositionRepository by calling providePositionRepository on the stored GHModule each
 * time get() runs, with no other inputs, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.geolocation.IPositionRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvidePositionRepositoryFactory implements Provider<IPositionRepository> {
  private final GHModule module;

  public GHModule_ProvidePositionRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IPositionRepository get() {
    return providePositionRepository(module);
  }

  public static GHModule_ProvidePositionRepositoryFactory create(GHModule module) {
    return new GHModule_ProvidePositionRepositoryFactory(module);
  }

  public static IPositionRepository providePositionRepository(GHModule instance) {
    // A null from the module raises NullPointerException here. Repeated calls re-invoke the
    // module, so instance sharing depends on that method.
    return Objects.requireNonNull(instance.providePositionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
