/*
 * Creates SynchronizedValuesWorker objects for Dagger. Providers for the context, the worker
 * parameters and SynchronizedValuesService are stored at construction. Each get call reads them
 * and forwards the values to newInstance, which invokes the worker constructor.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.services.domain.SynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValuesWorker_Factory implements Factory<SynchronizedValuesWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<SynchronizedValuesService> serviceProvider;

  public SynchronizedValuesWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<SynchronizedValuesService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValuesWorker get() {
    // Values are read from the providers on every call rather than cached in this factory, and a
    // new worker is built each time.
    return newInstance(contextProvider.get(), workerParamsProvider.get(), serviceProvider.get());
  }

  public static SynchronizedValuesWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<SynchronizedValuesService> serviceProvider) {
    return new SynchronizedValuesWorker_Factory(contextProvider, workerParamsProvider, serviceProvider);
  }

  /**
   * Usable without providers when the three values are already resolved.
   */
  public static SynchronizedValuesWorker newInstance(Context context, WorkerParameters workerParams,
      SynchronizedValuesService service) {
    return new SynchronizedValuesWorker(context, workerParams, service);
  }
}
