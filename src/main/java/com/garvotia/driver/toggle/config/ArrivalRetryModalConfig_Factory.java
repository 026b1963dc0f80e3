/*
 * Turns a toggle repository provider and a feature-toggle data store provider into ready
 * ArrivalRetryModalConfig objects. get() constructs the config, which is bound to the
 * "arrival_retry_modal" toggle, and then sets the data store.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArrivalRetryModalConfig_Factory implements Factory<ArrivalRetryModalConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ArrivalRetryModalConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ArrivalRetryModalConfig get() {
    // The constructor reads no metadata; the repository is queried only later, when a getter such
    // as getArrivalRange calls getMetaDataValue.
    ArrivalRetryModalConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ArrivalRetryModalConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ArrivalRetryModalConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Skips the data store step, so the result has toggleDataStore null.
   */
  public static ArrivalRetryModalConfig newInstance(IToggleRepository toggleRepository) {
    return new ArrivalRetryModalConfig(toggleRepository);
  }
}
