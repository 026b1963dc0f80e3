/*
 * Produces UpdateBankAccountInfoConfig instances for Dagger in two ordered steps: the constructor
 * receives an IToggleRepository, then a FeatureToggleDataStore is injected through
 * Config_MembersInjector. Both come from providers held in fields and are read on every get(), so
 * each call builds a separate config object.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateBankAccountInfoConfig_Factory
    implements Factory<UpdateBankAccountInfoConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UpdateBankAccountInfoConfig_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public UpdateBankAccountInfoConfig get() {
    // Must run before injection because the store is set on this exact instance; dropping the next
    // line leaves it unset.
    UpdateBankAccountInfoConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static UpdateBankAccountInfoConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Only keeps the providers; nothing is resolved until get().
    return new UpdateBankAccountInfoConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Builds the config without injecting its toggle data store.
   */
  public static UpdateBankAccountInfoConfig newInstance(IToggleRepository toggleRepository) {
    return new UpdateBankAccountInfoConfig(toggleRepository);
  }
}
