/*
 * Supplies PnpCardRetirementFeatureToggle objects to Dagger: get fetches a repository and a
 * DefaultFeatureFilter, builds the toggle through newInstance, and then injects a
 * FeatureToggleDataStore using the FeatureToggle_MembersInjector setter. The factory holds only
 * providers, not instances, so each get call builds a new toggle object.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PnpCardRetirementFeatureToggle_Factory implements Factory<PnpCardRetirementFeatureToggle> {
    private final Provider<DefaultFeatureFilter> filterProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;
    private final Provider<IToggleRepository> toggleRepositoryProvider;

    /**
     * Parameter order is repository, filter, data store, and create forwards its arguments in that
     * same order; the names provider2 and provider3 carry no meaning, so only their types identify
     * them.
     */
    public PnpCardRetirementFeatureToggle_Factory(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        this.toggleRepositoryProvider = provider;
        this.filterProvider = provider2;
        this.toggleDataStoreProvider = provider3;
    }

    @Override
    public PnpCardRetirementFeatureToggle get() {
        PnpCardRetirementFeatureToggle newInstance = newInstance(this.toggleRepositoryProvider.get(), this.filterProvider.get());
        FeatureToggle_MembersInjector.injectSetToggleDataStore(newInstance, this.toggleDataStoreProvider.get());
        return newInstance;
    }

    public static PnpCardRetirementFeatureToggle_Factory create(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<FeatureToggleDataStore> provider3) {
        return new PnpCardRetirementFeatureToggle_Factory(provider, provider2, provider3);
    }

    public static PnpCardRetirementFeatureToggle newInstance(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
        return new PnpCardRetirementFeatureToggle(iToggleRepository, defaultFeatureFilter);
    }
}
