/*
 * Creates LoginHelpConfig objects for Dagger from an application Context and a toggle repository,
 * then attaches the feature toggle data store through the shared Config_MembersInjector helper.
 * get does both steps in that order, and create and newInstance offer the factory and plain
 * construction separately.
 */
package com.garvotia.driver.toggle.config;

import android.content.Context;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginHelpConfig_Factory implements Factory<LoginHelpConfig> {
    private final Provider<Context> appContextProvider;
    private final Provider<IToggleRepository> toggleRepositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public LoginHelpConfig_Factory(Provider<Context> provider, Provider<IToggleRepository> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.appContextProvider = provider;
        this.toggleRepositoryProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    public LoginHelpConfig get() {
        // Each get call reads both providers and builds a new object. The factory keeps no
        // instance of its own.
        LoginHelpConfig instance = newInstance(this.appContextProvider.get(), this.toggleRepositoryProvider.get());
        // The store is set only after construction, so the LoginHelpConfig constructor cannot
        // depend on it.
        Config_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static LoginHelpConfig_Factory create(Provider<Context> provider, Provider<IToggleRepository> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new LoginHelpConfig_Factory(provider, provider2, provider3);
    }

    /**
     * The object returned here has no toggle data store until a members injector or the get path
     * sets it.
     */
    public static LoginHelpConfig newInstance(Context context, IToggleRepository iToggleRepository) {
        return new LoginHelpConfig(context, iToggleRepository);
    }
}
