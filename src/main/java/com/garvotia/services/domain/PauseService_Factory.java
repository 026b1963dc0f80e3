/*
 * Produces PauseService objects from a Context, a PauseApi and an IOffersPauseRepository, each
 * drawn from its provider when get is called. create, the constructor and newInstance all take
 * these dependencies in the same three-position order.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.pause.PauseApi;
import com.garvotia.data.repos.pause.IOffersPauseRepository;

import javax.inject.Provider;

public final class PauseService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<PauseApi> apiProvider;
    /**
     * The name is kept as it stands; this provider's value goes to newInstance as the third
     * argument, the offers pause repository.
     */
    private final Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider;

    public PauseService_Factory(Provider<Context> contextProvider, Provider<PauseApi> apiProvider, Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.offersIOffersPauseRepositoryProvider = offersIOffersPauseRepositoryProvider;
    }

    public static PauseService_Factory create(Provider<Context> contextProvider, Provider<PauseApi> apiProvider, Provider<IOffersPauseRepository> offersIOffersPauseRepositoryProvider) {
        return new PauseService_Factory(contextProvider, apiProvider, offersIOffersPauseRepositoryProvider);
    }

    public static PauseService newInstance(Context context, PauseApi pauseApi, IOffersPauseRepository offersPauseRepository) {
        return new PauseService(context, pauseApi, offersPauseRepository);
    }

    @Override
    public PauseService get() {
        // Each call returns a new PauseService, and no field of this factory changes after
        // construction.
        return newInstance(contextProvider.get(), apiProvider.get(), offersIOffersPauseRepositoryProvider.get());
    }
}
