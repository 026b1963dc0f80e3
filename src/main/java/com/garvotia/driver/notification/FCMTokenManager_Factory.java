/*
 * Supplies FCMTokenManager objects to Dagger: each get call asks the stored provider for an
 * AppDataStore and passes it to newInstance, which constructs a fresh manager every time.
 */
package com.garvotia.driver.notification;

import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FCMTokenManager_Factory implements Factory {
    private final Provider appDataStoreProvider;

    @Override
    public FCMTokenManager get() {
        // The cast is unchecked, so a provider that yields another type fails here with a
        // ClassCastException.
        return newInstance((AppDataStore) appDataStoreProvider.get());
    }

    public FCMTokenManager_Factory(Provider appDataStoreProvider) {
        this.appDataStoreProvider = appDataStoreProvider;
    }

    public static FCMTokenManager_Factory create(Provider appDataStoreProvider) {
        return new FCMTokenManager_Factory(appDataStoreProvider);
    }

    public static FCMTokenManager newInstance(AppDataStore appDataStore) {
        return new FCMTokenManager(appDataStore);
    }
}
