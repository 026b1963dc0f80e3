/*
 * Builds the navigation-chooser toggle in two steps: get() takes a repository and a filter from
 * their providers and calls the constructor, then sets a data store from the third provider
 * through setToggleDataStore. The constructor and create() only keep the providers, so no
 * dependency is fetched before get() is called. Each get() call draws once from each of the three
 * providers.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationChooserFeatureToggle_Factory implements Factory<NavigationChooserFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public NavigationChooserFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public NavigationChooserFeatureToggle get() {
    NavigationChooserFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // The setter needs an existing instance, so it runs after construction; without this line the
    // toggle would be returned with no data store assigned.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static NavigationChooserFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new NavigationChooserFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Only calls the constructor; a caller using it directly must inject the data store afterwards.
   */
  public static NavigationChooserFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter filter) {
    return new NavigationChooserFeatureToggle(toggleRepository, filter);
  }
}
