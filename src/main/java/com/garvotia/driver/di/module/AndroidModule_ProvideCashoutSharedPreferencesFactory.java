/*
 * Provides the SharedPreferences file named cash_out_prefs: get() takes a Context from
 * contextProvider and hands it to the static method, which opens the file in MODE_PRIVATE and
 * rejects a null result.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideCashoutSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public AndroidModule_ProvideCashoutSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideCashoutSharedPreferences(contextProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it stores the provider without calling it.
     */
    public static AndroidModule_ProvideCashoutSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_ProvideCashoutSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideCashoutSharedPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("cash_out_prefs", Context.MODE_PRIVATE);
        // A null result raises NullPointerException carrying this message instead of being
        // returned.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
