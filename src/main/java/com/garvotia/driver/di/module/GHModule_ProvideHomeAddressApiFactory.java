/*
 * Supplies a HomeAddressApi by resolving a Retrofit from the provider and passing it to the static
 * GHModule.provideHomeAddressApi. create builds the factory in the same way as the public
 * constructor.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.courier.HomeAddressApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideHomeAddressApiFactory implements Factory<HomeAddressApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideHomeAddressApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HomeAddressApi get() {
        return provideHomeAddressApi(retrofitProvider.get());
    }

    public static GHModule_ProvideHomeAddressApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideHomeAddressApiFactory(retrofitProvider);
    }

    /**
     * Callable without a factory instance; a null api from the module is turned into a
     * NullPointerException before it can be returned.
     */
    public static HomeAddressApi provideHomeAddressApi(Retrofit retrofit) {
        HomeAddressApi api = GHModule.provideHomeAddressApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
