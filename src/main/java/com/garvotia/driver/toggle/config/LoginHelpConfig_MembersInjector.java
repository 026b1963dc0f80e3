/*
 * Gives an existing LoginHelpConfig its feature toggle data store by reading the provider once per
 * call and passing the value to the common Config_MembersInjector setter.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginHelpConfig_MembersInjector implements MembersInjector<LoginHelpConfig> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public LoginHelpConfig_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<LoginHelpConfig> create(Provider<FeatureToggleDataStore> provider) {
        return new LoginHelpConfig_MembersInjector(provider);
    }

    public void injectMembers(LoginHelpConfig instance) {
        // This only assigns the store. Context and repository must already have been supplied
        // through the constructor.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
    }
}
