/*
 * Creates RemoveCustomerCareNumberFeatureToggle objects on demand through a javax.inject.Provider.
 * Each get() takes a repository and a default filter from their providers and builds the toggle
 * with them. It then sets the toggle data store through FeatureToggle_MembersInjector. Resolution
 * is deferred until get(), since the fields store providers rather than resolved dependencies.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class RemoveCustomerCareNumberFeatureToggle_Factory implements Provider<RemoveCustomerCareNumberFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Kept apart from the constructor dependencies because the store is set after construction
   * through the shared injector helper.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public RemoveCustomerCareNumberFeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Builds the object before injecting the store, because setter injection needs an existing
   * instance. Each call resolves the providers again, so each call gives a new toggle unless the
   * providers return shared objects.
   */
  @Override
  public RemoveCustomerCareNumberFeatureToggle get() {
    RemoveCustomerCareNumberFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, returning a factory that holds the three providers.
   */
  public static RemoveCustomerCareNumberFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new RemoveCustomerCareNumberFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructs the toggle from its repository and filter only. The data store is missing until
   * get() or a members injector sets it.
   */
  public static RemoveCustomerCareNumberFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter defaultFeatureFilter) {
    return new RemoveCustomerCareNumberFeatureToggle(repository, defaultFeatureFilter);
  }
}
