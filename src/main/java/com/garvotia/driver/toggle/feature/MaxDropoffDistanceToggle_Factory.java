/*
 * Supplies MaxDropoffDistanceToggle instances: the repository and default filter are resolved and
 * passed to the constructor, and the data store is then injected through
 * FeatureToggle_MembersInjector. All three dependencies stay as providers until get() is invoked.
 * The static create() method builds the same factory as the constructor does.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class MaxDropoffDistanceToggle_Factory implements Provider<MaxDropoffDistanceToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public MaxDropoffDistanceToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public MaxDropoffDistanceToggle get() {
    // Resolves the two constructor dependencies and builds a new object; the data store is set
    // only after the object exists, so the instance must be created first.
    MaxDropoffDistanceToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static MaxDropoffDistanceToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new MaxDropoffDistanceToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructor stage only; no data store is supplied here.
   */
  public static MaxDropoffDistanceToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter defaultFilter) {
    return new MaxDropoffDistanceToggle(repository, defaultFilter);
  }
}
