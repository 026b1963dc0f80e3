/*
 * Creates an OnboardingApi from the Retrofit its provider supplies, via the static
 * GHModule.provideOnboardingApi, and checks the result for null. The factory stores nothing beyond
 * that provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.onboarding.OnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GHModule_ProvideOnboardingApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OnboardingApi get() {
        // The Retrofit is resolved at call time, not at construction, and is passed straight to
        // the module.
        return provideOnboardingApi(retrofitProvider.get());
    }

    public static GHModule_ProvideOnboardingApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GHModule_ProvideOnboardingApiFactory(retrofitProvider);
    }

    public static OnboardingApi provideOnboardingApi(Retrofit retrofit) {
        OnboardingApi api = GHModule.provideOnboardingApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
