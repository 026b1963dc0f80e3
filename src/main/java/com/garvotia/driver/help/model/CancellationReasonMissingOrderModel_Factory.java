/*
 * Creates CancellationReasonMissingOrderModel objects as a Dagger Factory. It keeps providers for
 * the problem-flow analytics helper, the tasks analytics helper and the tasks service. get()
 * resolves all three in constructor order and forwards them through newInstance, the one place
 * that calls the model constructor.
 */
package com.garvotia.driver.help.model;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancellationReasonMissingOrderModel_Factory implements Factory<CancellationReasonMissingOrderModel> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  /**
   * Like the two helper providers, this one is only read inside get(), never at construction.
   */
  private final Provider<TasksService> tasksServiceProvider;

  public CancellationReasonMissingOrderModel_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<TasksService> tasksServiceProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  /**
   * Static creation path with the same parameter order as the constructor. Callers wiring the
   * graph use this instead of new.
   */
  public static CancellationReasonMissingOrderModel_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<TasksService> tasksServiceProvider) {
    return new CancellationReasonMissingOrderModel_Factory(theresAProblemAnalyticsHelperProvider, tasksAnalyticsHelperProvider, tasksServiceProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a model without wrapping them in
   * providers.
   */
  public static CancellationReasonMissingOrderModel newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper, TasksAnalyticsHelper tasksAnalyticsHelper,
      TasksService tasksService) {
    return new CancellationReasonMissingOrderModel(theresAProblemAnalyticsHelper, tasksAnalyticsHelper,
        tasksService);
  }

  /**
   * Produces a new model per call. Each provider is asked again, so any reuse of the helpers or
   * service across models comes from the providers themselves.
   */
  @Override
  public CancellationReasonMissingOrderModel get() {
    return newInstance(theresAProblemAnalyticsHelperProvider.get(), tasksAnalyticsHelperProvider.get(), tasksServiceProvider.get());
  }
}
