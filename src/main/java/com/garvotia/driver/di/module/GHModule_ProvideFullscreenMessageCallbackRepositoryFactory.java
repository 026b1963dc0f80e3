/*
 * Supplies IFullscreenMessageCallbackRepository by taking a concrete
 * FullscreenMessageCallbackRepository from the injected provider and passing it to the stored
 * GHModule's provideFullscreenMessageCallbackRepository. The constructor and create only store the
 * module and the provider. Nothing is resolved until get() runs, and every get() repeats both
 * steps. A null result from the module is rejected before it reaches the caller.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.callbackwrapper.contentful.FullscreenMessageCallbackRepository;
import com.garvotia.data.callbackwrapper.contentful.IFullscreenMessageCallbackRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideFullscreenMessageCallbackRepositoryFactory implements Provider<IFullscreenMessageCallbackRepository> {
  private final GHModule module;

  // This provider is queried inside get() and never at construction, so the concrete repository is
  // not built until something asks this factory for the interface.
  private final Provider<FullscreenMessageCallbackRepository> fullscreenMessageCallbackRepositoryProvider;

  public GHModule_ProvideFullscreenMessageCallbackRepositoryFactory(GHModule module,
      Provider<FullscreenMessageCallbackRepository> fullscreenMessageCallbackRepositoryProvider) {
    this.module = module;
    this.fullscreenMessageCallbackRepositoryProvider = fullscreenMessageCallbackRepositoryProvider;
  }

  @Override
  public IFullscreenMessageCallbackRepository get() {
    // The concrete repository is fetched first, then adapted by the module, on each call.
    return provideFullscreenMessageCallbackRepository(module, fullscreenMessageCallbackRepositoryProvider.get());
  }

  public static GHModule_ProvideFullscreenMessageCallbackRepositoryFactory create(GHModule module,
      Provider<FullscreenMessageCallbackRepository> fullscreenMessageCallbackRepositoryProvider) {
    return new GHModule_ProvideFullscreenMessageCallbackRepositoryFactory(module, fullscreenMessageCallbackRepositoryProvider);
  }

  public static IFullscreenMessageCallbackRepository provideFullscreenMessageCallbackRepository(
      GHModule instance, FullscreenMessageCallbackRepository fullscreenMessageCallbackRepository) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so callers of get() never receive null.
    return Objects.requireNonNull(instance.provideFullscreenMessageCallbackRepository(fullscreenMessageCallbackRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
