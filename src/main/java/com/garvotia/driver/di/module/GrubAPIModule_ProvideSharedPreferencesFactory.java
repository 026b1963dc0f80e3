/*
 * Gets SharedPreferences for an application Context from GrubAPIModule: get() resolves the Context
 * provider and passes it to the static provideSharedPreferences, which calls the module and throws
 * NullPointerException if the module returns null. Which preferences are opened is decided by the
 * module.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrubAPIModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final GrubAPIModule module;

    private final Provider<Context> appContextProvider;

    public GrubAPIModule_ProvideSharedPreferencesFactory(GrubAPIModule module,
            Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Context is fetched again on each call instead of being held by the factory.
        return provideSharedPreferences(module, appContextProvider.get());
    }

    public static GrubAPIModule_ProvideSharedPreferencesFactory create(GrubAPIModule module,
            Provider<Context> appContextProvider) {
        return new GrubAPIModule_ProvideSharedPreferencesFactory(module, appContextProvider);
    }

    public static SharedPreferences provideSharedPreferences(GrubAPIModule instance,
            Context context) {
        SharedPreferences preferences = instance.provideSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
