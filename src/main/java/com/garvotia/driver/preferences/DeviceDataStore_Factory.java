/*
 * Produces DeviceDataStore objects from an Android Context. Each get() resolves a Context through
 * the stored provider and constructs a new store.
 */
package com.garvotia.driver.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceDataStore_Factory implements Factory<DeviceDataStore> {
    private final Provider<Context> contextProvider;

    @Override
    public DeviceDataStore get() {
        return newInstance(contextProvider.get());
    }

    public DeviceDataStore_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DeviceDataStore_Factory create(Provider<Context> contextProvider) {
        return new DeviceDataStore_Factory(contextProvider);
    }

    /**
     * Direct path for callers that already have a Context; get() goes through it too.
     */
    public static DeviceDataStore newInstance(Context context) {
        return new DeviceDataStore(context);
    }
}
