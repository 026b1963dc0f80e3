/*
 * Builds a PauseService from providers of a context, the pause API and the offers-pause
 * repository. Providers are stored unresolved and are only asked for instances inside get(), which
 * forwards them to newInstance in constructor order.
 */
package com.garvotia.services.domain.pause;

import android.content.Context;

import com.garvotia.api.pause.PauseApi;
import com.garvotia.data.dao.IOffersPauseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PauseService_Factory implements Factory<PauseService> {
  private final Provider<Context> contextProvider;

  private final Provider<PauseApi> apiProvider;

  private final Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider;

  public PauseService_Factory(Provider<Context> contextProvider, Provider<PauseApi> apiProvider,
      Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.offersIOffersPauseRepositoryProvider = offersIOffersPauseRepositoryProvider;
  }

  @Override
  public PauseService get() {
    // Each call constructs a new PauseService; whether two such services share a context, API or
    // repository depends only on what each provider returns.
    return newInstance(contextProvider.get(), apiProvider.get(), offersIOffersPauseRepositoryProvider.get());
  }

  public static PauseService_Factory create(Provider<Context> contextProvider,
      Provider<PauseApi> apiProvider,
      Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider) {
    return new PauseService_Factory(contextProvider, apiProvider, offersIOffersPauseRepositoryProvider);
  }

  /**
   * The parameter order here must match the PauseService constructor, and get() passes its values
   * in this same order.
   */
  public static PauseService newInstance(Context context, PauseApi api,
      IOffersPauseRepository offersPauseRepository) {
    return new PauseService(context, api, offersPauseRepository);
  }
}
