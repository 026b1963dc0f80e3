/*
 * Builds FutureTasksFetchWorker objects for Dagger from three providers: a Context, the
 * WorkerParameters and a TasksFetchManager. create wraps the providers in a factory, and get reads
 * all three providers each time it is called. get then hands the values to newInstance, which
 * calls the worker's constructor, so a caller that already has the values can skip the providers.
 */
package com.garvotia.driver.jobscheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.driver.tasks.network.TasksFetchManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FutureTasksFetchWorker_Factory implements Factory<FutureTasksFetchWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<TasksFetchManager> tasksFetchManagerProvider;

  public FutureTasksFetchWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.tasksFetchManagerProvider = tasksFetchManagerProvider;
  }

  /**
   * Each call reads all three providers again and builds a new worker. Whether workers share their
   * dependencies depends on how those providers are scoped.
   */
  @Override
  public FutureTasksFetchWorker get() {
    return newInstance(contextProvider.get(), workerParamsProvider.get(), tasksFetchManagerProvider.get());
  }

  public static FutureTasksFetchWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider) {
    return new FutureTasksFetchWorker_Factory(contextProvider, workerParamsProvider, tasksFetchManagerProvider);
  }

  public static FutureTasksFetchWorker newInstance(Context context, WorkerParameters workerParams,
      TasksFetchManager tasksFetchManager) {
    return new FutureTasksFetchWorker(context, workerParams, tasksFetchManager);
  }
}
