/*
 * Supplies IRegionBoundaryRepository by calling provideRegionBoundaryRepository on the stored
 * GHModule each time get() runs, with no other inputs, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.accounts.IRegionBoundaryRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideRegionBoundaryRepositoryFactory implements Provider<IRegionBoundaryRepository> {
  private final GHModule module;

  public GHModule_ProvideRegionBoundaryRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IRegionBoundaryRepository get() {
    return provideRegionBoundaryRepository(module);
  }

  public static GHModule_ProvideRegionBoundaryRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideRegionBoundaryRepositoryFactory(module);
  }

  public static IRegionBoundaryRepository provideRegionBoundaryRepository(GHModule instance) {
    // Each call goes back to the module, which decides whether callers share an instance. A null
    // return throws NullPointerException with this message.
    return Objects.requireNonNull(instance.provideRegionBoundaryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
