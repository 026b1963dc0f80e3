/*
 * Dagger factory for SchedulingDisableFeatureToggle that differs from the other toggle factories
 * here in its filter: it supplies a BuildFeatureFilter rather than a DefaultFeatureFilter. get
 * constructs the toggle from an IToggleRepository and that filter, then passes a
 * FeatureToggleDataStore to FeatureToggle_MembersInjector.injectSetToggleDataStore. All three
 * providers are captured at creation and read on each get.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.BuildFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulingDisableFeatureToggle_Factory implements Factory<SchedulingDisableFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  /**
   * Typed as BuildFeatureFilter to match the constructor of SchedulingDisableFeatureToggle;
   * another filter type here would not compile against newInstance.
   */
  private final Provider<BuildFeatureFilter> buildFeatureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public SchedulingDisableFeatureToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<BuildFeatureFilter> buildFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.buildFeatureFilterProvider = buildFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public SchedulingDisableFeatureToggle get() {
    // Construct first and inject the store second, because the store call needs the instance that
    // newInstance returns.
    SchedulingDisableFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), buildFeatureFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static SchedulingDisableFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<BuildFeatureFilter> buildFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new SchedulingDisableFeatureToggle_Factory(toggleRepositoryProvider, buildFeatureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * No store injection happens on this path.
   */
  public static SchedulingDisableFeatureToggle newInstance(IToggleRepository toggleRepository,
      BuildFeatureFilter buildFeatureFilter) {
    return new SchedulingDisableFeatureToggle(toggleRepository, buildFeatureFilter);
  }
}
