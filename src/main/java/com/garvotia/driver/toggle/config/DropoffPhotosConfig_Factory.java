/*
 * Dagger factory that returns a fully wired DropoffPhotosConfig: get() constructs it with the
 * toggle repository, then sets its feature-toggle data store through the shared
 * Config_MembersInjector helper.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffPhotosConfig_Factory implements Factory<DropoffPhotosConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DropoffPhotosConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DropoffPhotosConfig get() {
    // Order matters, because the setter-based data store can only be applied after the constructor
    // has produced the object.
    DropoffPhotosConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers; nothing is resolved until get() runs.
   */
  public static DropoffPhotosConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DropoffPhotosConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Gives a config without its data store, so inject members before relying on it.
   */
  public static DropoffPhotosConfig newInstance(IToggleRepository toggleRepository) {
    return new DropoffPhotosConfig(toggleRepository);
  }
}
