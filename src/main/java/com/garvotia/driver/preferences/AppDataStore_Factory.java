/*
 * Creates AppDataStore objects from a Context. The provider is stored at construction and is only
 * called when get() runs.
 */
package com.garvotia.driver.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDataStore_Factory implements Factory<AppDataStore> {
    private final Provider<Context> contextProvider;

    @Override
    public AppDataStore get() {
        // Each call resolves a Context and constructs a new AppDataStore around it.
        return newInstance(contextProvider.get());
    }

    public AppDataStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppDataStore_Factory create(Provider<Context> contextProvider) {
        return new AppDataStore_Factory(contextProvider);
    }

    public static AppDataStore newInstance(Context context) {
        return new AppDataStore(context);
    }
}
