/*
 * Binds the interface IDigitalWalletService to a DigitalWalletService: get() resolves the concrete
 * service from its provider and passes it through the static
 * GHModule.providesDigitalWalletService, and consumers asking for the interface receive whatever
 * that method returns.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.digitalWallet.DigitalWalletService;
import com.garvotia.services.domain.digitalWallet.IDigitalWalletService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvidesDigitalWalletServiceFactory implements Factory<IDigitalWalletService> {
  private final Provider<DigitalWalletService> digitalWalletServiceProvider;

  public GHModule_ProvidesDigitalWalletServiceFactory(
      Provider<DigitalWalletService> digitalWalletServiceProvider) {
    this.digitalWalletServiceProvider = digitalWalletServiceProvider;
  }

  @Override
  public IDigitalWalletService get() {
    // The concrete service is requested again on each call; whether the same object comes back
    // depends on how its provider is scoped, not on this factory.
    return providesDigitalWalletService(digitalWalletServiceProvider.get());
  }

  public static GHModule_ProvidesDigitalWalletServiceFactory create(
      Provider<DigitalWalletService> digitalWalletServiceProvider) {
    return new GHModule_ProvidesDigitalWalletServiceFactory(digitalWalletServiceProvider);
  }

  public static IDigitalWalletService providesDigitalWalletService(
      DigitalWalletService digitalWalletService) {
    IDigitalWalletService service = GHModule.providesDigitalWalletService(digitalWalletService);
    // Null output from the module method raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
