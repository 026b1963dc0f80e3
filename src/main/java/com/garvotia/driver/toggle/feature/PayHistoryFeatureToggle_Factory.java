/*
 * Produces PayHistoryFeatureToggle objects for Dagger in a fixed order: get calls newInstance with
 * a repository and a DefaultFeatureFilter, then sets a FeatureToggleDataStore on the result
 * through FeatureToggle_MembersInjector. create wraps the three providers in a new factory.
 * newInstance alone skips the data store step, so a caller using it directly must inject the store
 * itself, for example through PayHistoryFeatureToggle_MembersInjector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayHistoryFeatureToggle_Factory implements Factory<PayHistoryFeatureToggle> {
    private final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;
    private final Provider<IToggleRepository> toggleRepositoryProvider;

    public PayHistoryFeatureToggle_Factory(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.toggleRepositoryProvider = provider;
        this.defaultFeatureFilterProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    @Override
    public PayHistoryFeatureToggle get() {
        // The repository and filter providers are read before the data store provider, and this
        // order is the same on every get.
        PayHistoryFeatureToggle newInstance = newInstance(this.toggleRepositoryProvider.get(), this.defaultFeatureFilterProvider.get());
        FeatureToggle_MembersInjector.injectSetToggleDataStore(newInstance, this.toggleDataStoreProvider.get());
        return newInstance;
    }

    public static PayHistoryFeatureToggle_Factory create(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new PayHistoryFeatureToggle_Factory(provider, provider2, provider3);
    }

    public static PayHistoryFeatureToggle newInstance(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        return new PayHistoryFeatureToggle(iToggleRepository, defaultFeatureFilter);
    }
}
