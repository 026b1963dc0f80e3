/*
 * Dagger factory that builds ReassignExperimentFeatureToggle in two steps. It first constructs the
 * toggle from an IToggleRepository and a DefaultFeatureFilter, then passes a
 * FeatureToggleDataStore to FeatureToggle_MembersInjector.injectSetToggleDataStore. All three
 * dependencies come from providers captured once in the constructor and queried again on every get
 * call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReassignExperimentFeatureToggle_Factory implements Factory<ReassignExperimentFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ReassignExperimentFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ReassignExperimentFeatureToggle get() {
    // Construction must come first because the store injection needs an existing instance; the
    // repository and filter are fetched fresh from their providers on each get.
    ReassignExperimentFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ReassignExperimentFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ReassignExperimentFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Builds through the constructor only, so a caller using this method directly gets no data store
   * injected and must do that step itself.
   */
  public static ReassignExperimentFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new ReassignExperimentFeatureToggle(repository, filter);
  }
}
