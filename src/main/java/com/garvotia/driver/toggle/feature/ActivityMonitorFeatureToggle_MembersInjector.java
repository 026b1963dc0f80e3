/*
 * Injects the toggle data store into an existing ActivityMonitorFeatureToggle, whose constructor
 * does not receive one. On each injectMembers call it hands a store from the held provider to the
 * FeatureToggle setter injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMonitorFeatureToggle_MembersInjector implements MembersInjector<ActivityMonitorFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ActivityMonitorFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(ActivityMonitorFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  /**
   * Builds the injector around one provider; the provider is not asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<ActivityMonitorFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ActivityMonitorFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
