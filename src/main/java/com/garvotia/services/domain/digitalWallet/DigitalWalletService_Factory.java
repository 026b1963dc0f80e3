/*
 * Builds a DigitalWalletService for a Dagger graph by taking its single DigitalWalletApi
 * dependency from a provider that is stored when the factory is constructed.
 */
package com.garvotia.services.domain.digitalWallet;

import com.garvotia.api.digitalWallet.DigitalWalletApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DigitalWalletService_Factory implements Factory<DigitalWalletService> {
  private final Provider<DigitalWalletApi> digitalWalletApiProvider;

  public DigitalWalletService_Factory(Provider<DigitalWalletApi> digitalWalletApiProvider) {
    this.digitalWalletApiProvider = digitalWalletApiProvider;
  }

  @Override
  public DigitalWalletService get() {
    // Each call asks the provider again and constructs a new service, so two calls return two
    // distinct DigitalWalletService objects.
    return newInstance(digitalWalletApiProvider.get());
  }

  public static DigitalWalletService_Factory create(
      Provider<DigitalWalletApi> digitalWalletApiProvider) {
    return new DigitalWalletService_Factory(digitalWalletApiProvider);
  }

  public static DigitalWalletService newInstance(DigitalWalletApi digitalWalletApi) {
    return new DigitalWalletService(digitalWalletApi);
  }
}
