/*
 * Supplies the meals_checklist_prefs SharedPreferences: get() obtains a Context from
 * contextProvider and forwards it to the static method, which opens the file in MODE_PRIVATE and
 * verifies it is not null.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideMealsChecklistSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public AndroidModule_ProvideMealsChecklistSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideMealsChecklistSharedPreferences(contextProvider.get());
    }

    /**
     * Static factory method that wraps the constructor, leaving the provider untouched until get()
     * runs.
     */
    public static AndroidModule_ProvideMealsChecklistSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new AndroidModule_ProvideMealsChecklistSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideMealsChecklistSharedPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("meals_checklist_prefs", Context.MODE_PRIVATE);
        // Throws NullPointerException with this message instead of returning null to the caller.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
