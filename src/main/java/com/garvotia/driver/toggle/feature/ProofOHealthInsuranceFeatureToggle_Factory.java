/*
 * Creates ProofOHealthInsuranceFeatureToggle objects from a toggle repository and a
 * BuildFeatureFilter, then sets each one's FeatureToggleDataStore through the shared FeatureToggle
 * helper. The providers passed to create are stored and resolved only inside get, so the factory
 * can be made before its dependencies are ready.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.BuildFeatureFilter;

import javax.inject.Provider;

public final class ProofOHealthInsuranceFeatureToggle_Factory implements Provider<ProofOHealthInsuranceFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<BuildFeatureFilter> buildFeatureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ProofOHealthInsuranceFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<BuildFeatureFilter> buildFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.buildFeatureFilterProvider = buildFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static ProofOHealthInsuranceFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<BuildFeatureFilter> buildFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ProofOHealthInsuranceFeatureToggle_Factory(toggleRepositoryProvider, buildFeatureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs the constructor without member injection, leaving the data store for the caller to
   * supply.
   */
  public static ProofOHealthInsuranceFeatureToggle newInstance(IToggleRepository toggleRepository,
      BuildFeatureFilter buildFeatureFilter) {
    return new ProofOHealthInsuranceFeatureToggle(toggleRepository, buildFeatureFilter);
  }

  @Override
  public ProofOHealthInsuranceFeatureToggle get() {
    // Dependencies are fetched in argument order, the repository first and then the build filter,
    // before the data store is resolved on the next line.
    ProofOHealthInsuranceFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), buildFeatureFilterProvider.get());
    // Member injection comes after construction, so constructor code cannot see a store set here.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
