/*
 * Supplies SharedPreferences backed by the device_prefs file: get() obtains a Context from
 * contextProvider and forwards it to the static provider, which opens the file privately and
 * rejects null.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideDeviceSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public AndroidModule_ProvideDeviceSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideDeviceSharedPreferences(contextProvider.get());
    }

    /**
     * Wraps the constructor; the provider is stored but not called until get().
     */
    public static AndroidModule_ProvideDeviceSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_ProvideDeviceSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideDeviceSharedPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device_prefs", Context.MODE_PRIVATE);
        // Fails with NullPointerException and this message if Android returns null.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
