/*
 * Creates OfferDispositionDataStore objects that depend only on a Context. The provider is kept
 * unresolved until get(), which passes the Context it returns to newInstance.
 */
package com.garvotia.driver.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferDispositionDataStore_Factory implements Factory<OfferDispositionDataStore> {
    private final Provider<Context> contextProvider;

    @Override
    public OfferDispositionDataStore get() {
        // Builds a new store on every call rather than caching one.
        return newInstance(contextProvider.get());
    }

    public OfferDispositionDataStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static OfferDispositionDataStore_Factory create(Provider<Context> contextProvider) {
        return new OfferDispositionDataStore_Factory(contextProvider);
    }

    public static OfferDispositionDataStore newInstance(Context context) {
        return new OfferDispositionDataStore(context);
    }
}
