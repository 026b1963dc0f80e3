/*
 * Injects the feature-toggle data store into an existing ContentfulSyncInterval, reading the
 * provider on each injectMembers call and delegating the setter call to Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContentfulSyncInterval_MembersInjector implements MembersInjector<ContentfulSyncInterval> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ContentfulSyncInterval_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Returns the interface type, so callers hold a plain MembersInjector for
   * ContentfulSyncInterval.
   */
  public static MembersInjector<ContentfulSyncInterval> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ContentfulSyncInterval_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ContentfulSyncInterval instance) {
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
