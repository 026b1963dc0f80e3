/*
 * Builds PhotoAndThumbnailDataStore objects from a Context. create() only wraps the provider.
 * get() resolves a Context and constructs the store through newInstance.
 */
package com.garvotia.driver.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoAndThumbnailDataStore_Factory implements Factory<PhotoAndThumbnailDataStore> {
    private final Provider<Context> contextProvider;

    @Override
    public PhotoAndThumbnailDataStore get() {
        // Each invocation makes a distinct store; any sharing has to come from a scope on the
        // binding that uses this factory.
        return newInstance(contextProvider.get());
    }

    public PhotoAndThumbnailDataStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PhotoAndThumbnailDataStore_Factory create(Provider<Context> contextProvider) {
        return new PhotoAndThumbnailDataStore_Factory(contextProvider);
    }

    public static PhotoAndThumbnailDataStore newInstance(Context context) {
        return new PhotoAndThumbnailDataStore(context);
    }
}
