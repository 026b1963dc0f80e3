/*
 * Supplies IUnavailableItemRepository by calling provideUnavailableItemRepository on the stored
 * GHModule each time get() runs, with no other inputs, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.delivery.IUnavailableItemRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideUnavailableItemRepositoryFactory implements Provider<IUnavailableItemRepository> {
  private final GHModule module;

  public GHModule_ProvideUnavailableItemRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IUnavailableItemRepository get() {
    return provideUnavailableItemRepository(module);
  }

  public static GHModule_ProvideUnavailableItemRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideUnavailableItemRepositoryFactory(module);
  }

  public static IUnavailableItemRepository provideUnavailableItemRepository(GHModule instance) {
    // Each call re-invokes the module, which alone decides whether instances are shared. A null
    // return throws NullPointerException with this message.
    return Objects.requireNonNull(instance.provideUnavailableItemRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
