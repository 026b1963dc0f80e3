/*
 * Dagger factory that produces DropBlockInProgressConfig objects, whose getThreshold reads toggle
 * metadata. Its get() first constructs one with the toggle repository and then sets its
 * feature-toggle data store through Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropBlockInProgressConfig_Factory implements Factory<DropBlockInProgressConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DropBlockInProgressConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DropBlockInProgressConfig get() {
    // The repository goes through the constructor and the data store is applied afterwards by
    // setter, so the object must exist before that step.
    DropBlockInProgressConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DropBlockInProgressConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DropBlockInProgressConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Bypasses the data-store step, so callers using it must inject members themselves.
   */
  public static DropBlockInProgressConfig newInstance(IToggleRepository toggleRepository) {
    return new DropBlockInProgressConfig(toggleRepository);
  }
}
