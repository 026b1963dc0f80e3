/*
 * Builds the relaxed-geofence toggle in two steps: get() takes a repository and a filter from
 * their providers and passes them to the constructor, then takes a data store from the third
 * provider and hands it to the toggle's setToggleDataStore. The constructor and create() only
 * store the providers. Nothing is resolved until get() runs, and each get() call asks each
 * provider once.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableRelaxedGeofenceToggle_Factory implements Factory<EnableRelaxedGeofenceToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableRelaxedGeofenceToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public EnableRelaxedGeofenceToggle get() {
    EnableRelaxedGeofenceToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // The data store comes through a setter, not the constructor, so it can only be set after
    // construction; without this line the toggle would be returned with no data store set.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static EnableRelaxedGeofenceToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableRelaxedGeofenceToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Only calls the constructor, so a caller using it directly must set the data store itself.
   */
  public static EnableRelaxedGeofenceToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter filter) {
    return new EnableRelaxedGeofenceToggle(toggleRepository, filter);
  }
}
