/*
 * Creates OrderNotReadySubmitFormModel from the task service, the task analytics helper and the
 * compliance controller. Three providers are stored at construction. get() resolves them in that
 * order and passes them by position to newInstance(), which invokes the model constructor. The
 * task service dependency is typed as the ITasksService interface rather than TasksService, so any
 * binding of that interface satisfies it.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.model;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderNotReadySubmitFormModel_Factory implements Factory<OrderNotReadySubmitFormModel> {
  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public OrderNotReadySubmitFormModel_Factory(Provider<ITasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.tasksServiceProvider = tasksServiceProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  @Override
  public OrderNotReadySubmitFormModel get() {
    return newInstance(tasksServiceProvider.get(), tasksAnalyticsHelperProvider.get(), complianceControllerProvider.get());
  }

  public static OrderNotReadySubmitFormModel_Factory create(
      Provider<ITasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new OrderNotReadySubmitFormModel_Factory(tasksServiceProvider, tasksAnalyticsHelperProvider, complianceControllerProvider);
  }

  /**
   * Direct entry point for callers that already hold the three dependencies. It keeps no state, so
   * repeated calls build separate models.
   */
  public static OrderNotReadySubmitFormModel newInstance(ITasksService tasksService,
      TasksAnalyticsHelper tasksAnalyticsHelper, ComplianceController complianceController) {
    return new OrderNotReadySubmitFormModel(tasksService, tasksAnalyticsHelper, complianceController);
  }
}
