/*
 * Supplies DriverIncentiveProgramToggle objects to a Dagger graph. get() builds the toggle from
 * the repository and the filter through newInstance, then sets the data store with the shared
 * FeatureToggle setter injector. Each call constructs a new toggle, so any sharing comes only from
 * how the graph scopes this provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DriverIncentiveProgramToggle_Factory implements Provider<DriverIncentiveProgramToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Not a constructor argument, because the store is set after construction through the base-class
   * setter.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DriverIncentiveProgramToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static DriverIncentiveProgramToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DriverIncentiveProgramToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Skips member injection, so the toggle it returns has no data store set by this factory.
   */
  public static DriverIncentiveProgramToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new DriverIncentiveProgramToggle(repository, filter);
  }

  @Override
  public DriverIncentiveProgramToggle get() {
    DriverIncentiveProgramToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Runs once the instance exists, because the store is set by a setter rather than the
    // constructor.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
