/*
 * Turns the Retrofit from its provider into a HeatMapDataApi through the static
 * GHModule.provideHeatMapDataApi. The factory holds neither a module instance nor a result, so
 * every get() repeats the call.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.mapdata.HeatMapDataApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideHeatMapDataApiFactory implements Factory<HeatMapDataApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideHeatMapDataApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HeatMapDataApi get() {
        return provideHeatMapDataApi(retrofitProvider.get());
    }

    public static GHModule_ProvideHeatMapDataApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideHeatMapDataApiFactory(retrofitProvider);
    }

    public static HeatMapDataApi provideHeatMapDataApi(Retrofit retrofit) {
        HeatMapDataApi api = GHModule.provideHeatMapDataApi(retrofit);
        // Guards against a null return from the module with a NullPointerException before the api
        // reaches any dependent.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
