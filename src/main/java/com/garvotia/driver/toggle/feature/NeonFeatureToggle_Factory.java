/*
 * Supplies NeonFeatureToggle objects to the Dagger graph by constructor injection followed by
 * member injection. get first pulls an IToggleRepository and a DefaultFeatureFilter from their
 * providers and builds the toggle through newInstance. It then pulls a FeatureToggleDataStore and
 * sets it through FeatureToggle_MembersInjector, the base-class setter. Because the data store
 * arrives only after the constructor returns, nothing in the constructor can use it.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonFeatureToggle_Factory implements Factory<NeonFeatureToggle> {
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;
    private final Provider<DefaultFeatureFilter> toggleFilterProvider;
    private final Provider<IToggleRepository> toggleRepoProvider;

    public NeonFeatureToggle_Factory(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.toggleRepoProvider = provider;
        this.toggleFilterProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    @Override
    public NeonFeatureToggle get() {
        // Every get call asks the providers again, so any sharing of the repository or filter
        // comes from how those providers are scoped.
        NeonFeatureToggle instance = newInstance(this.toggleRepoProvider.get(), this.toggleFilterProvider.get());
        FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, this.toggleDataStoreProvider.get());
        return instance;
    }

    public static NeonFeatureToggle_Factory create(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new NeonFeatureToggle_Factory(provider, provider2, provider3);
    }

    public static NeonFeatureToggle newInstance(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        return new NeonFeatureToggle(iToggleRepository, defaultFeatureFilter);
    }
}
