/*
 * Supplies TutorialsDataStore objects from an Android Context. The stored provider is called once
 * per get(), and newInstance wraps that Context in a new store.
 */
package com.garvotia.driver.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorialsDataStore_Factory implements Factory<TutorialsDataStore> {
    private final Provider<Context> contextProvider;

    @Override
    public TutorialsDataStore get() {
        return newInstance(contextProvider.get());
    }

    public TutorialsDataStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TutorialsDataStore_Factory create(Provider<Context> contextProvider) {
        return new TutorialsDataStore_Factory(contextProvider);
    }

    /**
     * Lets a caller skip the provider when it already holds a Context.
     */
    public static TutorialsDataStore newInstance(Context context) {
        return new TutorialsDataStore(context);
    }
}
