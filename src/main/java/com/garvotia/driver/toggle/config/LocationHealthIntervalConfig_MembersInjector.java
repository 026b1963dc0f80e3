/*
 * Hands the feature toggle data store to a LocationHealthIntervalConfig that already exists, by
 * reading one value from the stored provider and passing it to the shared Config_MembersInjector
 * setter.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocationHealthIntervalConfig_MembersInjector implements MembersInjector<LocationHealthIntervalConfig> {
    /**
     * Its value is only read inside injectMembers, not when this injector is built.
     */
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public LocationHealthIntervalConfig_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<LocationHealthIntervalConfig> create(Provider<FeatureToggleDataStore> provider) {
        return new LocationHealthIntervalConfig_MembersInjector(provider);
    }

    public void injectMembers(LocationHealthIntervalConfig instance) {
        // The provider is asked again on each call, so two injections can receive different store
        // instances if the provider yields new ones.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
    }
}
