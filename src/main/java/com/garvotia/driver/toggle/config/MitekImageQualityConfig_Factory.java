/*
 * Produces MitekImageQualityConfig objects for Dagger from an application Context and a toggle
 * repository. get builds the object with newInstance and then sets the feature toggle data store
 * through the shared Config_MembersInjector helper. create only wraps the three providers, and
 * nothing is read from them until get is called.
 */
package com.garvotia.driver.toggle.config;

import android.content.Context;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MitekImageQualityConfig_Factory implements Factory<MitekImageQualityConfig> {
    private final Provider<Context> appContextProvider;
    private final Provider<IToggleRepository> toggleRepositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public MitekImageQualityConfig_Factory(Provider<Context> provider, Provider<IToggleRepository> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.appContextProvider = provider;
        this.toggleRepositoryProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    public MitekImageQualityConfig get() {
        // Both providers are read on every get call, and each call returns a new object.
        MitekImageQualityConfig instance = newInstance(this.appContextProvider.get(), this.toggleRepositoryProvider.get());
        // The store is set after the constructor has finished, so the constructor cannot use it.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static MitekImageQualityConfig_Factory create(Provider<Context> provider, Provider<IToggleRepository> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new MitekImageQualityConfig_Factory(provider, provider2, provider3);
    }

    /**
     * This skips member injection, so the toggle data store stays unset on the returned object.
     */
    public static MitekImageQualityConfig newInstance(Context context, IToggleRepository iToggleRepository) {
        return new MitekImageQualityConfig(context, iToggleRepository);
    }
}
