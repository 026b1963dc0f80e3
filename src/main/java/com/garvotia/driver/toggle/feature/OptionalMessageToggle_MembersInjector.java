/*
 * Supplies the FeatureToggleDataStore to an OptionalMessageToggle after it has been constructed,
 * using the same FeatureToggle helper that the other toggle injectors use.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionalMessageToggle_MembersInjector implements MembersInjector<OptionalMessageToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public OptionalMessageToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<OptionalMessageToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new OptionalMessageToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(OptionalMessageToggle instance) {
    // The provider is asked once per call, so injecting two instances calls get() twice; whether
    // they share one store depends on the provider's binding.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
