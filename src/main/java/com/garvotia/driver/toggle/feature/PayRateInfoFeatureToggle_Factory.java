/*
 * Produces PayRateInfoFeatureToggle objects. get resolves the toggle repository and the default
 * feature filter, passes them to the constructor, and then sets the FeatureToggleDataStore through
 * the FeatureToggle helper. create only stores the providers, so nothing is resolved until get
 * runs. newInstance performs the constructor step alone, for callers that supply the data store
 * another way.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class PayRateInfoFeatureToggle_Factory implements Provider<PayRateInfoFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public PayRateInfoFeatureToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static PayRateInfoFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new PayRateInfoFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Skips member injection, so the returned toggle lacks the data store that this factory's get
   * would add.
   */
  public static PayRateInfoFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter defaultFeatureFilter) {
    return new PayRateInfoFeatureToggle(toggleRepository, defaultFeatureFilter);
  }

  @Override
  public PayRateInfoFeatureToggle get() {
    PayRateInfoFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), defaultFeatureFilterProvider.get());
    // Must follow construction because the toggle object has to exist before its data store can be
    // set.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
