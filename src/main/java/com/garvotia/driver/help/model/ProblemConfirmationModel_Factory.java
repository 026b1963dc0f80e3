/*
 * Builds ProblemConfirmationModel objects as a Dagger Factory from four providers: the tasks
 * service, the tasks analytics helper, the problem-flow analytics helper and the compliance
 * controller. Unlike the other model factories in this package, the tasks service comes first,
 * both here and in the model constructor. The providers are stored at construction, and get()
 * resolves each of them once per call before delegating to newInstance.
 */
package com.garvotia.driver.help.model;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemConfirmationModel_Factory implements Factory<ProblemConfirmationModel> {
  private final Provider<TasksService> tasksServiceProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * The compliance controller is the dependency this model shares with ProblemReasonsModel but not
   * with the cancellation models.
   */
  private final Provider<ComplianceController> complianceControllerProvider;

  public ProblemConfirmationModel_Factory(Provider<TasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.tasksServiceProvider = tasksServiceProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  /**
   * Parameter order here must match the constructor. Because all four Provider types differ, a
   * misordered call does not compile.
   */
  public static ProblemConfirmationModel_Factory create(Provider<TasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new ProblemConfirmationModel_Factory(tasksServiceProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider, complianceControllerProvider);
  }

  /**
   * Direct construction from already resolved values. The order (service, tasks helper, problem
   * helper, compliance) mirrors the model constructor exactly.
   */
  public static ProblemConfirmationModel newInstance(TasksService tasksService,
      TasksAnalyticsHelper tasksAnalyticsHelper, TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      ComplianceController complianceController) {
    return new ProblemConfirmationModel(tasksService, tasksAnalyticsHelper, theresAProblemAnalyticsHelper, complianceController);
  }

  /**
   * Every call resolves all four providers in field order and returns a new model. Calling get()
   * twice gives two models even if the providers return the same dependencies.
   */
  @Override
  public ProblemConfirmationModel get() {
    return newInstance(tasksServiceProvider.get(), tasksAnalyticsHelperProvider.get(), theresAProblemAnalyticsHelperProvider.get(), complianceControllerProvider.get());
  }
}
