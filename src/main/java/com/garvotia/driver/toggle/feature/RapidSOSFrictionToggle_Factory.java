/*
 * Produces RapidSOSFrictionToggle objects for Dagger: get builds the toggle from an
 * IToggleRepository and a DefaultFeatureFilter via newInstance, then attaches a
 * FeatureToggleDataStore through the FeatureToggle_MembersInjector setter before returning it.
 * Only get performs the data store step. newInstance returns the toggle exactly as its constructor
 * left it.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RapidSOSFrictionToggle_Factory implements Factory<RapidSOSFrictionToggle> {
    private final Provider<DefaultFeatureFilter> filterProvider;
    private final Provider<IToggleRepository> repositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public RapidSOSFrictionToggle_Factory(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.repositoryProvider = provider;
        this.filterProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    @Override
    public RapidSOSFrictionToggle get() {
        RapidSOSFrictionToggle newInstance = newInstance(this.repositoryProvider.get(), this.filterProvider.get());
        FeatureToggle_MembersInjector.injectSetToggleDataStore(newInstance, this.toggleDataStoreProvider.get());
        // The caller receives the toggle only after both steps, so it never sees the instance
        // before its data store is set.
        return newInstance;
    }

    public static RapidSOSFrictionToggle_Factory create(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new RapidSOSFrictionToggle_Factory(provider, provider2, provider3);
    }

    public static RapidSOSFrictionToggle newInstance(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        return new RapidSOSFrictionToggle(iToggleRepository, defaultFeatureFilter);
    }
}
