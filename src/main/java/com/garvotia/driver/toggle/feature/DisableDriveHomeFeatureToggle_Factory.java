/*
 * Builds DisableDriveHomeFeatureToggle objects in two steps: get() first constructs one from a
 * repository and a filter taken from their providers, then sets its toggle data store through
 * FeatureToggle_MembersInjector. The three providers are kept from construction and asked again on
 * each get(), so every call returns a new toggle object.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisableDriveHomeFeatureToggle_Factory implements Provider<DisableDriveHomeFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableDriveHomeFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableDriveHomeFeatureToggle get() {
    // Construction comes before the data store is set, so the toggle's constructor cannot count on
    // the store being present yet.
    DisableDriveHomeFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableDriveHomeFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableDriveHomeFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs the constructor alone and skips the data-store step, so a caller using this directly must
   * inject the store itself.
   */
  public static DisableDriveHomeFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter featureFilter) {
    return new DisableDriveHomeFeatureToggle(repository, featureFilter);
  }
}
