/*
 * Sets the feature-toggle data store on an existing GroceryEducationConfig, a step the object
 * needs when it was constructed directly rather than by the factory's get().
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GroceryEducationConfig_MembersInjector implements MembersInjector<GroceryEducationConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public GroceryEducationConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<GroceryEducationConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new GroceryEducationConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(GroceryEducationConfig instance) {
    // Uses the same shared helper as the factory, so the two paths cannot diverge in how the store
    // is set.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
