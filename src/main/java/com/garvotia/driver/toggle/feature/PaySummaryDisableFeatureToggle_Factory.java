/*
 * Builds PaySummaryDisableFeatureToggle objects for Dagger. Unlike the sibling factories, it takes
 * a BuildFeatureFilter rather than a DefaultFeatureFilter as the toggle's filter. get constructs
 * the toggle from the repository and that filter via newInstance, then sets a
 * FeatureToggleDataStore on it through FeatureToggle_MembersInjector. Changing the filter type
 * here requires the matching constructor in PaySummaryDisableFeatureToggle and a
 * BuildFeatureFilter binding in the graph.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.BuildFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaySummaryDisableFeatureToggle_Factory implements Factory<PaySummaryDisableFeatureToggle> {
    private final Provider<BuildFeatureFilter> buildFeatureFilterProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;
    private final Provider<IToggleRepository> toggleRepositoryProvider;

    public PaySummaryDisableFeatureToggle_Factory(Provider<IToggleRepository> provider, Provider<BuildFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.toggleRepositoryProvider = provider;
        this.buildFeatureFilterProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    @Override
    public PaySummaryDisableFeatureToggle get() {
        // Construction comes first, and the data store is attached only to a fully built toggle;
        // newInstance called on its own leaves it unset.
        PaySummaryDisableFeatureToggle newInstance = newInstance(this.toggleRepositoryProvider.get(), this.buildFeatureFilterProvider.get());
        FeatureToggle_MembersInjector.injectSetToggleDataStore(newInstance, this.toggleDataStoreProvider.get());
        return newInstance;
    }

    public static PaySummaryDisableFeatureToggle_Factory create(Provider<IToggleRepository> provider, Provider<BuildFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new PaySummaryDisableFeatureToggle_Factory(provider, provider2, provider3);
    }

    public static PaySummaryDisableFeatureToggle newInstance(IToggleRepository iToggleRepository, BuildFeatureFilter buildFeatureFilter) {
        return new PaySummaryDisableFeatureToggle(iToggleRepository, buildFeatureFilter);
    }
}
