/*
 * Supplies HeatMapDataServiceWorker objects by keeping providers for the Android Context, the
 * WorkerParameters and the HeatMapDataService, resolving each one when get is called and handing
 * the values to newInstance. Each get therefore builds a fresh worker, and how often the heat map
 * service itself is recreated depends only on its provider.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.services.domain.HeatMapDataService;

import javax.inject.Provider;

public final class HeatMapDataServiceWorker_Factory implements Provider<HeatMapDataServiceWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<HeatMapDataService> heatMapDataServiceProvider;

  public HeatMapDataServiceWorker_Factory(
      Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<HeatMapDataService> heatMapDataServiceProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.heatMapDataServiceProvider = heatMapDataServiceProvider;
  }

  public static HeatMapDataServiceWorker_Factory create(
      Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<HeatMapDataService> heatMapDataServiceProvider) {
    return new HeatMapDataServiceWorker_Factory(
        contextProvider, workerParamsProvider, heatMapDataServiceProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public HeatMapDataServiceWorker get() {
    // Resolution order is context, then parameters, then service, the same order the constructor
    // takes them.
    HeatMapDataServiceWorker instance =
        newInstance(
            contextProvider.get(),
            workerParamsProvider.get(),
            heatMapDataServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static HeatMapDataServiceWorker newInstance(
      Context context, WorkerParameters workerParams, HeatMapDataService heatMapDataService) {
    // No checks are made on the arguments; they go straight to the constructor.
    return new HeatMapDataServiceWorker(context, workerParams, heatMapDataService);
  }
}
