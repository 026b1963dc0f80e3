/*
 * Builds a TasksService from seven providers: a context, two task APIs, delivery and driver
 * repositories, an unavailable-item service and an in-memory position repository. The constructor
 * and create only store the providers; no dependency is created until get() asks each one for an
 * instance. get() then passes all seven, in constructor order, to newInstance, which is the single
 * call site of the TasksService constructor. Adding or removing a service dependency means
 * updating the fields, the constructor, create, get and newInstance together, keeping the same
 * order in each.
 */
package com.garvotia.services.domain.tasks;

import android.content.Context;

import com.garvotia.api.tasks.TasksApi;
import com.garvotia.api.tasks.TasksApiMultiThreaded;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.memory.InMemoryPositionRepository;
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksService_Factory implements Factory<TasksService> {
  private final Provider<Context> contextProvider;

  /**
   * The plain tasks API and the multi-threaded tasks API come from two separate providers, so the
   * service receives both and each can be bound independently.
   */
  private final Provider<TasksApi> tasksApiProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * The unavailable-item service is itself a service dependency, so building a TasksService
   * through get() also triggers whatever that provider does to produce it.
   */
  private final Provider<IUnavailableItemService> unavailableItemServiceProvider;

  private final Provider<TasksApiMultiThreaded> tasksApiMultiThreadedProvider;

  /**
   * The position repository is injected by its concrete in-memory type rather than an interface,
   * so the provider must supply that class or a subclass of it.
   */
  private final Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider;

  public TasksService_Factory(Provider<Context> contextProvider,
      Provider<TasksApi> tasksApiProvider, Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IUnavailableItemService> unavailableItemServiceProvider,
      Provider<TasksApiMultiThreaded> tasksApiMultiThreadedProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tasksApiProvider = tasksApiProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.unavailableItemServiceProvider = unavailableItemServiceProvider;
    this.tasksApiMultiThreadedProvider = tasksApiMultiThreadedProvider;
    this.inMemoryPositionRepositoryProvider = inMemoryPositionRepositoryProvider;
  }

  @Override
  public TasksService get() {
    // Arguments are resolved left to right, from the context to the position repository; if any
    // provider throws, the later ones are not called and no service is built. Each call constructs
    // a new TasksService.
    return newInstance(contextProvider.get(), tasksApiProvider.get(), deliveryRepoProvider.get(), driverRepositoryProvider.get(), unavailableItemServiceProvider.get(), tasksApiMultiThreadedProvider.get(), inMemoryPositionRepositoryProvider.get());
  }

  public static TasksService_Factory create(Provider<Context> contextProvider,
      Provider<TasksApi> tasksApiProvider, Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IUnavailableItemService> unavailableItemServiceProvider,
      Provider<TasksApiMultiThreaded> tasksApiMultiThreadedProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider) {
    return new TasksService_Factory(contextProvider, tasksApiProvider, deliveryRepoProvider, driverRepositoryProvider, unavailableItemServiceProvider, tasksApiMultiThreadedProvider, inMemoryPositionRepositoryProvider);
  }

  /**
   * The multi-threaded API sits sixth in this list, after the unavailable-item service, not next
   * to the plain tasks API; get() and the service constructor both rely on this order.
   */
  public static TasksService newInstance(Context context, TasksApi tasksApi,
      IDeliveryRepository deliveryRepo, IDriverRepository driverRepository,
      IUnavailableItemService unavailableItemService, TasksApiMultiThreaded tasksMultiThreadApi,
      InMemoryPositionRepository inMemoryPositionRepository) {
    return new TasksService(context, tasksApi, deliveryRepo, driverRepository, unavailableItemService, tasksMultiThreadApi, inMemoryPositionRepository);
  }
}
