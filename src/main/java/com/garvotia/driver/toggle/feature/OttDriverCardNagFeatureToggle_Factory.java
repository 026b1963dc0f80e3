/*
 * Creates OttDriverCardNagFeatureToggle objects for Dagger: get builds the toggle from a
 * repository and a DefaultFeatureFilter via newInstance, then injects a FeatureToggleDataStore
 * through the FeatureToggle_MembersInjector setter before returning it. The static create and
 * newInstance helpers let wiring code build either the factory or a bare instance. A bare instance
 * from newInstance has no data store set by this code.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OttDriverCardNagFeatureToggle_Factory implements Factory<OttDriverCardNagFeatureToggle> {
    private final Provider<DefaultFeatureFilter> filterProvider;
    private final Provider<IToggleRepository> repositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    /**
     * Parameters arrive as repository, filter, data store, but the fields are listed in another
     * order, so any change here must match by type, not by position.
     */
    public OttDriverCardNagFeatureToggle_Factory(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.repositoryProvider = provider;
        this.filterProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    @Override
    public OttDriverCardNagFeatureToggle get() {
        OttDriverCardNagFeatureToggle newInstance = newInstance(this.repositoryProvider.get(), this.filterProvider.get());
        FeatureToggle_MembersInjector.injectSetToggleDataStore(newInstance, this.toggleDataStoreProvider.get());
        return newInstance;
    }

    public static OttDriverCardNagFeatureToggle_Factory create(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new OttDriverCardNagFeatureToggle_Factory(provider, provider2, provider3);
    }

    public static OttDriverCardNagFeatureToggle newInstance(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        return new OttDriverCardNagFeatureToggle(iToggleRepository, defaultFeatureFilter);
    }
}
