/*
 * Puts a data store into any FeatureToggle by calling its setToggleDataStore. injectMembers takes
 * one data store per call from the stored provider. Every factory and members injector in this
 * package routes the same step through the static helper below.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeatureToggle_MembersInjector implements MembersInjector<FeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public FeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<FeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new FeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(FeatureToggle instance) {
    injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  /**
   * The only place in these files that calls setToggleDataStore. Because it takes the
   * FeatureToggle type, each toggle passed in from the other files must be assignable to
   * FeatureToggle.
   */
  public static void injectSetToggleDataStore(FeatureToggle instance,
      FeatureToggleDataStore toggleDataStore) {
    instance.setToggleDataStore(toggleDataStore);
  }
}
