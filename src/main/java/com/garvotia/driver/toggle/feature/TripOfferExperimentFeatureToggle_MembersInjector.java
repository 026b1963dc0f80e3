/*
 * Sets the toggle data store on a TripOfferExperimentFeatureToggle that already exists, so the
 * injected state matches what the factory's get produces. Each injectMembers call fetches the
 * store from the provider again and hands it to the FeatureToggle_MembersInjector setter.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TripOfferExperimentFeatureToggle_MembersInjector implements MembersInjector<TripOfferExperimentFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public TripOfferExperimentFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(TripOfferExperimentFeatureToggle instance) {
    // The same setter the factory uses, so both paths leave the toggle in the same state.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<TripOfferExperimentFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new TripOfferExperimentFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
