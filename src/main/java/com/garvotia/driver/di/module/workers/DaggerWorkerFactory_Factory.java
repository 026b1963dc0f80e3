/*
 * Builds a DaggerWorkerFactory around a WorkerSubcomponent.Builder. Each get pulls one builder
 * from the stored provider and hands it to the new worker factory.
 */
package com.garvotia.driver.di.module.workers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DaggerWorkerFactory_Factory implements Factory<DaggerWorkerFactory> {
  private final Provider<WorkerSubcomponent.Builder> workerSubcomponentProvider;

  public DaggerWorkerFactory_Factory(
      Provider<WorkerSubcomponent.Builder> workerSubcomponentProvider) {
    this.workerSubcomponentProvider = workerSubcomponentProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    return newInstance(workerSubcomponentProvider.get());
  }

  public static DaggerWorkerFactory_Factory create(
      Provider<WorkerSubcomponent.Builder> workerSubcomponentProvider) {
    return new DaggerWorkerFactory_Factory(workerSubcomponentProvider);
  }

  /**
   * Callers that already hold a builder can skip the provider and call this directly.
   */
  public static DaggerWorkerFactory newInstance(WorkerSubcomponent.Builder workerSubcomponent) {
    return new DaggerWorkerFactory(workerSubcomponent);
  }
}
