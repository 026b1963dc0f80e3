/*
 * Produces FeatureToggleModel objects from an IToggleRepository and a FeatureToggleDataStore, the
 * latter usually supplied through FeatureToggleDataStore_Factory. The constructor and create only
 * keep both providers, and resolution is deferred until get runs.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle;

import com.garvotia.data.repos.toggles.IToggleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureToggleModel_Factory implements Factory<FeatureToggleModel> {
  private final Provider<IToggleRepository> toggleRepoProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public FeatureToggleModel_Factory(Provider<IToggleRepository> toggleRepoProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepoProvider = toggleRepoProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public FeatureToggleModel get() {
    // Both providers are queried on every call, repository first because Java evaluates arguments
    // left to right; if the repository provider throws, the data store is never requested and no
    // model is built.
    return newInstance(toggleRepoProvider.get(), toggleDataStoreProvider.get());
  }

  public static FeatureToggleModel_Factory create(Provider<IToggleRepository> toggleRepoProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new FeatureToggleModel_Factory(toggleRepoProvider, toggleDataStoreProvider);
  }

  /**
   * Arguments map by position to the FeatureToggleModel constructor, so the order here and in get
   * must stay the same as that constructor's.
   */
  public static FeatureToggleModel newInstance(IToggleRepository toggleRepo,
      FeatureToggleDataStore toggleDataStore) {
    return new FeatureToggleModel(toggleRepo, toggleDataStore);
  }
}
