/*
 * Provides the driver_card_prefs SharedPreferences: each get() asks contextProvider for a Context,
 * then the static method opens the file with MODE_PRIVATE and checks the result for null before
 * returning.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be used wherever a Provider of SharedPreferences is
 * needed.
 */
public final class AndroidModule_ProvideDriverCardSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public AndroidModule_ProvideDriverCardSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideDriverCardSharedPreferences(contextProvider.get());
    }

    public static AndroidModule_ProvideDriverCardSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_ProvideDriverCardSharedPreferencesFactory(contextProvider);
    }

    /**
     * Usable directly with any Context; a null Context would make the getSharedPreferences call
     * throw.
     */
    public static SharedPreferences provideDriverCardSharedPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("driver_card_prefs", Context.MODE_PRIVATE);
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
