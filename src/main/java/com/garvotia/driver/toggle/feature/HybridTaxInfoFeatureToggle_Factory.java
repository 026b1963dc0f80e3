/*
 * Builds the hybrid tax-info toggle in two steps: get() takes a repository and a filter from their
 * providers and passes them to the constructor, then sets a data store from the third provider
 * through setToggleDataStore. create() and the constructor only store the providers, so nothing is
 * fetched until get() is called. Each get() call draws once from each provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HybridTaxInfoFeatureToggle_Factory implements Factory<HybridTaxInfoFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HybridTaxInfoFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public HybridTaxInfoFeatureToggle get() {
    HybridTaxInfoFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Setter injection must run after construction; dropping this line would return a toggle whose
    // data store was never set.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static HybridTaxInfoFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HybridTaxInfoFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Only constructs the toggle; a caller using this directly must still inject the data store.
   */
  public static HybridTaxInfoFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter filter) {
    return new HybridTaxInfoFeatureToggle(toggleRepository, filter);
  }
}
