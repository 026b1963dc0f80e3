/*
 * Supplies IntroModel instances through Dagger, reading the single AppDataStore dependency from
 * its provider each time get() runs and passing it to the IntroModel constructor.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model;

import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntroModel_Factory implements Factory<IntroModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public IntroModel_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public IntroModel get() {
    return newInstance(appDataStoreProvider.get());
  }

  public static IntroModel_Factory create(Provider<AppDataStore> appDataStoreProvider) {
    return new IntroModel_Factory(appDataStoreProvider);
  }

  /**
   * Skips the provider for callers that already hold an AppDataStore; get() delegates here, so
   * both paths build the model the same way.
   */
  public static IntroModel newInstance(AppDataStore appDataStore) {
    return new IntroModel(appDataStore);
  }
}
