/*
 * Produces an FCMApi by handing the Retrofit from its provider to the static
 * GHModule.provideFCMApi on every get() call. create builds the factory, and provideFCMApi can be
 * called directly without one.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.notifications.FCMApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideFCMApiFactory implements Factory<FCMApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideFCMApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FCMApi get() {
        return provideFCMApi(retrofitProvider.get());
    }

    public static GHModule_ProvideFCMApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideFCMApiFactory(retrofitProvider);
    }

    public static FCMApi provideFCMApi(Retrofit retrofit) {
        FCMApi api = GHModule.provideFCMApi(retrofit);
        // Rejects a null result with a NullPointerException, so no null FCMApi is injected.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
