/*
 * Builds DeliveryServiceWorker instances. The Context, WorkerParameters and AlcoholDeliveryService
 * providers are stored on construction and resolved in that order each time get runs, and
 * newInstance passes the three values to the worker constructor. Nothing is retained between
 * calls.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.services.domain.AlcoholDeliveryService;

import javax.inject.Provider;

public final class DeliveryServiceWorker_Factory implements Provider<DeliveryServiceWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  /**
   * The field is named for a delivery service but holds an AlcoholDeliveryService provider, and
   * the worker constructor takes that type as its third argument.
   */
  private final Provider<AlcoholDeliveryService> deliveryServiceProvider;

  public DeliveryServiceWorker_Factory(
      Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<AlcoholDeliveryService> deliveryServiceProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.deliveryServiceProvider = deliveryServiceProvider;
  }

  public static DeliveryServiceWorker_Factory create(
      Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<AlcoholDeliveryService> deliveryServiceProvider) {
    return new DeliveryServiceWorker_Factory(
        contextProvider, workerParamsProvider, deliveryServiceProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public DeliveryServiceWorker get() {
    // If any of the three providers throws, get fails and no worker is created.
    DeliveryServiceWorker instance =
        newInstance(
            contextProvider.get(), workerParamsProvider.get(), deliveryServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static DeliveryServiceWorker newInstance(
      Context context,
      WorkerParameters workerParams,
      AlcoholDeliveryService deliveryService) {
    // This method can be called directly when the caller already has the context, the parameters
    // and the service.
    return new DeliveryServiceWorker(context, workerParams, deliveryService);
  }
}
