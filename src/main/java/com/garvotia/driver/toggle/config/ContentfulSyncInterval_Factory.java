/*
 * Provides ContentfulSyncInterval objects. The toggle repository provider feeds the constructor,
 * and the data store provider feeds the setter, which Config_MembersInjector applies right after
 * construction and before the instance is returned.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentfulSyncInterval_Factory implements Factory<ContentfulSyncInterval> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ContentfulSyncInterval_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ContentfulSyncInterval get() {
    // The providers are read in a fixed order, repository first and data store second; if the
    // constructor fails, the second provider is never asked.
    ContentfulSyncInterval instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ContentfulSyncInterval_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Static entry point that only stores the providers for later get() calls.
    return new ContentfulSyncInterval_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  public static ContentfulSyncInterval newInstance(IToggleRepository toggleRepository) {
    return new ContentfulSyncInterval(toggleRepository);
  }
}
