/*
 * Creates CourierServiceWorker objects from three providers: an Android Context, the androidx.work
 * WorkerParameters and the DriverService from the domain package. get resolves all three on every
 * call and passes them to newInstance, which calls the worker constructor in the same order, so
 * each call builds a separate worker.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.services.domain.DriverService;

import javax.inject.Provider;

public final class CourierServiceWorker_Factory implements Provider<CourierServiceWorker> {
  private final Provider<Context> contextProvider;

  /**
   * WorkerParameters are requested at each get, so a worker receives whatever parameters the
   * provider returns at that moment.
   */
  private final Provider<WorkerParameters> workerParamsProvider;

  /**
   * This is com.garvotia.services.domain.DriverService, a different type from the DriverService in
   * the driver subpackage that the notification category factory uses.
   */
  private final Provider<DriverService> driverServiceProvider;

  public CourierServiceWorker_Factory(
      Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<DriverService> driverServiceProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.driverServiceProvider = driverServiceProvider;
  }

  public static CourierServiceWorker_Factory create(
      Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<DriverService> driverServiceProvider) {
    return new CourierServiceWorker_Factory(
        contextProvider, workerParamsProvider, driverServiceProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public CourierServiceWorker get() {
    CourierServiceWorker instance =
        newInstance(
            contextProvider.get(), workerParamsProvider.get(), driverServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static CourierServiceWorker newInstance(
      Context context, WorkerParameters workerParams, DriverService driverService) {
    return new CourierServiceWorker(context, workerParams, driverService);
  }
}
