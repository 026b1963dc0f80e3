/*
 * Makes DisableTaplyticsFeatureToggle instances: get() feeds a repository and a filter from their
 * providers into the constructor, then gives the new object a data store through
 * FeatureToggle_MembersInjector. Since every get() queries all three providers again and calls the
 * constructor, no instance is reused between calls.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisableTaplyticsFeatureToggle_Factory implements Provider<DisableTaplyticsFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableTaplyticsFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableTaplyticsFeatureToggle get() {
    // Constructing before injecting is required because injectSetToggleDataStore needs the
    // finished instance, so the store is still unset while the constructor runs.
    DisableTaplyticsFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableTaplyticsFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableTaplyticsFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Calls only the constructor; the data store stays unset unless the caller injects it
   * afterwards.
   */
  public static DisableTaplyticsFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter featureFilter) {
    return new DisableTaplyticsFeatureToggle(repository, featureFilter);
  }
}
