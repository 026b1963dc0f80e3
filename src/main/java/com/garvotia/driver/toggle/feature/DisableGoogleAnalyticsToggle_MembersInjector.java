/*
 * Dagger members injector that gives an already constructed toggle its data store by delegating to
 * FeatureToggle_MembersInjector.injectSetToggleDataStore, the same step the factory runs after
 * construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableGoogleAnalyticsToggle_MembersInjector implements MembersInjector<DisableGoogleAnalyticsToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public DisableGoogleAnalyticsToggle_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<DisableGoogleAnalyticsToggle> create(Provider<FeatureToggleDataStore> provider) {
        return new DisableGoogleAnalyticsToggle_MembersInjector(provider);
    }

    public void injectMembers(DisableGoogleAnalyticsToggle disableGoogleAnalyticsToggle) {
        // Takes a fresh value from the provider on each call; the repository and filter are not
        // handled here because they arrive through the constructor.
        FeatureToggle_MembersInjector.injectSetToggleDataStore(disableGoogleAnalyticsToggle, this.toggleDataStoreProvider.get());
    }
}
