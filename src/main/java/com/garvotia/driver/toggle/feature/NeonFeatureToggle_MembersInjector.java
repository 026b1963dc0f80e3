/*
 * Sets the FeatureToggleDataStore on a NeonFeatureToggle that was built elsewhere, fetching a
 * value from the provider on each injectMembers call. The work is delegated to
 * FeatureToggle_MembersInjector, the same setter that the factory's get uses after construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NeonFeatureToggle_MembersInjector implements MembersInjector<NeonFeatureToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public NeonFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    @Override
    public void injectMembers(NeonFeatureToggle neonFeatureToggle) {
        FeatureToggle_MembersInjector.injectSetToggleDataStore(neonFeatureToggle, this.toggleDataStoreProvider.get());
    }

    public static MembersInjector<NeonFeatureToggle> create(Provider<FeatureToggleDataStore> provider) {
        return new NeonFeatureToggle_MembersInjector(provider);
    }
}
