/*
 * Gives an already built OttDriverCardConfig its feature toggle data store, reading the provider
 * on each call and delegating the assignment to Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OttDriverCardConfig_MembersInjector implements MembersInjector<OttDriverCardConfig> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public OttDriverCardConfig_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<OttDriverCardConfig> create(Provider<FeatureToggleDataStore> provider) {
        return new OttDriverCardConfig_MembersInjector(provider);
    }

    public void injectMembers(OttDriverCardConfig instance) {
        // Only the store is set here. The driver card dependencies must already come from the
        // constructor.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
    }
}
