/*
 * Builds ShopAndPayMaxReceiptsUploadConfig objects for Dagger from a toggle repository, then
 * attaches the feature toggle data store via the shared Config_MembersInjector helper. get
 * performs both steps in order, create wraps the two providers, and newInstance constructs with
 * the store left unset.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopAndPayMaxReceiptsUploadConfig_Factory implements Factory<ShopAndPayMaxReceiptsUploadConfig> {
    private final Provider<IToggleRepository> toggleRepositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public ShopAndPayMaxReceiptsUploadConfig_Factory(Provider<IToggleRepository> provider, Provider<FeatureToggleDataStore> provider2) {
        this.toggleRepositoryProvider = provider;
        this.toggleDataStoreProvider = provider2;
    }

    public ShopAndPayMaxReceiptsUploadConfig get() {
        // The repository provider is read on every get call, and each call builds a new object.
        ShopAndPayMaxReceiptsUploadConfig instance = newInstance(this.toggleRepositoryProvider.get());
        // Injection after construction keeps the store out of reach of the constructor.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static ShopAndPayMaxReceiptsUploadConfig_Factory create(Provider<IToggleRepository> provider, Provider<FeatureToggleDataStore> provider2) {
        return new ShopAndPayMaxReceiptsUploadConfig_Factory(provider, provider2);
    }

    /**
     * Direct callers must set the toggle data store themselves if the object needs it.
     */
    public static ShopAndPayMaxReceiptsUploadConfig newInstance(IToggleRepository iToggleRepository) {
        return new ShopAndPayMaxReceiptsUploadConfig(iToggleRepository);
    }
}
