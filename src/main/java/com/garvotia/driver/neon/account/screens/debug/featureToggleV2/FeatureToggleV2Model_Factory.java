/*
 * Builds FeatureToggleV2Model objects for Dagger. create only wraps an AppDataStore provider,
 * while get asks that provider for a value each time and hands it to newInstance, which calls the
 * model's one-argument constructor without caching anything between calls.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2;

import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureToggleV2Model_Factory implements Factory<FeatureToggleV2Model> {
  private final Provider<AppDataStore> dataStoreProvider;

  public FeatureToggleV2Model_Factory(Provider<AppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FeatureToggleV2Model get() {
    return newInstance(dataStoreProvider.get());
  }

  public static FeatureToggleV2Model_Factory create(Provider<AppDataStore> dataStoreProvider) {
    return new FeatureToggleV2Model_Factory(dataStoreProvider);
  }

  public static FeatureToggleV2Model newInstance(AppDataStore dataStore) {
    return new FeatureToggleV2Model(dataStore);
  }
}
