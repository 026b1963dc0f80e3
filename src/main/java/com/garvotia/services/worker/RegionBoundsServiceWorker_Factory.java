/*
 * Dagger factory for RegionBoundsServiceWorker, combining a Context, WorkManager WorkerParameters
 * and an IRegionBoundsService. The factory only keeps the three providers, and each get call reads
 * every provider once. It forwards the values, in constructor order, to newInstance. create and
 * newInstance are static, so the factory and the worker can each be built without an existing
 * factory object.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.services.domain.regionbounds.IRegionBoundsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionBoundsServiceWorker_Factory implements Factory<RegionBoundsServiceWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<IRegionBoundsService> regionBoundsServiceProvider;

  public RegionBoundsServiceWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<IRegionBoundsService> regionBoundsServiceProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.regionBoundsServiceProvider = regionBoundsServiceProvider;
  }

  @Override
  public RegionBoundsServiceWorker get() {
    return newInstance(contextProvider.get(), workerParamsProvider.get(), regionBoundsServiceProvider.get());
  }

  public static RegionBoundsServiceWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<IRegionBoundsService> regionBoundsServiceProvider) {
    return new RegionBoundsServiceWorker_Factory(contextProvider, workerParamsProvider, regionBoundsServiceProvider);
  }

  public static RegionBoundsServiceWorker newInstance(Context context,
      WorkerParameters workerParams, IRegionBoundsService regionBoundsService) {
    return new RegionBoundsServiceWorker(context, workerParams, regionBoundsService);
  }
}
