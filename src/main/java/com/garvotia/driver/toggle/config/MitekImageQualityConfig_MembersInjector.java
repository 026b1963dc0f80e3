/*
 * Sets the feature toggle data store on an existing MitekImageQualityConfig by reading the
 * provider once per call and handing the value to the common Config_MembersInjector setter.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MitekImageQualityConfig_MembersInjector implements MembersInjector<MitekImageQualityConfig> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public MitekImageQualityConfig_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<MitekImageQualityConfig> create(Provider<FeatureToggleDataStore> provider) {
        return new MitekImageQualityConfig_MembersInjector(provider);
    }

    public void injectMembers(MitekImageQualityConfig instance) {
        // The instance must be non-null and already constructed with its Context and repository.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
    }
}
