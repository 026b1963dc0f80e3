/*
 * Supplies the toggle data store to a DisableHeartbeatAnalytics that was constructed by other
 * means, without touching its repository or filter.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableHeartbeatAnalytics_MembersInjector implements MembersInjector<DisableHeartbeatAnalytics> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableHeartbeatAnalytics_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisableHeartbeatAnalytics> create(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableHeartbeatAnalytics_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisableHeartbeatAnalytics instance) {
    // Each injection asks the provider again, so repeated calls may pass different stores if the
    // provider does not return a shared one.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
