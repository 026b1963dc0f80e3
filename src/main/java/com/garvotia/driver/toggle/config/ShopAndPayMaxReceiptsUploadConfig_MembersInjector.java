/*
 * Sets the feature toggle data store on a ShopAndPayMaxReceiptsUploadConfig that already exists,
 * reading the stored provider each time and delegating the field assignment to
 * Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShopAndPayMaxReceiptsUploadConfig_MembersInjector implements MembersInjector<ShopAndPayMaxReceiptsUploadConfig> {
    /**
     * A provider is kept rather than a store, so the store is obtained per injection, not when the
     * injector is created.
     */
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public ShopAndPayMaxReceiptsUploadConfig_MembersInjector(Provider<FeatureToggleDataStore> provider) {
        this.toggleDataStoreProvider = provider;
    }

    public static MembersInjector<ShopAndPayMaxReceiptsUploadConfig> create(Provider<FeatureToggleDataStore> provider) {
        return new ShopAndPayMaxReceiptsUploadConfig_MembersInjector(provider);
    }

    public void injectMembers(ShopAndPayMaxReceiptsUploadConfig instance) {
        // The instance must be non-null and already constructed with its repository.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
    }
}
