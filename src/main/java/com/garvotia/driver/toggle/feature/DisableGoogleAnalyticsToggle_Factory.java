/*
 * Dagger factory that builds the toggle in two steps: get() constructs it from the repository and
 * filter providers, then passes the data store from the third provider to
 * FeatureToggle_MembersInjector.injectSetToggleDataStore. The static newInstance covers only the
 * constructor step, so code that calls it directly has to supply the data store itself.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableGoogleAnalyticsToggle_Factory implements Factory<DisableGoogleAnalyticsToggle> {
    private final Provider<DefaultFeatureFilter> filterProvider;
    private final Provider<IToggleRepository> repositoryProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

    public DisableGoogleAnalyticsToggle get() {
        DisableGoogleAnalyticsToggle newInstance = newInstance(this.repositoryProvider.get(), this.filterProvider.get());
        // Runs after construction, so the constructor cannot depend on the data store already
        // being set.
        FeatureToggle_MembersInjector.injectSetToggleDataStore(newInstance, this.toggleDataStoreProvider.get());
        return newInstance;
    }

    /**
     * Parameter order differs from field declaration order: provider is the repository, provider2
     * the filter and provider3 the data store.
     */
    public DisableGoogleAnalyticsToggle_Factory(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.repositoryProvider = provider;
        this.filterProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    public static DisableGoogleAnalyticsToggle_Factory create(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new DisableGoogleAnalyticsToggle_Factory(provider, provider2, provider3);
    }

    public static DisableGoogleAnalyticsToggle newInstance(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        return new DisableGoogleAnalyticsToggle(iToggleRepository, defaultFeatureFilter);
    }
}
