/*
 * Builds MaskedPhoneNumberDefaultConfig objects for Dagger. get pulls the toggle repository and
 * CallCareHelper from their providers, passes them to the constructor, and then sets the feature
 * toggle data store through the shared Config_MembersInjector helper. create builds the factory
 * from the three providers, and newInstance constructs without setting the store.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaskedPhoneNumberDefaultConfig_Factory implements Factory<MaskedPhoneNumberDefaultConfig> {
    private final Provider<IToggleRepository> toggleRepositoryProvider;
    private final Provider<CallCareHelper> callCareHelperProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public MaskedPhoneNumberDefaultConfig_Factory(Provider<IToggleRepository> provider, Provider<CallCareHelper> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.toggleRepositoryProvider = provider;
        this.callCareHelperProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    public MaskedPhoneNumberDefaultConfig get() {
        // Arguments are taken in constructor order, repository first, then CallCareHelper.
        // Swapping providers in create would not compile, because their types differ.
        MaskedPhoneNumberDefaultConfig instance = newInstance(this.toggleRepositoryProvider.get(), this.callCareHelperProvider.get());
        // Injecting after construction means the store is absent while the constructor runs.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static MaskedPhoneNumberDefaultConfig_Factory create(Provider<IToggleRepository> provider, Provider<CallCareHelper> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new MaskedPhoneNumberDefaultConfig_Factory(provider, provider2, provider3);
    }

    /**
     * The result still lacks its toggle data store.
     */
    public static MaskedPhoneNumberDefaultConfig newInstance(IToggleRepository iToggleRepository, CallCareHelper callCareHelper) {
        return new MaskedPhoneNumberDefaultConfig(iToggleRepository, callCareHelper);
    }
}
