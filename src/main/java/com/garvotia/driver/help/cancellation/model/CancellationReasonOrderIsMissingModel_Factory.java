/*
 * Creates CancellationReasonOrderIsMissingModel objects on demand for Dagger from providers of the
 * problem-flow analytics helper, the tasks analytics helper and the tasks service. Building the
 * factory, through the constructor or create, only records the providers. get() resolves them and
 * delegates to newInstance, which alone calls the model constructor, with the arguments in the
 * same order.
 */
package com.garvotia.driver.help.cancellation.model;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancellationReasonOrderIsMissingModel_Factory implements Factory<CancellationReasonOrderIsMissingModel> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TasksService> tasksServiceProvider;

  /**
   * No provider is checked or called here. A null provider only fails later, with a
   * NullPointerException, when get() dereferences it.
   */
  public CancellationReasonOrderIsMissingModel_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TasksService> tasksServiceProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  @Override
  public CancellationReasonOrderIsMissingModel get() {
    // Providers are queried left to right as the arguments are evaluated. A fresh model results
    // from each call, even when the providers hand back shared objects.
    return newInstance(
        theresAProblemAnalyticsHelperProvider.get(),
        tasksAnalyticsHelperProvider.get(),
        tasksServiceProvider.get());
  }

  public static CancellationReasonOrderIsMissingModel_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TasksService> tasksServiceProvider) {
    return new CancellationReasonOrderIsMissingModel_Factory(
        theresAProblemAnalyticsHelperProvider,
        tasksAnalyticsHelperProvider,
        tasksServiceProvider);
  }

  public static CancellationReasonOrderIsMissingModel newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      TasksAnalyticsHelper tasksAnalyticsHelper,
      TasksService tasksService) {
    return new CancellationReasonOrderIsMissingModel(
        theresAProblemAnalyticsHelper,
        tasksAnalyticsHelper,
        tasksService);
  }
}
