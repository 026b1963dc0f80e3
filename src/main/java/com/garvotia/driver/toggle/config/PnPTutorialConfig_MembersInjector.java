/*
 * Attaches the feature toggle data store to an existing PnPTutorialConfig by reading the provider
 * per call and passing the value to the shared Config_MembersInjector setter.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PnPTutorialConfig_MembersInjector implements MembersInjector<PnPTutorialConfig> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public PnPTutorialConfig_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<PnPTutorialConfig> create(Provider<FeatureToggleDataStore> provider) {
        return new PnPTutorialConfig_MembersInjector(provider);
    }

    public void injectMembers(PnPTutorialConfig instance) {
        // The AppDataStore and repository are not handled here. They must already have been given
        // to the constructor.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
    }
}
