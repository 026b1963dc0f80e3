/*
 * Dagger factory for HarassmentPolicyVersionConfig. Its get() constructs the config with the
 * toggle repository and then sets the feature-toggle data store through Config_MembersInjector, so
 * returned objects carry both.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HarassmentPolicyVersionConfig_Factory implements Factory<HarassmentPolicyVersionConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HarassmentPolicyVersionConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public HarassmentPolicyVersionConfig get() {
    // The repository is needed at construction, whereas the data store is applied by setter and so
    // can only follow once the object exists.
    HarassmentPolicyVersionConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; no config is built until get() is called.
   */
  public static HarassmentPolicyVersionConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HarassmentPolicyVersionConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Skips the data-store step.
   */
  public static HarassmentPolicyVersionConfig newInstance(IToggleRepository toggleRepository) {
    return new HarassmentPolicyVersionConfig(toggleRepository);
  }
}
