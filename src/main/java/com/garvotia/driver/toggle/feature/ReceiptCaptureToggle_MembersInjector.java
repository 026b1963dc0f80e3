/*
 * Gives a ReceiptCaptureToggle built outside the factory its toggle data store. It does this
 * through the shared FeatureToggle_MembersInjector helper, the same call the factory makes after
 * construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptCaptureToggle_MembersInjector implements MembersInjector<ReceiptCaptureToggle> {
  /**
   * Holds a provider rather than a store, so the store is fetched anew on each injectMembers call.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ReceiptCaptureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ReceiptCaptureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ReceiptCaptureToggle_MembersInjector(toggleDataStoreProvider);
  }

  /**
   * Sets the store on an existing instance and constructs nothing, so the instance must already
   * have been built with its repository and filter.
   */
  @Override
  public void injectMembers(ReceiptCaptureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
