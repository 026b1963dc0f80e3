/*
 * Builds DisableDirectoryUploadServiceV2FeatureToggle objects through the javax.inject Provider
 * contract. get first constructs the toggle from a repository and a default filter taken from
 * their providers, then injects a data store from the third provider through the FeatureToggle
 * setter injector and returns it. The providers are set once in the constructor, and each is asked
 * once per get call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisableDirectoryUploadServiceV2FeatureToggle_Factory implements Provider<DisableDirectoryUploadServiceV2FeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableDirectoryUploadServiceV2FeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableDirectoryUploadServiceV2FeatureToggle get() {
    DisableDirectoryUploadServiceV2FeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Setter injection is the last step, so the toggle's data store is in place before any caller
    // receives it.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableDirectoryUploadServiceV2FeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableDirectoryUploadServiceV2FeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs only the constructor; callers using it directly must set the data store themselves.
   */
  public static DisableDirectoryUploadServiceV2FeatureToggle newInstance(
      IToggleRepository repository, DefaultFeatureFilter filter) {
    return new DisableDirectoryUploadServiceV2FeatureToggle(repository, filter);
  }
}
