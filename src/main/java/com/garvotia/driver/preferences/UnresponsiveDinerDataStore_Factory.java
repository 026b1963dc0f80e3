/*
 * Creates UnresponsiveDinerDataStore objects whose only dependency is a Context. The provider is
 * stored at construction and called only inside get().
 */
package com.garvotia.driver.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnresponsiveDinerDataStore_Factory implements Factory<UnresponsiveDinerDataStore> {
    private final Provider<Context> contextProvider;

    @Override
    public UnresponsiveDinerDataStore get() {
        // Resolves a Context and constructs a fresh store on every call, so two calls never return
        // the same instance from this factory.
        return newInstance(contextProvider.get());
    }

    public UnresponsiveDinerDataStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UnresponsiveDinerDataStore_Factory create(Provider<Context> contextProvider) {
        return new UnresponsiveDinerDataStore_Factory(contextProvider);
    }

    public static UnresponsiveDinerDataStore newInstance(Context context) {
        return new UnresponsiveDinerDataStore(context);
    }
}
