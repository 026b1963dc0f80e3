/*
 * Exposes a PaymentMethodService under the IPaymentMethodService interface. get takes the concrete
 * service from its provider and hands it, with the held GHModule, to providePaymentMethodService.
 * There the module's instance method returns the value typed as the interface.
 */
package com.garvotia.driver.di.module;

import com.garvotia.services.domain.paymentMethod.IPaymentMethodService;
import com.garvotia.services.domain.paymentMethod.PaymentMethodService;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GHModule_ProvidePaymentMethodServiceFactory implements Factory<IPaymentMethodService> {
  /**
   * Held as a plain instance, because the provider method called on it is non-static.
   */
  private final GHModule module;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public GHModule_ProvidePaymentMethodServiceFactory(GHModule module,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.module = module;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  @Override
  public IPaymentMethodService get() {
    // The concrete service is taken from its provider on each call; this factory caches nothing.
    return providePaymentMethodService(module, paymentMethodServiceProvider.get());
  }

  public static GHModule_ProvidePaymentMethodServiceFactory create(GHModule module,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new GHModule_ProvidePaymentMethodServiceFactory(module, paymentMethodServiceProvider);
  }

  /**
   * Static form that takes the module explicitly. The value from
   * instance.providePaymentMethodService passes Preconditions.checkNotNullFromProvides, which
   * throws a NullPointerException on null, before it is returned.
   */
  public static IPaymentMethodService providePaymentMethodService(GHModule instance,
      PaymentMethodService paymentMethodService) {
    IPaymentMethodService service = instance.providePaymentMethodService(paymentMethodService);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
