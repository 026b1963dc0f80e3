/*
 * Builds ClockInV2FeatureToggle objects. get obtains a repository and a default filter, constructs
 * the toggle with them via newInstance, then injects a data store through the shared FeatureToggle
 * setter. With the static create and newInstance, callers can either keep the full provider-backed
 * path or construct a toggle directly without the data store step.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class ClockInV2FeatureToggle_Factory implements Provider<ClockInV2FeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ClockInV2FeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ClockInV2FeatureToggle get() {
    // Each get call asks both providers anew, so whether toggles share a repository or filter
    // depends on how those providers are scoped.
    ClockInV2FeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched here.
   */
  public static ClockInV2FeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ClockInV2FeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  public static ClockInV2FeatureToggle newInstance(IToggleRepository togglesRepository,
      DefaultFeatureFilter defaultFilter) {
    return new ClockInV2FeatureToggle(togglesRepository, defaultFilter);
  }
}
