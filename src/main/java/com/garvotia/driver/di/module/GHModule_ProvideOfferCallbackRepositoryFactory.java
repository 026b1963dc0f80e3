/*
 * Supplies IOfferCallbackRepository by taking a concrete OfferCallbackRepository from the injected
 * provider and passing it to the stored GHModule's provideOfferCallbackRepository. Both steps run
 * again on every get(). The module's result is checked for null before it is returned.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.callbackwrapper.delivery.IOfferCallbackRepository;
import com.garvotia.data.callbackwrapper.delivery.OfferCallbackRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideOfferCallbackRepositoryFactory implements Provider<IOfferCallbackRepository> {
  private final GHModule module;

  // This provider is queried only inside get(), so the concrete repository is not resolved when
  // the factory is constructed.
  private final Provider<OfferCallbackRepository> repoProvider;

  public GHModule_ProvideOfferCallbackRepositoryFactory(GHModule module,
      Provider<OfferCallbackRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public IOfferCallbackRepository get() {
    // The concrete repository is resolved before the module method runs, because that method takes
    // it as its argument.
    return provideOfferCallbackRepository(module, repoProvider.get());
  }

  public static GHModule_ProvideOfferCallbackRepositoryFactory create(GHModule module,
      Provider<OfferCallbackRepository> repoProvider) {
    return new GHModule_ProvideOfferCallbackRepositoryFactory(module, repoProvider);
  }

  public static IOfferCallbackRepository provideOfferCallbackRepository(GHModule instance,
      OfferCallbackRepository repo) {
    // Throws NullPointerException with this message if the module returns null, so the interface
    // is never handed out as null.
    return Objects.requireNonNull(instance.provideOfferCallbackRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
