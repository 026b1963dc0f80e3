/*
 * Sets the feature-toggle data store on an AlcoholToolTipConfig that already exists, handing the
 * setter call to Config_MembersInjector so that it lives in one place.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlcoholToolTipConfig_MembersInjector implements MembersInjector<AlcoholToolTipConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public AlcoholToolTipConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<AlcoholToolTipConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new AlcoholToolTipConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(AlcoholToolTipConfig instance) {
    // Asks the provider for the data store on each call, so each injected instance gets whatever
    // the provider returns at that moment.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
