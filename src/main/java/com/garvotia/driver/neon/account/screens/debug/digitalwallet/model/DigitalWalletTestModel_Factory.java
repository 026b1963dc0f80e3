/*
 * Builds DigitalWalletTestModel instances for Dagger from two providers, one for the wallet
 * service and one for the device data store. get() draws a value from each provider and passes
 * both to newInstance, which holds the only constructor call; create is a static shortcut for the
 * constructor.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.model;

import com.garvotia.driver.preferences.DeviceDataStore;
import com.garvotia.services.domain.digitalWallet.IDigitalWalletService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalWalletTestModel_Factory implements Factory<DigitalWalletTestModel> {
  private final Provider<IDigitalWalletService> digitalWalletServiceProvider;

  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  public DigitalWalletTestModel_Factory(
      Provider<IDigitalWalletService> digitalWalletServiceProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider) {
    this.digitalWalletServiceProvider = digitalWalletServiceProvider;
    this.deviceDataStoreProvider = deviceDataStoreProvider;
  }

  @Override
  public DigitalWalletTestModel get() {
    // Each call asks both providers again, so whether models share these dependencies depends on
    // how the providers are scoped.
    return newInstance(digitalWalletServiceProvider.get(), deviceDataStoreProvider.get());
  }

  public static DigitalWalletTestModel_Factory create(
      Provider<IDigitalWalletService> digitalWalletServiceProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider) {
    return new DigitalWalletTestModel_Factory(digitalWalletServiceProvider, deviceDataStoreProvider);
  }

  public static DigitalWalletTestModel newInstance(IDigitalWalletService digitalWalletService,
      DeviceDataStore deviceDataStore) {
    return new DigitalWalletTestModel(digitalWalletService, deviceDataStore);
  }
}
