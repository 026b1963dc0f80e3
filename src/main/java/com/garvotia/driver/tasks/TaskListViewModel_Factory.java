/*
 * Builds TaskListViewModel instances for dependency injection. It holds one Provider for each
 * constructor argument. get pulls a fresh value from every provider and hands all six to
 * newInstance, which calls the constructor in the same argument order. create wraps a set of
 * providers in a new factory, and newInstance lets callers build a view model from ready values
 * without providers.
 */
package com.garvotia.driver.tasks;

import android.content.Context;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.services.domain.tasks.TasksService;

import javax.inject.Provider;

public final class TaskListViewModel_Factory implements Provider<TaskListViewModel> {
  /**
   * One provider per constructor parameter. Each is resolved only when get runs, not when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TripRequestController> tripsControllerProvider;

  private final Provider<TripCache> tripCacheProvider;

  private final Provider<TasksService> tasksServiceProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<TaskListAdapter> adapterProvider;

  public TaskListViewModel_Factory(Provider<Context> contextProvider,
      Provider<TripRequestController> tripsControllerProvider,
      Provider<TripCache> tripCacheProvider, Provider<TasksService> tasksServiceProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TaskListAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.tripsControllerProvider = tripsControllerProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public TaskListViewModel get() {
    // Each call queries all six providers and builds a new view model. Whether the dependencies
    // are shared depends on the providers, not on this factory.
    return newInstance(contextProvider.get(), tripsControllerProvider.get(), tripCacheProvider.get(), tasksServiceProvider.get(), deliveryRepoProvider.get(), adapterProvider.get());
  }

  /**
   * Returns a new factory on every call. It keeps no cache of factories or instances.
   */
  public static TaskListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TripRequestController> tripsControllerProvider,
      Provider<TripCache> tripCacheProvider, Provider<TasksService> tasksServiceProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TaskListAdapter> adapterProvider) {
    return new TaskListViewModel_Factory(contextProvider, tripsControllerProvider, tripCacheProvider, tasksServiceProvider, deliveryRepoProvider, adapterProvider);
  }

  public static TaskListViewModel newInstance(Context context,
      TripRequestController mTripsController, TripCache tripCache, TasksService tasksService,
      IDeliveryRepository deliveryRepo, TaskListAdapter adapter) {
    // The argument order must match the TaskListViewModel constructor: context, controller, cache,
    // service, repository, adapter.
    return new TaskListViewModel(context, mTripsController, tripCache, tasksService, deliveryRepo, adapter);
  }
}
