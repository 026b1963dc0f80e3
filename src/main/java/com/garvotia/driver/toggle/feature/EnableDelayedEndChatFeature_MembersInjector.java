/*
 * Injects the toggle data store into an EnableDelayedEndChatFeature built elsewhere, delegating to
 * FeatureToggle_MembersInjector with a value taken from its provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnableDelayedEndChatFeature_MembersInjector implements MembersInjector<EnableDelayedEndChatFeature> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableDelayedEndChatFeature_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(EnableDelayedEndChatFeature instance) {
    // The provider is read on each call, so a repeated injection may set a different data store
    // object.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<EnableDelayedEndChatFeature> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableDelayedEndChatFeature_MembersInjector(toggleDataStoreProvider);
  }
}
