/*
 * Dagger factory for AutoAcceptFeatureToggle: it constructs the toggle from a toggle repository
 * and a DefaultFeatureFilter, then fills in its FeatureToggleDataStore through
 * FeatureToggle_MembersInjector. ComplianceController's factory takes the resulting toggle as one
 * of its constructor arguments.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoAcceptFeatureToggle_Factory implements Factory {
  private final Provider repositoryProvider;
  private final Provider filterProvider;
  private final Provider toggleDataStoreProvider;

  public AutoAcceptFeatureToggle_Factory(Provider repositoryProvider, Provider filterProvider,
      Provider toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public AutoAcceptFeatureToggle get() {
    // Construction must come before injection, because the setter needs a live instance. The store
    // is therefore absent while the constructor runs.
    AutoAcceptFeatureToggle instance = newInstance((IToggleRepository) repositoryProvider.get(), (DefaultFeatureFilter) filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
    return instance;
  }

  public static AutoAcceptFeatureToggle_Factory create(Provider repositoryProvider, Provider filterProvider, Provider toggleDataStoreProvider) {
    return new AutoAcceptFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Static path for callers that already hold the instances; it skips data-store injection.
   */
  public static AutoAcceptFeatureToggle newInstance(IToggleRepository repository, DefaultFeatureFilter defaultFeatureFilter) {
    return new AutoAcceptFeatureToggle(repository, defaultFeatureFilter);
  }
}
