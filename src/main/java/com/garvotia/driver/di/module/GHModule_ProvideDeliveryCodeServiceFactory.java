/*
 * Supplies IDeliveryCodeService by routing a concrete DeliveryCodeService through GHModule's
 * instance method provideDeliveryCodeService. get() fetches the concrete service first, so any
 * failure in creating it surfaces before the module is called. The static helper then null-checks
 * the module's answer.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.deliveryCode.DeliveryCodeService;
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideDeliveryCodeServiceFactory implements Factory<IDeliveryCodeService> {
  /**
   * An instance is required because the module method is not static.
   */
  private final GHModule module;

  private final Provider<DeliveryCodeService> deliveryCodeServiceProvider;

  public GHModule_ProvideDeliveryCodeServiceFactory(GHModule module,
      Provider<DeliveryCodeService> deliveryCodeServiceProvider) {
    this.module = module;
    this.deliveryCodeServiceProvider = deliveryCodeServiceProvider;
  }

  @Override
  public IDeliveryCodeService get() {
    return provideDeliveryCodeService(module, deliveryCodeServiceProvider.get());
  }

  public static GHModule_ProvideDeliveryCodeServiceFactory create(GHModule module,
      Provider<DeliveryCodeService> deliveryCodeServiceProvider) {
    return new GHModule_ProvideDeliveryCodeServiceFactory(module, deliveryCodeServiceProvider);
  }

  /**
   * Public and static, so the module step can run with a service supplied directly.
   */
  public static IDeliveryCodeService provideDeliveryCodeService(GHModule instance,
      DeliveryCodeService deliveryCodeService) {
    IDeliveryCodeService service = instance.provideDeliveryCodeService(deliveryCodeService);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
