/*
 * Builds LocationPatchIntervalConfig objects for Dagger: get constructs one from the toggle
 * repository provider, then sets the feature toggle data store on it through the shared
 * Config_MembersInjector helper. The static create method wraps two providers in a factory, and
 * newInstance builds a bare object with no store set.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPatchIntervalConfig_Factory implements Factory<LocationPatchIntervalConfig> {
    private final Provider<IToggleRepository> toggleRepositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public LocationPatchIntervalConfig_Factory(Provider<IToggleRepository> provider, Provider<FeatureToggleDataStore> provider2) {
        this.toggleRepositoryProvider = provider;
        this.toggleDataStoreProvider = provider2;
    }

    public LocationPatchIntervalConfig get() {
        LocationPatchIntervalConfig instance = newInstance(this.toggleRepositoryProvider.get());
        // This runs after the constructor, so nothing the constructor does can use the data store
        // yet.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static LocationPatchIntervalConfig_Factory create(Provider<IToggleRepository> provider, Provider<FeatureToggleDataStore> provider2) {
        return new LocationPatchIntervalConfig_Factory(provider, provider2);
    }

    /**
     * Callers of this method get an object whose toggle data store is still unset.
     */
    public static LocationPatchIntervalConfig newInstance(IToggleRepository iToggleRepository) {
        return new LocationPatchIntervalConfig(iToggleRepository);
    }
}
