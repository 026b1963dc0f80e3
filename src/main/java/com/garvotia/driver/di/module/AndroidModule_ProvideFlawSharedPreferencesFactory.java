/*
 * Supplies the flaw_prefs SharedPreferences: get() resolves a Context through the stored provider
 * and passes it to the static method, which opens the file in MODE_PRIVATE and refuses to return
 * null.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideFlawSharedPreferencesFactory implements Factory<SharedPreferences> {
    /**
     * Set once in the constructor; being final, the factory keeps reading from the same provider.
     */
    public final Provider<Context> contextProvider;

    public AndroidModule_ProvideFlawSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideFlawSharedPreferences(contextProvider.get());
    }

    public static AndroidModule_ProvideFlawSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_ProvideFlawSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideFlawSharedPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("flaw_prefs", Context.MODE_PRIVATE);
        // Null leads to NullPointerException with this message.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
