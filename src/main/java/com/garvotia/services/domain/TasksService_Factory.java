/*
 * Builds TasksService objects on request by keeping one javax.inject Provider for each constructor
 * dependency and resolving them only when get is called. create and the constructor just store the
 * five providers; get pulls a value from each and hands them to newInstance, which calls the
 * TasksService constructor. Nothing is cached, so each get call yields a new TasksService, while
 * whether the dependencies themselves are shared is decided by the providers passed in.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.tasks.TasksApi;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.data.repos.geolocation.IPositionRepository;

import javax.inject.Provider;

public final class TasksService_Factory implements Provider<TasksService> {
  private final Provider<Context> contextProvider;

  private final Provider<TasksApi> tasksApiProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<IPositionRepository> positionRepositoryProvider;

  /**
   * Providers are stored without null checks, so a null one only fails with a NullPointerException
   * when get reaches it.
   */
  public TasksService_Factory(
      Provider<Context> contextProvider,
      Provider<TasksApi> tasksApiProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IPositionRepository> positionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tasksApiProvider = tasksApiProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.positionRepositoryProvider = positionRepositoryProvider;
  }

  public static TasksService_Factory create(
      Provider<Context> contextProvider,
      Provider<TasksApi> tasksApiProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IPositionRepository> positionRepositoryProvider) {
    return new TasksService_Factory(
        contextProvider,
        tasksApiProvider,
        deliveryRepoProvider,
        driverRepositoryProvider,
        positionRepositoryProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public TasksService get() {
    // Java evaluates arguments left to right, so the context is resolved first; if any provider
    // throws, the later providers are not called and no service is built.
    TasksService instance =
        newInstance(
            contextProvider.get(),
            tasksApiProvider.get(),
            deliveryRepoProvider.get(),
            driverRepositoryProvider.get(),
            positionRepositoryProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static TasksService newInstance(
      Context context,
      TasksApi tasksApi,
      IDeliveryRepository deliveryRepo,
      IDriverRepository driverRepository,
      IPositionRepository positionRepository) {
    // The argument order must match the TasksService constructor: context, API, delivery
    // repository, driver repository, position repository.
    return new TasksService(
        context, tasksApi, deliveryRepo, driverRepository, positionRepository);
  }
}
