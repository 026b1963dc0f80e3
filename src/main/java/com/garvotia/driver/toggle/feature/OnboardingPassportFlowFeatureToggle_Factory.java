/*
 * Provides OnboardingPassportFlowFeatureToggle objects in two stages. The toggle repository and
 * default filter are passed to the constructor, and the feature toggle data store is then injected
 * through FeatureToggle_MembersInjector. The three providers are held untouched until get() runs,
 * which defers every lookup until a toggle is actually requested.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class OnboardingPassportFlowFeatureToggle_Factory implements Provider<OnboardingPassportFlowFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public OnboardingPassportFlowFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public OnboardingPassportFlowFeatureToggle get() {
    // Each call constructs a new toggle from freshly resolved dependencies, and only afterwards
    // injects the data store, because that step needs the built instance.
    OnboardingPassportFlowFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static OnboardingPassportFlowFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Static equivalent of the constructor; it stores the providers without resolving any of them.
    return new OnboardingPassportFlowFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructor stage only; a toggle returned from here has not had its data store set by this
   * method.
   */
  public static OnboardingPassportFlowFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter defaultFilter) {
    return new OnboardingPassportFlowFeatureToggle(repository, defaultFilter);
  }
}
