/*
 * Builds the data store from an Android Context. get() asks the provider for a Context on each
 * call and passes it to newInstance, which constructs a fresh store.
 */
package com.garvotia.driver.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmazonKeyDataStore_Factory implements Factory<AmazonKeyDataStore> {
    private final Provider<Context> contextProvider;

    @Override
    public AmazonKeyDataStore get() {
        return newInstance(contextProvider.get());
    }

    public AmazonKeyDataStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AmazonKeyDataStore_Factory create(Provider<Context> contextProvider) {
        return new AmazonKeyDataStore_Factory(contextProvider);
    }

    /**
     * Usable directly with a Context already in hand, without going through a provider.
     */
    public static AmazonKeyDataStore newInstance(Context context) {
        return new AmazonKeyDataStore(context);
    }
}
