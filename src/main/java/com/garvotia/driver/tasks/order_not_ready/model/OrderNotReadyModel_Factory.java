/*
 * Builds OrderNotReadyModel objects for Dagger from a trip request controller and two analytics
 * helpers. get pulls one value from each stored Provider and hands them to newInstance. A caller
 * that already holds the three dependencies can call newInstance directly; create only wraps the
 * providers in a new factory.
 */
package com.garvotia.driver.tasks.order_not_ready.model;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.tasks.network.TripRequestController;

import javax.inject.Provider;

public final class OrderNotReadyModel_Factory implements Provider<OrderNotReadyModel> {
  private final Provider<TripRequestController> tripsControllerProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public OrderNotReadyModel_Factory(Provider<TripRequestController> tripsControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.tripsControllerProvider = tripsControllerProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  public static OrderNotReadyModel_Factory create(
      Provider<TripRequestController> tripsControllerProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new OrderNotReadyModel_Factory(tripsControllerProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Passes the arguments to the OrderNotReadyModel constructor unchanged and in this order, so any
   * change to that constructor's parameters must be mirrored here and in get.
   */
  public static OrderNotReadyModel newInstance(TripRequestController tripsController,
      TasksAnalyticsHelper tasksAnalyticsHelper,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    return new OrderNotReadyModel(tripsController, tasksAnalyticsHelper, theresAProblemAnalyticsHelper);
  }

  /**
   * Each call builds a new model, because newInstance always uses new. Java evaluates the three
   * provider calls left to right, so if one throws, the later providers are not queried and no
   * model is built.
   */
  @Override
  public OrderNotReadyModel get() {
    return newInstance(tripsControllerProvider.get(), tasksAnalyticsHelperProvider.get(), theresAProblemAnalyticsHelperProvider.get());
  }
}
