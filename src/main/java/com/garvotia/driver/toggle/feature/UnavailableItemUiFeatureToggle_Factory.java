/*
 * Creates UnavailableItemUiFeatureToggle objects for Dagger by constructing each toggle from a
 * repository and a default feature filter, then setting its toggle data store afterwards. The
 * order is fixed: construct through newInstance, then inject the store, then return. Each get call
 * takes fresh values from all three providers.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnavailableItemUiFeatureToggle_Factory implements Factory<UnavailableItemUiFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UnavailableItemUiFeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public UnavailableItemUiFeatureToggle get() {
    UnavailableItemUiFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Sets the store after construction because the constructor only takes the repository and
    // filter; skipping this line would hand out a toggle without its injected data store.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static UnavailableItemUiFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new UnavailableItemUiFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Only the constructor call, with no data store injection.
   */
  public static UnavailableItemUiFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new UnavailableItemUiFeatureToggle(repository, filter);
  }
}
