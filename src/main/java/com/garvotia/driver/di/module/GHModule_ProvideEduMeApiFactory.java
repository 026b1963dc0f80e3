/*
 * Yields an EduMeApi for Dagger: each get() call fetches a Retrofit from its provider and runs the
 * static GHModule.provideEduMeApi on it. This class caches nothing, so any reuse depends on how
 * the injected provider is scoped.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.eduMe.EduMeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideEduMeApiFactory implements Factory<EduMeApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideEduMeApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EduMeApi get() {
        return provideEduMeApi(retrofitProvider.get());
    }

    public static GHModule_ProvideEduMeApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideEduMeApiFactory(retrofitProvider);
    }

    public static EduMeApi provideEduMeApi(Retrofit retrofit) {
        EduMeApi api = GHModule.provideEduMeApi(retrofit);
        // A null from the module stops here with a NullPointerException rather than reaching the
        // injection site.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
