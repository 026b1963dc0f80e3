/*
 * Supplies an EarningsApi to Dagger as a Factory. Each get() call pulls a Retrofit from the
 * injected provider and hands it to the static GHModule.provideEarningsApi. The static create and
 * provideEarningsApi methods let callers build the factory or run the provision directly.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.earnings.EarningsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideEarningsApiFactory implements Factory<EarningsApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideEarningsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EarningsApi get() {
        return provideEarningsApi(retrofitProvider.get());
    }

    public static GHModule_ProvideEarningsApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideEarningsApiFactory(retrofitProvider);
    }

    /**
     * Throws NullPointerException via checkNotNullFromProvides if the module returns null, so a
     * null binding fails here and never reaches the injection site.
     */
    public static EarningsApi provideEarningsApi(Retrofit retrofit) {
        EarningsApi api = GHModule.provideEarningsApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
