/*
 * Produces DropoffPhotoHideHandedToDinerFeatureToggle instances for Dagger. get() constructs one
 * from a toggle repository and a default feature filter, then passes it the toggle data store
 * through FeatureToggle_MembersInjector. The providers are stored once and queried on every call,
 * so no instance is cached here.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffPhotoHideHandedToDinerFeatureToggle_Factory implements Factory<DropoffPhotoHideHandedToDinerFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DropoffPhotoHideHandedToDinerFeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DropoffPhotoHideHandedToDinerFeatureToggle get() {
    // Construction comes before injection, since the data store is set on an object that must
    // already exist.
    DropoffPhotoHideHandedToDinerFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // This is the same step the type's own members injector performs, so objects from get() and
    // objects injected separately receive their data store the same way.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DropoffPhotoHideHandedToDinerFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DropoffPhotoHideHandedToDinerFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Builds with the repository and filter only, so the data store stays unset until it is injected
   * separately.
   */
  public static DropoffPhotoHideHandedToDinerFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new DropoffPhotoHideHandedToDinerFeatureToggle(repository, filter);
  }
}
