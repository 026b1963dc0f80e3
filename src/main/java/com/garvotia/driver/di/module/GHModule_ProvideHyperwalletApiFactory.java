/*
 * Gives Dagger a HyperwalletApi: get() obtains a Retrofit from the stored provider and delegates
 * to the static GHModule.provideHyperwalletApi, so no module instance is needed here.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.hyperwallet.HyperwalletApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideHyperwalletApiFactory implements Factory<HyperwalletApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideHyperwalletApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HyperwalletApi get() {
        return provideHyperwalletApi(retrofitProvider.get());
    }

    public static GHModule_ProvideHyperwalletApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideHyperwalletApiFactory(retrofitProvider);
    }

    public static HyperwalletApi provideHyperwalletApi(Retrofit retrofit) {
        // The module's result is checked for null right after the call; a null value raises a
        // NullPointerException and nothing is returned.
        HyperwalletApi api = GHModule.provideHyperwalletApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
