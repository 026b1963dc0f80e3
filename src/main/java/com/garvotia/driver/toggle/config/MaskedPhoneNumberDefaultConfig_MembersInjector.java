/*
 * Attaches the feature toggle data store to a MaskedPhoneNumberDefaultConfig built elsewhere,
 * reading the provider on each call and delegating the field assignment to Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MaskedPhoneNumberDefaultConfig_MembersInjector implements MembersInjector<MaskedPhoneNumberDefaultConfig> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public MaskedPhoneNumberDefaultConfig_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<MaskedPhoneNumberDefaultConfig> create(Provider<FeatureToggleDataStore> provider) {
        return new MaskedPhoneNumberDefaultConfig_MembersInjector(provider);
    }

    public void injectMembers(MaskedPhoneNumberDefaultConfig instance) {
        // The CallCareHelper dependency is not touched here. It must already have come in through
        // the constructor.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
    }
}
