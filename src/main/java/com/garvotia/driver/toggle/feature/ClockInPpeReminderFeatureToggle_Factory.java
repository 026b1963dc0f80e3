/*
 * Makes ClockInPpeReminderFeatureToggle objects by constructing each one from a repository and a
 * default filter supplied by providers, then injecting the feature toggle data store. get runs
 * construction before injection, and newInstance gives only the constructed, uninjected object.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClockInPpeReminderFeatureToggle_Factory
    implements Factory<ClockInPpeReminderFeatureToggle> {
  /**
   * Providers are read only when get runs, once per dependency for each new toggle.
   */
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ClockInPpeReminderFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ClockInPpeReminderFeatureToggle get() {
    ClockInPpeReminderFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Must come after construction since the data store is set on the live object; removing it
    // leaves the toggle without a data store from this factory.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ClockInPpeReminderFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ClockInPpeReminderFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * A bare constructor call with no data store injection, so callers of this must inject it
   * themselves.
   */
  public static ClockInPpeReminderFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new ClockInPpeReminderFeatureToggle(repository, filter);
  }
}
