/*
 * Sets the FeatureToggleDataStore on a PayHistoryFeatureToggle created outside its factory, taking
 * a fresh value from the provider on each injectMembers call and passing it to the setter defined
 * for the FeatureToggle base.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayHistoryFeatureToggle_MembersInjector implements MembersInjector<PayHistoryFeatureToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public PayHistoryFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    @Override
    public void injectMembers(PayHistoryFeatureToggle payHistoryFeatureToggle) {
        FeatureToggle_MembersInjector.injectSetToggleDataStore(payHistoryFeatureToggle, this.toggleDataStoreProvider.get());
    }

    /**
     * create returns the injector typed as MembersInjector<PayHistoryFeatureToggle>, which hides
     * the concrete class.
     */
    public static MembersInjector<PayHistoryFeatureToggle> create(Provider<FeatureToggleDataStore> provider) {
        return new PayHistoryFeatureToggle_MembersInjector(provider);
    }
}
