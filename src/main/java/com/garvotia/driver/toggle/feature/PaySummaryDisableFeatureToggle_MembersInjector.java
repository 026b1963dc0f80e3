/*
 * Attaches a FeatureToggleDataStore to an existing PaySummaryDisableFeatureToggle. Only the data
 * store is injected here, since the repository and BuildFeatureFilter are supplied through the
 * constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaySummaryDisableFeatureToggle_MembersInjector implements MembersInjector<PaySummaryDisableFeatureToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public PaySummaryDisableFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    @Override
    public void injectMembers(PaySummaryDisableFeatureToggle paySummaryDisableFeatureToggle) {
        // Delegating to FeatureToggle_MembersInjector uses the same data store setter that every
        // injector and factory shown here calls.
        FeatureToggle_MembersInjector.injectSetToggleDataStore(paySummaryDisableFeatureToggle, this.toggleDataStoreProvider.get());
    }

    public static MembersInjector<PaySummaryDisableFeatureToggle> create(Provider<FeatureToggleDataStore> provider) {
        return new PaySummaryDisableFeatureToggle_MembersInjector(provider);
    }
}
