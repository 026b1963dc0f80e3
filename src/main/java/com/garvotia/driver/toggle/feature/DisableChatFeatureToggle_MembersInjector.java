/*
 * Carries one provider for FeatureToggleDataStore and applies its value to a
 * DisableChatFeatureToggle built by other means, through the shared FeatureToggle_MembersInjector
 * call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisableChatFeatureToggle_MembersInjector implements MembersInjector<DisableChatFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableChatFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DisableChatFeatureToggle instance) {
    // Reads the provider anew on each call, so the injected store is whatever the provider yields
    // at that moment.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DisableChatFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableChatFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
