/*
 * Produces ActivityMonitorFeatureToggle objects for dependency injection. get pulls a toggle
 * repository and a default feature filter from their providers, passes them to the constructor
 * through newInstance, then sets the data store through the FeatureToggle setter injector before
 * returning. The providers are stored once in the constructor and reused by every get call, and
 * each call asks every provider once.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class ActivityMonitorFeatureToggle_Factory implements Provider<ActivityMonitorFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ActivityMonitorFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ActivityMonitorFeatureToggle get() {
    ActivityMonitorFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), defaultFeatureFilterProvider.get());
    // This must follow construction: the constructor only forwards the repository and filter to
    // FeatureToggle, so the data store is set here.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is fetched until get runs.
   */
  public static ActivityMonitorFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ActivityMonitorFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider, toggleDataStoreProvider);
  }

  public static ActivityMonitorFeatureToggle newInstance(IToggleRepository togglesRepository,
      DefaultFeatureFilter defaultFilter) {
    return new ActivityMonitorFeatureToggle(togglesRepository, defaultFilter);
  }
}
