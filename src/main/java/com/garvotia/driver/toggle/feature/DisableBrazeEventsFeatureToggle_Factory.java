/*
 * Creates toggle instances of this factory's target type for the injection graph: the repository
 * and default filter go to the constructor, and the FeatureToggleDataStore is passed afterwards
 * through FeatureToggle_MembersInjector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableBrazeEventsFeatureToggle_Factory implements Factory<DisableBrazeEventsFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableBrazeEventsFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableBrazeEventsFeatureToggle get() {
    // Each call asks all three providers again, so a fresh toggle is built each time, and whether
    // it shares its repository, filter or store with others depends on how those providers are
    // bound.
    DisableBrazeEventsFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableBrazeEventsFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Stores the providers without calling them; nothing is fetched until get() runs.
    return new DisableBrazeEventsFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Builds the toggle without its data store, which the caller must inject separately.
   */
  public static DisableBrazeEventsFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new DisableBrazeEventsFeatureToggle(repository, filter);
  }
}
