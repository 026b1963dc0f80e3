/*
 * Builds ProblemConfirmationModel objects for Dagger from four providers: the tasks service, the
 * tasks analytics helper, the problem-flow analytics helper and the compliance controller. The
 * constructor and create only keep the providers. get() resolves all four and passes them to
 * newInstance, the one place that calls the model constructor. Parameters appear in the same order
 * in the constructor, create, get and newInstance, so any change to the dependency list has to be
 * made in all of them.
 */
package com.garvotia.driver.help.confirmation.model;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProblemConfirmationModel_Factory implements Factory<ProblemConfirmationModel> {
  private final Provider<TasksService> tasksServiceProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Unlike the cancellation factories, this one also supplies a ComplianceController to the model
   * it builds.
   */
  private final Provider<ComplianceController> complianceControllerProvider;

  public ProblemConfirmationModel_Factory(
      Provider<TasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.tasksServiceProvider = tasksServiceProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  @Override
  public ProblemConfirmationModel get() {
    // The four get() calls run left to right before the constructor. Every call returns a freshly
    // constructed model, whatever objects the providers share.
    return newInstance(
        tasksServiceProvider.get(),
        tasksAnalyticsHelperProvider.get(),
        theresAProblemAnalyticsHelperProvider.get(),
        complianceControllerProvider.get());
  }

  public static ProblemConfirmationModel_Factory create(
      Provider<TasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new ProblemConfirmationModel_Factory(
        tasksServiceProvider,
        tasksAnalyticsHelperProvider,
        theresAProblemAnalyticsHelperProvider,
        complianceControllerProvider);
  }

  public static ProblemConfirmationModel newInstance(
      TasksService tasksService,
      TasksAnalyticsHelper tasksAnalyticsHelper,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      ComplianceController complianceController) {
    return new ProblemConfirmationModel(
        tasksService,
        tasksAnalyticsHelper,
        theresAProblemAnalyticsHelper,
        complianceController);
  }
}
