/*
 * Builds PaymentInfoViewModel objects from Android Resources, a PaymentRateDataStore and a driver
 * service, each supplied by a provider. get() resolves the three providers in constructor order
 * and passes them to newInstance. create() only stores the providers, so nothing is resolved until
 * get() runs.
 */
package com.garvotia.driver.pay;

import android.content.res.Resources;

import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentInfoViewModel_Factory implements Factory<PaymentInfoViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  private final Provider<IDriverService> driverServiceProvider;

  public PaymentInfoViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<IDriverService> driverServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.driverServiceProvider = driverServiceProvider;
  }

  @Override
  public PaymentInfoViewModel get() {
    // A new view model is built on each call; PaymentInfoFragment_MembersInjector pulls from its
    // own view model provider, so sharing one instance relies on that binding's scope.
    return newInstance(resourcesProvider.get(), paymentRateDataStoreProvider.get(), driverServiceProvider.get());
  }

  public static PaymentInfoViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<IDriverService> driverServiceProvider) {
    return new PaymentInfoViewModel_Factory(resourcesProvider, paymentRateDataStoreProvider, driverServiceProvider);
  }

  public static PaymentInfoViewModel newInstance(Resources resources,
      PaymentRateDataStore paymentRateDataStore, IDriverService driverService) {
    return new PaymentInfoViewModel(resources, paymentRateDataStore, driverService);
  }
}
