/*
 * Sets the toggle data store on an EngagedTimeToggle created elsewhere. It calls the FeatureToggle
 * setter injector that the factory also uses, so both paths set the store in the same way.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngagedTimeToggle_MembersInjector implements MembersInjector<EngagedTimeToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EngagedTimeToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider
      ) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<EngagedTimeToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EngagedTimeToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(EngagedTimeToggle instance) {
    // Gets a fresh value from the provider on each call instead of keeping one.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
