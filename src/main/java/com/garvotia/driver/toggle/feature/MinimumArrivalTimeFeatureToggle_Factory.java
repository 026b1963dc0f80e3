/*
 * Creates MinimumArrivalTimeFeatureToggle objects through constructor injection of the toggle
 * repository and default filter, followed by injection of the feature toggle data store via
 * FeatureToggle_MembersInjector. The providers are stored when the factory is made and are only
 * queried inside get(), once per dependency per call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class MinimumArrivalTimeFeatureToggle_Factory implements Provider<MinimumArrivalTimeFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public MinimumArrivalTimeFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public MinimumArrivalTimeFeatureToggle get() {
    // Each call yields a new toggle object; the data store step follows because it operates on the
    // constructed instance.
    MinimumArrivalTimeFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it only stores the three providers and resolves none of
   * them.
   */
  public static MinimumArrivalTimeFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new MinimumArrivalTimeFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Calls the constructor without member injection, so the data store is not set here.
   */
  public static MinimumArrivalTimeFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter defaultFilter) {
    return new MinimumArrivalTimeFeatureToggle(repository, defaultFilter);
  }
}
