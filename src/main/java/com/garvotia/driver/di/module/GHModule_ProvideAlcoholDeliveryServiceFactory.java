/*
 * Supplies an IAlcoholDeliveryService by taking an AlcoholDeliveryService from its provider and
 * passing it, with the GHModule instance held since construction, to the module's
 * provideAlcoholDeliveryService. The concrete type comes in and the interface type goes out, so
 * consumers can depend on the interface while the module decides which object backs it.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.alcohol.AlcoholDeliveryService;
import com.garvotia.services.domain.alcohol.IAlcoholDeliveryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideAlcoholDeliveryServiceFactory implements Factory<IAlcoholDeliveryService> {
  private final GHModule module;

  private final Provider<AlcoholDeliveryService> alcoholDeliveryServiceProvider;

  public GHModule_ProvideAlcoholDeliveryServiceFactory(GHModule module,
      Provider<AlcoholDeliveryService> alcoholDeliveryServiceProvider) {
    this.module = module;
    this.alcoholDeliveryServiceProvider = alcoholDeliveryServiceProvider;
  }

  @Override
  public IAlcoholDeliveryService get() {
    // The concrete service is resolved from its provider on every get(), so each call may hand the
    // module a different instance depending on how that provider behaves.
    return provideAlcoholDeliveryService(module, alcoholDeliveryServiceProvider.get());
  }

  public static GHModule_ProvideAlcoholDeliveryServiceFactory create(GHModule module,
      Provider<AlcoholDeliveryService> alcoholDeliveryServiceProvider) {
    return new GHModule_ProvideAlcoholDeliveryServiceFactory(module, alcoholDeliveryServiceProvider);
  }

  public static IAlcoholDeliveryService provideAlcoholDeliveryService(GHModule instance,
      AlcoholDeliveryService alcoholDeliveryService) {
    IAlcoholDeliveryService service = instance.provideAlcoholDeliveryService(alcoholDeliveryService);
    // Throws NullPointerException when the module returns null for the interface binding.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
