/*
 * Builds AlcoholToolTipConfig objects for Dagger. get() constructs one from the toggle repository
 * and then sets its feature-toggle data store through the shared Config setter, so each instance
 * returned here carries both dependencies.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholToolTipConfig_Factory implements Factory<AlcoholToolTipConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public AlcoholToolTipConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public AlcoholToolTipConfig get() {
    AlcoholToolTipConfig instance = newInstance(toggleRepositoryProvider.get());
    // The data store goes in after construction, so the Config constructor itself runs while
    // toggleDataStore is still null.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static AlcoholToolTipConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new AlcoholToolTipConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Returns an instance with only the repository; callers that use this directly must set the data
   * store themselves.
   */
  public static AlcoholToolTipConfig newInstance(IToggleRepository toggleRepository) {
    return new AlcoholToolTipConfig(toggleRepository);
  }
}
