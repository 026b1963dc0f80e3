/*
 * Supplies EngagedTimeToggle objects to a Dagger graph. get() builds the toggle from the
 * repository and the filter, then sets the data store through the shared FeatureToggle setter
 * injector. A new toggle results from every call, with sharing left to the providers' scoping.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class EngagedTimeToggle_Factory implements Provider<EngagedTimeToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Separate from the constructor inputs because the store arrives through a setter.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EngagedTimeToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static EngagedTimeToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EngagedTimeToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructs only; member injection must follow before the data store is set.
   */
  public static EngagedTimeToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new EngagedTimeToggle(repository, filter);
  }

  @Override
  public EngagedTimeToggle get() {
    EngagedTimeToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Must come after newInstance, as setter injection needs an existing object.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
