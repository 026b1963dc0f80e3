/*
 * Sets the toggle data store on an existing ContactFreeDeliveriesIntroFeatureToggle under Dagger's
 * MembersInjector contract. The store is drawn from the held provider at call time, not at
 * construction, and passed with the instance to the FeatureToggle setter injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFreeDeliveriesIntroFeatureToggle_MembersInjector implements MembersInjector<ContactFreeDeliveriesIntroFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ContactFreeDeliveriesIntroFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(ContactFreeDeliveriesIntroFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  /**
   * Only wraps the given provider.
   */
  public static MembersInjector<ContactFreeDeliveriesIntroFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ContactFreeDeliveriesIntroFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
