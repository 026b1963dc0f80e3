/*
 * Builds PreviousCashoutVisualToggle objects for Dagger in two steps: the constructor receives a
 * repository and a DefaultFeatureFilter through newInstance, and a FeatureToggleDataStore is then
 * set through the FeatureToggle_MembersInjector setter. create wraps the providers into a factory
 * for the graph. newInstance is static and builds a toggle without touching any provider or data
 * store.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreviousCashoutVisualToggle_Factory implements Factory<PreviousCashoutVisualToggle> {
    private final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;
    private final Provider<IToggleRepository> toggleRepositoryProvider;

    public PreviousCashoutVisualToggle_Factory(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.toggleRepositoryProvider = provider;
        this.defaultFeatureFilterProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    @Override
    public PreviousCashoutVisualToggle get() {
        // Provider.get is called for the repository and filter here and for the data store in the
        // next statement, so one get call reads each provider exactly once.
        PreviousCashoutVisualToggle newInstance = newInstance(this.toggleRepositoryProvider.get(), this.defaultFeatureFilterProvider.get());
        FeatureToggle_MembersInjector.injectSetToggleDataStore(newInstance, this.toggleDataStoreProvider.get());
        return newInstance;
    }

    public static PreviousCashoutVisualToggle_Factory create(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new PreviousCashoutVisualToggle_Factory(provider, provider2, provider3);
    }

    public static PreviousCashoutVisualToggle newInstance(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        return new PreviousCashoutVisualToggle(iToggleRepository, defaultFeatureFilter);
    }
}
