/*
 * Builds BikeNavigationFeatureToggle objects in two fixed steps. First it passes a toggle
 * repository and a default filter, taken from providers, to the constructor; then it sets the
 * feature toggle data store on the new object. The get method runs both steps, while newInstance
 * runs only the first.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BikeNavigationFeatureToggle_Factory
    implements Factory<BikeNavigationFeatureToggle> {
  /**
   * The providers are read only when get runs, so each new toggle asks them again rather than
   * reusing values captured here.
   */
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public BikeNavigationFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public BikeNavigationFeatureToggle get() {
    BikeNavigationFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // The data store is not a constructor argument, so it is set only after the object exists,
    // through the shared FeatureToggle injector; until this returns the toggle has no data store
    // from this factory.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static BikeNavigationFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new BikeNavigationFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Calls only the constructor and never sets the data store, so a caller using this directly must
   * inject it afterwards.
   */
  public static BikeNavigationFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new BikeNavigationFeatureToggle(repository, filter);
  }
}
