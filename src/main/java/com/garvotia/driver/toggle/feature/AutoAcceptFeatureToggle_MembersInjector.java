/*
 * Injects the FeatureToggleDataStore into an AutoAcceptFeatureToggle that is already built,
 * through the shared FeatureToggle_MembersInjector helper.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AutoAcceptFeatureToggle_MembersInjector implements MembersInjector {
  private final Provider toggleDataStoreProvider;

  public AutoAcceptFeatureToggle_MembersInjector(Provider toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public void injectMembers(Object obj) {
    // Interface bridge; an argument that is not an AutoAcceptFeatureToggle throws
    // ClassCastException before any store is fetched.
    injectMembers((AutoAcceptFeatureToggle) obj);
  }

  public void injectMembers(AutoAcceptFeatureToggle instance) {
    // Fetches the store on each call; nothing is cached in this injector.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
  }

  public static MembersInjector create(Provider toggleDataStoreProvider) {
    return new AutoAcceptFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
