/*
 * Returns a new DisableOnboardingFeatureToggle from each get(): the constructor receives a
 * repository and a filter from their providers, and the data store from the third provider is then
 * handed over through FeatureToggle_MembersInjector. The providers are stored as given, and each
 * get() asks all three of them again.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisableOnboardingFeatureToggle_Factory implements Provider<DisableOnboardingFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableOnboardingFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableOnboardingFeatureToggle get() {
    // The data store arrives only after the constructor has finished, so the toggle cannot use it
    // during construction.
    DisableOnboardingFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableOnboardingFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableOnboardingFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructs without injecting the data store; anything built this way needs a separate
   * injection before the store is available.
   */
  public static DisableOnboardingFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter featureFilter) {
    return new DisableOnboardingFeatureToggle(repository, featureFilter);
  }
}
