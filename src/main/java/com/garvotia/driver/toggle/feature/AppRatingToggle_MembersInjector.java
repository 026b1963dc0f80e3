/*
 * Sets the FeatureToggleDataStore on an AppRatingToggle that is already built. Only that one
 * member is touched, since the repository, filter and AppDataStore arrive through the constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppRatingToggle_MembersInjector implements MembersInjector {
    private final Provider toggleDataStoreProvider;

    public AppRatingToggle_MembersInjector(Provider toggleDataStoreProvider) {
        this.toggleDataStoreProvider = toggleDataStoreProvider;
    }

    public void injectMembers(Object obj) {
        // Untyped interface entry; an argument of the wrong type throws ClassCastException before
        // any injection happens.
        injectMembers((AppRatingToggle) obj);
    }

    public void injectMembers(AppRatingToggle instance) {
        // The provider is read on each call and nothing is cached.
        FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
    }

    public static MembersInjector create(Provider toggleDataStoreProvider) {
        return new AppRatingToggle_MembersInjector(toggleDataStoreProvider);
    }
}
