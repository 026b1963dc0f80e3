/*
 * Dagger factory for StrideSettingsFeatureToggle. get builds the toggle by passing an
 * IToggleRepository and a DefaultFeatureFilter to the injected constructor. It then fetches a
 * FeatureToggleDataStore and hands it, with the instance, to
 * FeatureToggle_MembersInjector.injectSetToggleDataStore. The three providers are fixed at
 * creation, through create or the constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StrideSettingsFeatureToggle_Factory implements Factory<StrideSettingsFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  /**
   * Supplies the DefaultFeatureFilter that becomes the filter argument of newInstance.
   */
  private final Provider<DefaultFeatureFilter> contractorFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public StrideSettingsFeatureToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> contractorFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.contractorFilterProvider = contractorFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public StrideSettingsFeatureToggle get() {
    // The store can only be handed over after construction, so this order is required.
    StrideSettingsFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), contractorFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static StrideSettingsFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> contractorFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new StrideSettingsFeatureToggle_Factory(toggleRepositoryProvider, contractorFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Parameters are named repository and filter here to match the toggle's constructor; no store is
   * injected on this path.
   */
  public static StrideSettingsFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new StrideSettingsFeatureToggle(repository, filter);
  }
}
