/*
 * Creates PayAdjustmentToggle objects by calling the constructor with a toggle repository and a
 * default feature filter, then setting the FeatureToggleDataStore through the shared FeatureToggle
 * helper. create keeps the three providers, and they are resolved only when get runs.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class PayAdjustmentToggle_Factory implements Provider<PayAdjustmentToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public PayAdjustmentToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static PayAdjustmentToggle_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new PayAdjustmentToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs the constructor step alone, so the data store stays unset on this path unless the caller
   * injects it.
   */
  public static PayAdjustmentToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new PayAdjustmentToggle(repository, filter);
  }

  /**
   * Each call yields a new toggle and calls get() once on each provider, in the order repository,
   * filter, data store.
   */
  @Override
  public PayAdjustmentToggle get() {
    PayAdjustmentToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
