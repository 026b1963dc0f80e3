/*
 * Injects the FeatureToggleDataStore into a PayAdjustmentToggle that was built without it,
 * delegating the actual assignment to the FeatureToggle helper.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAdjustmentToggle_MembersInjector implements MembersInjector<PayAdjustmentToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public PayAdjustmentToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<PayAdjustmentToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new PayAdjustmentToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(PayAdjustmentToggle instance) {
    // Resolves the provider again on every call rather than caching one store in this injector.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
