/*
 * Produces an IncentivesApi by resolving a Retrofit from its provider and calling the static
 * GHModule.provideIncentivesApi. The factory keeps only the provider, so each get() redoes the
 * module call.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.incentives.IncentivesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideIncentivesApiFactory implements Factory<IncentivesApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideIncentivesApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public IncentivesApi get() {
        return provideIncentivesApi(retrofitProvider.get());
    }

    public static GHModule_ProvideIncentivesApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideIncentivesApiFactory(retrofitProvider);
    }

    public static IncentivesApi provideIncentivesApi(Retrofit retrofit) {
        IncentivesApi api = GHModule.provideIncentivesApi(retrofit);
        // Stops a null IncentivesApi with a NullPointerException before it can be injected
        // anywhere.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
