/*
 * Applies the one post-construction dependency of RapidSOSToggle, its FeatureToggleDataStore, to
 * an instance built elsewhere by delegating to
 * FeatureToggle_MembersInjector.injectSetToggleDataStore. RapidSOSToggle_Factory.get already makes
 * the same call itself, so this injector only matters for toggles created some other way.
 */
package com.garvotia.driver.toggle;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RapidSOSToggle_MembersInjector implements MembersInjector<RapidSOSToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public RapidSOSToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<RapidSOSToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new RapidSOSToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(RapidSOSToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
