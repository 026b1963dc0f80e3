/*
 * Sets the feature toggle data store on a LocationPatchIntervalConfig that was built elsewhere,
 * taking the store from a provider and delegating the actual field assignment to
 * Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocationPatchIntervalConfig_MembersInjector implements MembersInjector<LocationPatchIntervalConfig> {
    /**
     * The provider is held rather than a store value, so each injection reads it afresh.
     */
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public LocationPatchIntervalConfig_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<LocationPatchIntervalConfig> create(Provider<FeatureToggleDataStore> provider) {
        return new LocationPatchIntervalConfig_MembersInjector(provider);
    }

    public void injectMembers(LocationPatchIntervalConfig instance) {
        // The instance must already be constructed. This step only sets the store and creates
        // nothing.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
    }
}
