/*
 * Injects only the FeatureToggleDataStore into an existing PreferredSchedulingFeatureToggle; the
 * AppDataStore is a constructor argument and injectMembers does not set it again.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreferredSchedulingFeatureToggle_MembersInjector implements MembersInjector<PreferredSchedulingFeatureToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public PreferredSchedulingFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    @Override
    public void injectMembers(PreferredSchedulingFeatureToggle preferredSchedulingFeatureToggle) {
        // A fresh data store is taken from the provider each time and handed to the shared
        // FeatureToggle setter, the same step the factory performs after construction.
        FeatureToggle_MembersInjector.injectSetToggleDataStore(preferredSchedulingFeatureToggle, this.toggleDataStoreProvider.get());
    }

    public static MembersInjector<PreferredSchedulingFeatureToggle> create(Provider<FeatureToggleDataStore> provider) {
        return new PreferredSchedulingFeatureToggle_MembersInjector(provider);
    }
}
