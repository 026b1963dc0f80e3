/*
 * Supplies the current_earnings_prefs SharedPreferences: get() resolves a Context through
 * contextProvider, then the static method opens that file privately and verifies it is non-null
 * before returning it.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideCurrentEarningsSharedPrefernecesFactory implements Factory<SharedPreferences> {
    /**
     * Queried on each get(); this class keeps no reference to the resulting preferences.
     */
    public final Provider<Context> contextProvider;

    public AndroidModule_ProvideCurrentEarningsSharedPrefernecesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideCurrentEarningsSharedPreferneces(contextProvider.get());
    }

    public static AndroidModule_ProvideCurrentEarningsSharedPrefernecesFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_ProvideCurrentEarningsSharedPrefernecesFactory(contextProvider);
    }

    public static SharedPreferences provideCurrentEarningsSharedPreferneces(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("current_earnings_prefs", Context.MODE_PRIVATE);
        // Throws NullPointerException with this message rather than letting a null reach the
        // injection site.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
