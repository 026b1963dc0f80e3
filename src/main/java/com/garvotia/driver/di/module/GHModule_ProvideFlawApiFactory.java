/*
 * Builds a FlawApi from the Retrofit supplied by its provider through the static
 * GHModule.provideFlawApi. The factory stores only the provider, so the module call is repeated on
 * each get().
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.flaw.FlawApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideFlawApiFactory implements Factory<FlawApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideFlawApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FlawApi get() {
        return provideFlawApi(retrofitProvider.get());
    }

    public static GHModule_ProvideFlawApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideFlawApiFactory(retrofitProvider);
    }

    public static FlawApi provideFlawApi(Retrofit retrofit) {
        FlawApi api = GHModule.provideFlawApi(retrofit);
        // A null from GHModule ends in a NullPointerException here instead of a null injection.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
