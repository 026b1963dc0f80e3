/*
 * Supplies the app's default SharedPreferences for injection: get() pulls a Context from the held
 * provider and passes it to the static method, which asks PreferenceManager for the
 * package-default preferences file.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public AndroidModule_ProvideAppSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideAppSharedPreferences(contextProvider.get());
    }

    public static AndroidModule_ProvideAppSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_ProvideAppSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideAppSharedPreferences(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Throws NullPointerException with this message if the lookup yields null, so callers
        // never receive null.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
