/*
 * Fills in the FeatureToggleDataStore on a PnpCardRetirementFeatureToggle that already exists,
 * reading the provider on each injectMembers call and handing the value to the setter defined for
 * FeatureToggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PnpCardRetirementFeatureToggle_MembersInjector implements MembersInjector<PnpCardRetirementFeatureToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public PnpCardRetirementFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    @Override
    public void injectMembers(PnpCardRetirementFeatureToggle pnpCardRetirementFeatureToggle) {
        FeatureToggle_MembersInjector.injectSetToggleDataStore(pnpCardRetirementFeatureToggle, this.toggleDataStoreProvider.get());
    }

    /**
     * The injector is returned as the MembersInjector interface, so callers depend only on
     * injectMembers and not on this class.
     */
    public static MembersInjector<PnpCardRetirementFeatureToggle> create(Provider<FeatureToggleDataStore> provider) {
        return new PnpCardRetirementFeatureToggle_MembersInjector(provider);
    }
}
