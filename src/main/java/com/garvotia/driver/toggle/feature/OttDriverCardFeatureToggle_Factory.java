/*
 * Builds OttDriverCardFeatureToggle instances in two steps. The constructor receives the toggle
 * repository, the default feature filter and the driver card data store, and the
 * FeatureToggleDataStore is set afterwards through the FeatureToggle helper. create only stores
 * the providers, and they are resolved inside get, so building the factory pulls no dependencies.
 * newInstance covers the first step alone.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardDataStore;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class OttDriverCardFeatureToggle_Factory implements Provider<OttDriverCardFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<DriverCardDataStore> driverCardDataStoreProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public OttDriverCardFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<DriverCardDataStore> driverCardDataStoreProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.driverCardDataStoreProvider = driverCardDataStoreProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static OttDriverCardFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<DriverCardDataStore> driverCardDataStoreProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new OttDriverCardFeatureToggle_Factory(repositoryProvider, filterProvider, driverCardDataStoreProvider, toggleDataStoreProvider);
  }

  /**
   * Runs the constructor only, so a caller using this directly gets a toggle whose
   * FeatureToggleDataStore has not been set by this path.
   */
  public static OttDriverCardFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter, DriverCardDataStore driverCardDataStore) {
    return new OttDriverCardFeatureToggle(repository, filter, driverCardDataStore);
  }

  /**
   * Each call builds a new toggle and calls get() once on each of the four providers, so any
   * scoping comes from those providers rather than from this factory.
   */
  @Override
  public OttDriverCardFeatureToggle get() {
    OttDriverCardFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get(), driverCardDataStoreProvider.get());
    // Runs after the constructor returns, so the data store is not available to constructor code.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
