/*
 * Builds NycOfferComplianceToggle instances from three providers: the repository and default
 * filter feed the constructor, and the feature toggle data store is set afterwards through
 * FeatureToggle_MembersInjector. Nothing is fetched from any provider until get() is called, and
 * every call fetches all three again.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class NycOfferComplianceToggle_Factory implements Provider<NycOfferComplianceToggle> {
  private final Provider<IToggleRepository> toggleRepoProvider;

  private final Provider<DefaultFeatureFilter> toggleFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public NycOfferComplianceToggle_Factory(Provider<IToggleRepository> toggleRepoProvider,
      Provider<DefaultFeatureFilter> toggleFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepoProvider = toggleRepoProvider;
    this.toggleFilterProvider = toggleFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public NycOfferComplianceToggle get() {
    // Builds a new object from freshly resolved dependencies, then injects the data store, which
    // needs the constructed instance to exist.
    NycOfferComplianceToggle instance = newInstance(toggleRepoProvider.get(), toggleFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static NycOfferComplianceToggle_Factory create(
      Provider<IToggleRepository> toggleRepoProvider, Provider<DefaultFeatureFilter> toggleFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new NycOfferComplianceToggle_Factory(toggleRepoProvider, toggleFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructor stage only; callers of this method supply the data store themselves if they need
   * it.
   */
  public static NycOfferComplianceToggle newInstance(IToggleRepository toggleRepo,
      DefaultFeatureFilter toggleFilter) {
    return new NycOfferComplianceToggle(toggleRepo, toggleFilter);
  }
}
