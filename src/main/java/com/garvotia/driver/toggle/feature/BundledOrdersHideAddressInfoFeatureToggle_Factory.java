/*
 * Creates BundledOrdersHideAddressInfoFeatureToggle objects from a toggle repository and a default
 * filter taken from providers. It then attaches the feature toggle data store through the shared
 * FeatureToggle injector. get performs construction and injection in that order, while newInstance
 * exposes construction on its own.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BundledOrdersHideAddressInfoFeatureToggle_Factory
    implements Factory<BundledOrdersHideAddressInfoFeatureToggle> {
  /**
   * The providers are kept rather than their values, so nothing is fetched until get is called.
   */
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public BundledOrdersHideAddressInfoFeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public BundledOrdersHideAddressInfoFeatureToggle get() {
    BundledOrdersHideAddressInfoFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Runs after the constructor because the data store reaches the object only through a setter.
    // The returned toggle is complete only once this line has run.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static BundledOrdersHideAddressInfoFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new BundledOrdersHideAddressInfoFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Leaves the data store unset, since only the two-argument constructor is called; use get for a
   * fully wired toggle.
   */
  public static BundledOrdersHideAddressInfoFeatureToggle newInstance(
      IToggleRepository repository, DefaultFeatureFilter filter) {
    return new BundledOrdersHideAddressInfoFeatureToggle(repository, filter);
  }
}
