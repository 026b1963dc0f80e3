/*
 * Produces a fresh DisableHeartbeatAnalytics on each get(): it passes a repository and a filter,
 * each pulled from its provider, to the constructor, and then hands a data store from the third
 * provider to FeatureToggle_MembersInjector. The providers are stored unchecked, so a null one
 * only fails once get() reaches it.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisableHeartbeatAnalytics_Factory implements Provider<DisableHeartbeatAnalytics> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableHeartbeatAnalytics_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableHeartbeatAnalytics get() {
    // The order matters: the object must exist before injectSetToggleDataStore can receive it, so
    // the store is never available inside the constructor.
    DisableHeartbeatAnalytics instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableHeartbeatAnalytics_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableHeartbeatAnalytics_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Only the constructor runs here; an object made this way has no data store until someone
   * injects one.
   */
  public static DisableHeartbeatAnalytics newInstance(IToggleRepository repository,
      DefaultFeatureFilter featureFilter) {
    return new DisableHeartbeatAnalytics(repository, featureFilter);
  }
}
