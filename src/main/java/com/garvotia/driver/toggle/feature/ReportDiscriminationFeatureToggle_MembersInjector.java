/*
 * Dagger members injector for ReportDiscriminationFeatureToggle, used when an instance already
 * exists. It keeps a FeatureToggleDataStore provider and, on injectMembers, passes the provided
 * store and the instance to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReportDiscriminationFeatureToggle_MembersInjector implements MembersInjector<ReportDiscriminationFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ReportDiscriminationFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ReportDiscriminationFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ReportDiscriminationFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ReportDiscriminationFeatureToggle instance) {
    // get is called on every injection, so repeated calls on one instance each pass whatever store
    // the provider returns at that moment.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
