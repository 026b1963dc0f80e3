/*
 * Builds FeatureToggleDetailModel objects from a toggle repository and a FeatureToggleDataStore.
 * get draws one value from each provider per call, repository first, and passes them to the
 * model's constructor, so each call makes a new model. create wraps the providers into a factory,
 * and newInstance builds a model from values already at hand without any provider.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureToggleDetailModel_Factory implements Factory<FeatureToggleDetailModel> {
  private final Provider<IToggleRepository> toggleRepoProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public FeatureToggleDetailModel_Factory(
      Provider<IToggleRepository> toggleRepoProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepoProvider = toggleRepoProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public FeatureToggleDetailModel get() {
    // A failure in either provider's get propagates unchanged and no model is built.
    return new FeatureToggleDetailModel(toggleRepoProvider.get(), toggleDataStoreProvider.get());
  }

  public static FeatureToggleDetailModel_Factory create(
      Provider<IToggleRepository> toggleRepoProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new FeatureToggleDetailModel_Factory(toggleRepoProvider, toggleDataStoreProvider);
  }

  public static FeatureToggleDetailModel newInstance(
      IToggleRepository toggleRepo, FeatureToggleDataStore toggleDataStore) {
    return new FeatureToggleDetailModel(toggleRepo, toggleDataStore);
  }
}
