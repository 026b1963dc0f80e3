/*
 * Dagger members injector for ThankDinerForTipFeatureToggle that injects only the data store. Each
 * injectMembers call fetches a FeatureToggleDataStore from its provider and passes it, with the
 * instance, to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ThankDinerForTipFeatureToggle_MembersInjector implements MembersInjector<ThankDinerForTipFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ThankDinerForTipFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ThankDinerForTipFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ThankDinerForTipFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ThankDinerForTipFeatureToggle instance) {
    // A repeated call on the same instance repeats the handover with a store fetched again from
    // the provider.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
