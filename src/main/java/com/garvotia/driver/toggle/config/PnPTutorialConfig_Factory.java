/*
 * Creates PnPTutorialConfig objects for Dagger from an AppDataStore and a toggle repository. get
 * constructs the object first and then sets the feature toggle data store through the shared
 * Config_MembersInjector helper. create builds the factory from three providers, and newInstance
 * constructs with the store left unset.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PnPTutorialConfig_Factory implements Factory<PnPTutorialConfig> {
    private final Provider<AppDataStore> appDataStoreProvider;
    private final Provider<IToggleRepository> repositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public PnPTutorialConfig_Factory(Provider<AppDataStore> provider, Provider<IToggleRepository> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.appDataStoreProvider = provider;
        this.repositoryProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    public PnPTutorialConfig get() {
        // AppDataStore comes before the repository to match the constructor's parameter order. The
        // factory stores no object between calls.
        PnPTutorialConfig instance = newInstance(this.appDataStoreProvider.get(), this.repositoryProvider.get());
        // Set after construction, so the constructor has no data store to use.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static PnPTutorialConfig_Factory create(Provider<AppDataStore> provider, Provider<IToggleRepository> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new PnPTutorialConfig_Factory(provider, provider2, provider3);
    }

    /**
     * The returned object has no toggle data store.
     */
    public static PnPTutorialConfig newInstance(AppDataStore appDataStore, IToggleRepository iToggleRepository) {
        return new PnPTutorialConfig(appDataStore, iToggleRepository);
    }
}
