/*
 * Sets the FeatureToggleDataStore on a PayRateInfoFeatureToggle created outside its factory,
 * leaving the repository and filter from its constructor as they are.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRateInfoFeatureToggle_MembersInjector implements MembersInjector<PayRateInfoFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public PayRateInfoFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<PayRateInfoFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new PayRateInfoFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(PayRateInfoFeatureToggle instance) {
    // Makes one get() call per injection; the injector keeps no store of its own between calls.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
