/*
 * Builds OttDriverCardConfig objects for Dagger from three constructor dependencies, the toggle
 * repository, DriverCardDataStore and IDriverCardRepository, and then attaches the feature toggle
 * data store through the shared Config_MembersInjector helper. get runs construction and injection
 * in that order. create stores four providers without reading any, and newInstance performs
 * construction alone.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.dao.IDriverCardRepository;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.driverCard.DriverCardDataStore;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OttDriverCardConfig_Factory implements Factory<OttDriverCardConfig> {
    private final Provider<IToggleRepository> toggleRepositoryProvider;
    private final Provider<DriverCardDataStore> driverCardDataStoreProvider;
    private final Provider<IDriverCardRepository> driverCardRepositoryProvider;
    /**
     * This provider is used only after construction, never as a constructor argument.
     */
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public OttDriverCardConfig_Factory(Provider<IToggleRepository> provider, Provider<DriverCardDataStore> provider2, Provider<IDriverCardRepository> provider3, Provider<FeatureToggleDataStore> provider4) {
        this.toggleRepositoryProvider = provider;
        this.driverCardDataStoreProvider = provider2;
        this.driverCardRepositoryProvider = provider3;
        this.toggleDataStoreProvider = provider4;
    }

    public OttDriverCardConfig get() {
        // The three providers are read left to right in constructor parameter order, and a new
        // object is built on every get call.
        OttDriverCardConfig instance = newInstance(this.toggleRepositoryProvider.get(), this.driverCardDataStoreProvider.get(), this.driverCardRepositoryProvider.get());
        // Because this follows construction, the data store is not available inside the
        // OttDriverCardConfig constructor.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static OttDriverCardConfig_Factory create(Provider<IToggleRepository> provider, Provider<DriverCardDataStore> provider2, Provider<IDriverCardRepository> provider3, Provider<FeatureToggleDataStore> provider4) {
        return new OttDriverCardConfig_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Objects built here have no toggle data store until one is injected separately.
     */
    public static OttDriverCardConfig newInstance(IToggleRepository iToggleRepository, DriverCardDataStore driverCardDataStore, IDriverCardRepository iDriverCardRepository) {
        return new OttDriverCardConfig(iToggleRepository, driverCardDataStore, iDriverCardRepository);
    }
}
