/*
 * Builds ProgramLevelDisableFeatureToggle objects from the toggle repository and a
 * BuildFeatureFilter, not the DefaultFeatureFilter that several neighbouring toggles use. get
 * constructs the toggle from those two values and then sets its FeatureToggleDataStore through the
 * shared FeatureToggle helper. create keeps the three providers unresolved until get is called.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.BuildFeatureFilter;

import javax.inject.Provider;

public final class ProgramLevelDisableFeatureToggle_Factory implements Provider<ProgramLevelDisableFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<BuildFeatureFilter> buildFeatureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ProgramLevelDisableFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<BuildFeatureFilter> buildFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.buildFeatureFilterProvider = buildFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static ProgramLevelDisableFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<BuildFeatureFilter> buildFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ProgramLevelDisableFeatureToggle_Factory(toggleRepositoryProvider, buildFeatureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs the constructor step only; the FeatureToggleDataStore must be injected separately, for
   * instance with the matching members injector.
   */
  public static ProgramLevelDisableFeatureToggle newInstance(IToggleRepository toggleRepository,
      BuildFeatureFilter buildFeatureFilter) {
    return new ProgramLevelDisableFeatureToggle(toggleRepository, buildFeatureFilter);
  }

  /**
   * Returns a new toggle on each call and calls get() once on every provider, so any scoping is
   * decided by the providers.
   */
  @Override
  public ProgramLevelDisableFeatureToggle get() {
    ProgramLevelDisableFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), buildFeatureFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
