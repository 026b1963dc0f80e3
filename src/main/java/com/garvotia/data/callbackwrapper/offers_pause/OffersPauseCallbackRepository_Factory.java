/*
 * Supplies OffersPauseCallbackRepository instances for injection. The constructor and create()
 * just keep the Context and pause repository providers. get() resolves both and forwards them to
 * newInstance, which calls the repository constructor with the Context first.
 */
package com.garvotia.data.callbackwrapper.offers_pause;

import android.content.Context;

import com.garvotia.data.repos.pause.IOffersPauseRepository;

import javax.inject.Provider;

public final class OffersPauseCallbackRepository_Factory implements Provider<OffersPauseCallbackRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IOffersPauseRepository> offersPauseRepositoryProvider;

  public OffersPauseCallbackRepository_Factory(Provider<Context> contextProvider,
      Provider<IOffersPauseRepository> offersPauseRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.offersPauseRepositoryProvider = offersPauseRepositoryProvider;
  }

  @Override
  public OffersPauseCallbackRepository get() {
    // Each call resolves the providers again, so whether the Context or the repository is shared
    // depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), offersPauseRepositoryProvider.get());
  }

  public static OffersPauseCallbackRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<IOffersPauseRepository> offersPauseRepositoryProvider) {
    return new OffersPauseCallbackRepository_Factory(contextProvider, offersPauseRepositoryProvider);
  }

  public static OffersPauseCallbackRepository newInstance(Context context,
      IOffersPauseRepository offersPauseRepository) {
    return new OffersPauseCallbackRepository(context, offersPauseRepository);
  }
}
