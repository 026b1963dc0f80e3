/*
 * Supplies a FeatureToggleDataStore to a PreviousCashoutVisualToggle built by other code, by
 * reading the provider and calling the setter defined on FeatureToggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreviousCashoutVisualToggle_MembersInjector implements MembersInjector<PreviousCashoutVisualToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public PreviousCashoutVisualToggle_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    @Override
    public void injectMembers(PreviousCashoutVisualToggle previousCashoutVisualToggle) {
        FeatureToggle_MembersInjector.injectSetToggleDataStore(previousCashoutVisualToggle, this.toggleDataStoreProvider.get());
    }

    /**
     * The returned injector keeps the provider, not a value, so each later injectMembers call
     * fetches the data store anew.
     */
    public static MembersInjector<PreviousCashoutVisualToggle> create(Provider<FeatureToggleDataStore> provider) {
        return new PreviousCashoutVisualToggle_MembersInjector(provider);
    }
}
