/*
 * Gives an existing DisableOfferAcknowledgement its toggle data store, pulled from a Provider when
 * injection happens, and leaves constructor-set state alone.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableOfferAcknowledgement_MembersInjector implements MembersInjector<DisableOfferAcknowledgement> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableOfferAcknowledgement_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisableOfferAcknowledgement> create(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableOfferAcknowledgement_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisableOfferAcknowledgement instance) {
    // The provider is queried on each call; a null provider passed in at construction is only
    // detected here, as a NullPointerException.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
