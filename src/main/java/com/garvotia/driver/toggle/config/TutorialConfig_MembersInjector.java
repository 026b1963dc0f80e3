/*
 * Injects the FeatureToggleDataStore into an already constructed TutorialConfig via Dagger's
 * MembersInjector interface, using a provider captured at construction.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TutorialConfig_MembersInjector implements MembersInjector<TutorialConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public TutorialConfig_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Stores the provider without reading it.
   */
  public static MembersInjector<TutorialConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new TutorialConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(TutorialConfig instance) {
    // A fresh get() on the provider happens for each instance injected, and the shared
    // Config_MembersInjector helper does the assignment.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
