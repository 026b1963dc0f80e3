/*
 * Supplies IHeatMapDataRepository by calling provideHeatMapDataRepository on the stored GHModule
 * on each get(), with no other dependencies, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.heatMapData.IHeatMapDataRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideHeatMapDataRepositoryFactory implements Provider<IHeatMapDataRepository> {
  private final GHModule module;

  public GHModule_ProvideHeatMapDataRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IHeatMapDataRepository get() {
    return provideHeatMapDataRepository(module);
  }

  public static GHModule_ProvideHeatMapDataRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideHeatMapDataRepositoryFactory(module);
  }

  public static IHeatMapDataRepository provideHeatMapDataRepository(GHModule instance) {
    // A null from the module raises NullPointerException here instead of being handed on. Repeated
    // calls reach the module again, which decides whether instances are shared.
    return Objects.requireNonNull(instance.provideHeatMapDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
