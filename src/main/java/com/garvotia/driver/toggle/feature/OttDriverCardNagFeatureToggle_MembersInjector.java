/*
 * Injects only the FeatureToggleDataStore into an existing OttDriverCardNagFeatureToggle; the
 * repository and filter are constructor arguments and are left untouched.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OttDriverCardNagFeatureToggle_MembersInjector implements MembersInjector<OttDriverCardNagFeatureToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public OttDriverCardNagFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    @Override
    public void injectMembers(OttDriverCardNagFeatureToggle ottDriverCardNagFeatureToggle) {
        // Each call fetches a data store from the provider and passes it to the shared
        // FeatureToggle setter, so a second call runs the setter again with whatever the provider
        // then returns.
        FeatureToggle_MembersInjector.injectSetToggleDataStore(ottDriverCardNagFeatureToggle, this.toggleDataStoreProvider.get());
    }

    public static MembersInjector<OttDriverCardNagFeatureToggle> create(Provider<FeatureToggleDataStore> provider) {
        return new OttDriverCardNagFeatureToggle_MembersInjector(provider);
    }
}
