/*
 * Sets the data store on a navigation-chooser toggle that already exists, for example one built by
 * the factory's newInstance. Each injectMembers call takes one data store from the provider and
 * passes it to FeatureToggle_MembersInjector, the shared helper that calls the instance's
 * setToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NavigationChooserFeatureToggle_MembersInjector implements MembersInjector<NavigationChooserFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public NavigationChooserFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<NavigationChooserFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new NavigationChooserFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(NavigationChooserFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
