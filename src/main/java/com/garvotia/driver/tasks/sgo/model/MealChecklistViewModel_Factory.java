/*
 * Builds MealChecklistViewModel objects on demand from four dependency providers. The factory
 * keeps the providers, not their values; each get() call asks every provider for a value and
 * passes the four results to newInstance, which calls the view model constructor. Calling create
 * and calling the public constructor give the same factory, and a caller that already holds the
 * four dependencies can call newInstance directly.
 */
package com.garvotia.driver.tasks.sgo.model;

import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.tasks.future.FutureTasksCache;
import com.garvotia.driver.tasks.network.TripRequestController;

import javax.inject.Provider;

public final class MealChecklistViewModel_Factory implements Provider {
  /**
   * These are kept as providers so that each dependency is fetched when get() runs, not when the
   * factory is built. Whether repeated calls return the same dependency object depends on how each
   * provider is bound.
   */
  private final Provider<TripRequestController> tripsControllerProvider;
  private final Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider;
  private final Provider<FutureTasksCache> futureTasksCacheProvider;
  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  public MealChecklistViewModel_Factory(
      Provider<TripRequestController> tripsControllerProvider,
      Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider) {
    this.tripsControllerProvider = tripsControllerProvider;
    this.deliveryCallbackRepositoryProvider = deliveryCallbackRepositoryProvider;
    this.futureTasksCacheProvider = futureTasksCacheProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
  }

  public static MealChecklistViewModel_Factory create(
      Provider<TripRequestController> tripsControllerProvider,
      Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider) {
    return new MealChecklistViewModel_Factory(tripsControllerProvider, deliveryCallbackRepositoryProvider, futureTasksCacheProvider, deliveryFunnelAnalyticsHelperProvider);
  }

  /**
   * The arguments go to the constructor by position, in the order tripsController,
   * deliveryCallbackRepository, futureTasksCache, deliveryFunnelAnalyticsHelper, and nothing here
   * checks them for null.
   */
  public static MealChecklistViewModel newInstance(TripRequestController tripsController, DeliveryCallbackRepository deliveryCallbackRepository, FutureTasksCache futureTasksCache, DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    return new MealChecklistViewModel(tripsController, deliveryCallbackRepository, futureTasksCache, deliveryFunnelAnalyticsHelper);
  }

  @Override
  public MealChecklistViewModel get() {
    // Java evaluates the providers left to right, once each per call, so every get() returns a new
    // view model even when the providers hand back shared dependencies. A null provider field
    // shows up here as a NullPointerException, not when the factory is constructed.
    return newInstance(tripsControllerProvider.get(), deliveryCallbackRepositoryProvider.get(), futureTasksCacheProvider.get(), deliveryFunnelAnalyticsHelperProvider.get());
  }
}
