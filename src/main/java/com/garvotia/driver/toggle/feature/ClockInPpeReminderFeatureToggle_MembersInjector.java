/*
 * Gives an existing ClockInPpeReminderFeatureToggle its feature toggle data store by delegating to
 * the shared FeatureToggle injector. This covers objects not created through the matching factory.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClockInPpeReminderFeatureToggle_MembersInjector
    implements MembersInjector<ClockInPpeReminderFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ClockInPpeReminderFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ClockInPpeReminderFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ClockInPpeReminderFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ClockInPpeReminderFeatureToggle instance) {
    // The provider is consulted on every call, so each injection may receive a different value if
    // the provider returns new ones.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
