/*
 * Assembles UpdateAddressReminderConfig objects for Dagger. Its get() takes an IToggleRepository
 * from repositoryProvider, which plays the same role as the toggleRepositoryProvider in the other
 * factories, constructs the config, then injects a FeatureToggleDataStore through
 * Config_MembersInjector. Each call produces a new instance.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAddressReminderConfig_Factory
    implements Factory<UpdateAddressReminderConfig> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UpdateAddressReminderConfig_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public UpdateAddressReminderConfig get() {
    // Construction precedes injection because Config_MembersInjector needs an instance to set the
    // store on.
    UpdateAddressReminderConfig instance = newInstance(repositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static UpdateAddressReminderConfig_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Holds the providers only; resolution waits for get().
    return new UpdateAddressReminderConfig_Factory(repositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Constructs without the data store injection that get() adds afterwards.
   */
  public static UpdateAddressReminderConfig newInstance(IToggleRepository repository) {
    return new UpdateAddressReminderConfig(repository);
  }
}
