/*
 * Supplies HeatmapTaskLinkFeatureToggle objects to a Dagger graph. get() pulls the repository and
 * the default filter, constructs the toggle through newInstance, then sets the data store with the
 * shared FeatureToggle setter injector. Each call yields a new toggle, and only the providers'
 * scoping can make its dependencies shared.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class HeatmapTaskLinkFeatureToggle_Factory implements Provider<HeatmapTaskLinkFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Not passed to the constructor; the data store is applied by a setter after the toggle is
   * built.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HeatmapTaskLinkFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static HeatmapTaskLinkFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HeatmapTaskLinkFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Leaves the data store unset, so a direct caller has to run member injection itself.
   */
  public static HeatmapTaskLinkFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new HeatmapTaskLinkFeatureToggle(repository, filter);
  }

  @Override
  public HeatmapTaskLinkFeatureToggle get() {
    HeatmapTaskLinkFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Placed after construction because the setter acts on the finished instance.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
