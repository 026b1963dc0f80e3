/*
 * Dagger factory for ShowUpdateAddressFeatureToggle. Each get asks the repository and filter
 * providers for an IToggleRepository and a DefaultFeatureFilter and builds the toggle with them.
 * It then asks the third provider for a FeatureToggleDataStore and gives it, along with the new
 * toggle, to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowUpdateAddressFeatureToggle_Factory implements Factory<ShowUpdateAddressFeatureToggle> {
  /**
   * Queried once per get and not cached here, so the factory itself keeps no instance between
   * calls.
   */
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ShowUpdateAddressFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ShowUpdateAddressFeatureToggle get() {
    // Runs the constructor before the store step because the store step operates on the built
    // instance.
    ShowUpdateAddressFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ShowUpdateAddressFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ShowUpdateAddressFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Direct constructor call with ready values; unlike get, it leaves the store step to the caller.
   */
  public static ShowUpdateAddressFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new ShowUpdateAddressFeatureToggle(repository, filter);
  }
}
