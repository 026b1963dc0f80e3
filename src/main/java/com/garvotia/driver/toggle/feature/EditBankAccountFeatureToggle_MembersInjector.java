/*
 * Sets the toggle data store on an EditBankAccountFeatureToggle that was built elsewhere,
 * delegating the work to FeatureToggle_MembersInjector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBankAccountFeatureToggle_MembersInjector implements MembersInjector<EditBankAccountFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EditBankAccountFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(EditBankAccountFeatureToggle instance) {
    // Pulls a data store from the provider each time it is called rather than keeping one.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<EditBankAccountFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EditBankAccountFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
