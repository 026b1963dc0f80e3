/*
 * Creates PreferredSchedulingFeatureToggle objects for Dagger. Unlike the other factories here, it
 * needs a third constructor argument, an AppDataStore, alongside the repository and
 * DefaultFeatureFilter. get obtains all three, builds the toggle via newInstance, and then sets
 * the FeatureToggleDataStore through FeatureToggle_MembersInjector. As a result the app store is
 * available from construction, while the feature toggle store only arrives afterwards. Both create
 * and the constructor take the four providers in the order repository, filter, app store, toggle
 * store.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferredSchedulingFeatureToggle_Factory implements Factory<PreferredSchedulingFeatureToggle> {
    private final Provider<AppDataStore> appDataStoreProvider;
    private final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;
    private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;
    private final Provider<IToggleRepository> toggleRepositoryProvider;

    /**
     * AppDataStore and FeatureToggleDataStore are distinct types, so mixing up provider3 and
     * provider4 fails to compile rather than silently swapping the stores.
     */
    public PreferredSchedulingFeatureToggle_Factory(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<AppDataStore> provider3, Provider<FeatureToggleDataStore> provider4) {
        this.toggleRepositoryProvider = provider;
        this.defaultFeatureFilterProvider = provider2;
        this.appDataStoreProvider = provider3;
        this.toggleDataStoreProvider = provider4;
    }

    @Override
    public PreferredSchedulingFeatureToggle get() {
        PreferredSchedulingFeatureToggle newInstance = newInstance(this.toggleRepositoryProvider.get(), this.defaultFeatureFilterProvider.get(), this.appDataStoreProvider.get());
        FeatureToggle_MembersInjector.injectSetToggleDataStore(newInstance, this.toggleDataStoreProvider.get());
        return newInstance;
    }

    public static PreferredSchedulingFeatureToggle_Factory create(Provider<IToggleRepository> provider, Provider<DefaultFeatureFilter> provider2, Provider<AppDataStore> provider3, Provider<FeatureToggleDataStore> provider4) {
        return new PreferredSchedulingFeatureToggle_Factory(provider, provider2, provider3, provider4);
    }

    public static PreferredSchedulingFeatureToggle newInstance(IToggleRepository iToggleRepository, DefaultFeatureFilter defaultFeatureFilter, AppDataStore appDataStore) {
        return new PreferredSchedulingFeatureToggle(iToggleRepository, defaultFeatureFilter, appDataStore);
    }
}
