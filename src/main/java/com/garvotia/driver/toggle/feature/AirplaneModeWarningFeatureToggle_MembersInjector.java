/*
 * Sets the FeatureToggleDataStore on an AirplaneModeWarningFeatureToggle that already exists,
 * reusing the FeatureToggle_MembersInjector helper that the factory also calls.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AirplaneModeWarningFeatureToggle_MembersInjector implements MembersInjector {
  private final Provider toggleDataStoreProvider;

  public AirplaneModeWarningFeatureToggle_MembersInjector(Provider toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public void injectMembers(Object obj) {
    // Bridges the untyped interface method. Any other type fails the cast with ClassCastException,
    // and nothing is injected.
    injectMembers((AirplaneModeWarningFeatureToggle) obj);
  }

  public void injectMembers(AirplaneModeWarningFeatureToggle instance) {
    // Repeated calls set the store again, using whatever the provider returns at that moment.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
  }

  public static MembersInjector create(Provider toggleDataStoreProvider) {
    return new AirplaneModeWarningFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
