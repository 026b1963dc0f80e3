/*
 * Sets the FeatureToggleDataStore on an already built Prop22FeatureToggle, for cases where its
 * factory's get did not run.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Prop22FeatureToggle_MembersInjector implements MembersInjector<Prop22FeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public Prop22FeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<Prop22FeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new Prop22FeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(Prop22FeatureToggle instance) {
    // Delegates to the helper that every toggle injector here shares, and resolves the provider
    // again on each call.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
