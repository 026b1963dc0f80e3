/*
 * Sets the FeatureToggleDataStore on an existing AvailableBlockTestFeatureToggle, reusing the
 * FeatureToggle_MembersInjector helper that the matching factory calls after construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AvailableBlockTestFeatureToggle_MembersInjector implements MembersInjector {
  private final Provider toggleDataStoreProvider;

  public AvailableBlockTestFeatureToggle_MembersInjector(Provider toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public void injectMembers(Object obj) {
    // The cast runs before the provider is asked, so an argument of the wrong type throws
    // ClassCastException without fetching a store.
    injectMembers((AvailableBlockTestFeatureToggle) obj);
  }

  public void injectMembers(AvailableBlockTestFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
  }

  public static MembersInjector create(Provider toggleDataStoreProvider) {
    return new AvailableBlockTestFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
