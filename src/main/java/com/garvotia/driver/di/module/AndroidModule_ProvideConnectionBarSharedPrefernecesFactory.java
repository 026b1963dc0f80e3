/*
 * Hands out the connection_bar SharedPreferences: the held Context provider is consulted on every
 * get(), and the static method opens the file with MODE_PRIVATE, limiting access to apps sharing
 * this app's user ID.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideConnectionBarSharedPrefernecesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public AndroidModule_ProvideConnectionBarSharedPrefernecesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideConnectionBarSharedPreferneces(contextProvider.get());
    }

    public static AndroidModule_ProvideConnectionBarSharedPrefernecesFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_ProvideConnectionBarSharedPrefernecesFactory(contextProvider);
    }

    /**
     * Callable without a factory instance when a Context is already at hand; the result is never
     * null, since the check below throws first.
     */
    public static SharedPreferences provideConnectionBarSharedPreferneces(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("connection_bar", Context.MODE_PRIVATE);
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
