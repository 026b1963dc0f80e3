/*
 * Dagger factory for DriverCardServiceWorker, a worker built from a Context, WorkManager
 * WorkerParameters and an IDriverCardService. get resolves the three providers on each call and
 * passes their values to newInstance, which runs the worker constructor with them in the same
 * order. create is the static entry for making the factory itself.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardServiceWorker_Factory implements Factory<DriverCardServiceWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<IDriverCardService> driverCardServiceProvider;

  public DriverCardServiceWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<IDriverCardService> driverCardServiceProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.driverCardServiceProvider = driverCardServiceProvider;
  }

  @Override
  public DriverCardServiceWorker get() {
    return newInstance(contextProvider.get(), workerParamsProvider.get(), driverCardServiceProvider.get());
  }

  public static DriverCardServiceWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<IDriverCardService> driverCardServiceProvider) {
    return new DriverCardServiceWorker_Factory(contextProvider, workerParamsProvider, driverCardServiceProvider);
  }

  /**
   * Constructs a new worker on each call with no provider involved, so the caller supplies all
   * three values.
   */
  public static DriverCardServiceWorker newInstance(Context context, WorkerParameters workerParams,
      IDriverCardService driverCardService) {
    return new DriverCardServiceWorker(context, workerParams, driverCardService);
  }
}
