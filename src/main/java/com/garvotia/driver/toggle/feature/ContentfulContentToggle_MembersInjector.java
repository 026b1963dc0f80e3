/*
 * Acts as the Dagger MembersInjector for ContentfulContentToggle. It sets the toggle data store on
 * an existing instance through the FeatureToggle setter injector, using a store drawn from the
 * held provider on each call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentfulContentToggle_MembersInjector implements MembersInjector<ContentfulContentToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ContentfulContentToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(ContentfulContentToggle instance) {
    // This is the same injection step that the factory's get performs after construction.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<ContentfulContentToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ContentfulContentToggle_MembersInjector(toggleDataStoreProvider);
  }
}
