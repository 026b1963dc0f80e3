/*
 * Dagger factory that builds PaymentMethodService instances from four providers: an application
 * Context, the payment-method API, the payment-method data store and a coroutine dispatcher. get
 * asks each provider for one value per call, in constructor argument order, and hands them to
 * newInstance. Every call therefore yields a new service whose dependencies are whatever those
 * providers return at that moment. create is a static way to make the factory, and newInstance
 * builds the service directly from ready values without any providers.
 */
package com.garvotia.services.domain.paymentMethod;

import android.content.Context;

import com.garvotia.api.paymentMethod.PaymentMethodApi;
import com.garvotia.data.stores.PaymentMethodDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentMethodService_Factory implements Factory<PaymentMethodService> {
  private final Provider<Context> appContextProvider;

  private final Provider<PaymentMethodApi> paymentMethodApiProvider;

  private final Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PaymentMethodService_Factory(Provider<Context> appContextProvider,
      Provider<PaymentMethodApi> paymentMethodApiProvider,
      Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.paymentMethodApiProvider = paymentMethodApiProvider;
    this.paymentMethodDataStoreProvider = paymentMethodDataStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PaymentMethodService get() {
    return newInstance(appContextProvider.get(), paymentMethodApiProvider.get(), paymentMethodDataStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static PaymentMethodService_Factory create(Provider<Context> appContextProvider,
      Provider<PaymentMethodApi> paymentMethodApiProvider,
      Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PaymentMethodService_Factory(appContextProvider, paymentMethodApiProvider, paymentMethodDataStoreProvider, ioDispatcherProvider);
  }

  public static PaymentMethodService newInstance(Context appContext,
      PaymentMethodApi paymentMethodApi, PaymentMethodDataStore paymentMethodDataStore,
      CoroutineDispatcher ioDispatcher) {
    return new PaymentMethodService(appContext, paymentMethodApi, paymentMethodDataStore, ioDispatcher);
  }
}
