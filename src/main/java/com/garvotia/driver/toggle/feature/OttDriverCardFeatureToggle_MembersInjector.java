/*
 * Sets the FeatureToggleDataStore on an existing OttDriverCardFeatureToggle; the matching factory
 * performs this same step itself after construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OttDriverCardFeatureToggle_MembersInjector implements MembersInjector<OttDriverCardFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public OttDriverCardFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<OttDriverCardFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new OttDriverCardFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(OttDriverCardFeatureToggle instance) {
    // Only the data store is injected here; the repository, filter and driver card store must
    // already have been passed to the constructor.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
