/*
 * Supplies IOffersPauseCallbackRepository by taking a concrete OffersPauseCallbackRepository from
 * the injected provider and passing it to the stored GHModule's
 * provideOffersPauseCallbackRepository. The constructor and create only store the two inputs. Each
 * get() resolves the concrete repository again, then adapts it, and a null result is rejected
 * before it is returned.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.callbackwrapper.offers_pause.IOffersPauseCallbackRepository;
import com.garvotia.data.callbackwrapper.offers_pause.OffersPauseCallbackRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideOffersPauseCallbackRepositoryFactory implements Provider<IOffersPauseCallbackRepository> {
  private final GHModule module;

  // This provider is queried only inside get() and never at construction, so building this factory
  // does not build the concrete repository.
  private final Provider<OffersPauseCallbackRepository> repositoryProvider;

  public GHModule_ProvideOffersPauseCallbackRepositoryFactory(GHModule module,
      Provider<OffersPauseCallbackRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IOffersPauseCallbackRepository get() {
    // The concrete repository is resolved first, because the module method takes it as its
    // argument.
    return provideOffersPauseCallbackRepository(module, repositoryProvider.get());
  }

  public static GHModule_ProvideOffersPauseCallbackRepositoryFactory create(GHModule module,
      Provider<OffersPauseCallbackRepository> repositoryProvider) {
    return new GHModule_ProvideOffersPauseCallbackRepositoryFactory(module, repositoryProvider);
  }

  public static IOffersPauseCallbackRepository provideOffersPauseCallbackRepository(GHModule instance,
      OffersPauseCallbackRepository repository) {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than returning null to callers.
    return Objects.requireNonNull(instance.provideOffersPauseCallbackRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
