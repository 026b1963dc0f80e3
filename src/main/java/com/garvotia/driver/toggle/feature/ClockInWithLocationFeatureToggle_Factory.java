/*
 * Constructs ClockInWithLocationFeatureToggle objects from a toggle repository and a default
 * filter pulled from providers. It then sets the feature toggle data store on the result through
 * the shared FeatureToggle injector. get does both steps in that order; newInstance does only the
 * constructor step.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClockInWithLocationFeatureToggle_Factory
    implements Factory<ClockInWithLocationFeatureToggle> {
  /**
   * Providers are kept unresolved until get runs, so each call fetches fresh values from them.
   */
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ClockInWithLocationFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ClockInWithLocationFeatureToggle get() {
    ClockInWithLocationFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // The setter needs the built instance, so this must follow newInstance; without it the toggle
    // is returned lacking the data store.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ClockInWithLocationFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ClockInWithLocationFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Returns the object without the data store, which only the injector step in get supplies.
   */
  public static ClockInWithLocationFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new ClockInWithLocationFeatureToggle(repository, filter);
  }
}
