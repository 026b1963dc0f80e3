/*
 * Builds ShowRegionWarningsConfig objects for Dagger. get constructs one from the toggle
 * repository provider and then sets the feature toggle data store through the shared
 * Config_MembersInjector helper. create only wraps the two providers, and newInstance constructs
 * with the store unset.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowRegionWarningsConfig_Factory implements Factory<ShowRegionWarningsConfig> {
    private final Provider<IToggleRepository> toggleRepositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public ShowRegionWarningsConfig_Factory(Provider<IToggleRepository> provider, Provider<FeatureToggleDataStore> provider2) {
        this.toggleRepositoryProvider = provider;
        this.toggleDataStoreProvider = provider2;
    }

    public ShowRegionWarningsConfig get() {
        // A new object is built on every get call, and the repository provider is read each time.
        ShowRegionWarningsConfig instance = newInstance(this.toggleRepositoryProvider.get());
        // This comes after construction, so the constructor cannot use the data store.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static ShowRegionWarningsConfig_Factory create(Provider<IToggleRepository> provider, Provider<FeatureToggleDataStore> provider2) {
        return new ShowRegionWarningsConfig_Factory(provider, provider2);
    }

    /**
     * The object returned here lacks the toggle data store until something injects it.
     */
    public static ShowRegionWarningsConfig newInstance(IToggleRepository iToggleRepository) {
        return new ShowRegionWarningsConfig(iToggleRepository);
    }
}
