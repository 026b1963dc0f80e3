/*
 * Sets the toggle data store on a Prop22HealthSubsidyToggle that some other code has already
 * built, by delegating to the shared FeatureToggle_MembersInjector helper.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Prop22HealthSubsidyToggle_MembersInjector implements MembersInjector<Prop22HealthSubsidyToggle> {
  /**
   * Read on every injectMembers call rather than once, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public Prop22HealthSubsidyToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<Prop22HealthSubsidyToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new Prop22HealthSubsidyToggle_MembersInjector(toggleDataStoreProvider);
  }

  /**
   * Uses the same helper as the factory's get(), so both routes set the store in the same way.
   */
  @Override
  public void injectMembers(Prop22HealthSubsidyToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
