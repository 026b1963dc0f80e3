/*
 * Builds CancelationReasonSubmitDescriptionModel objects as a Dagger Factory from three providers:
 * a problem-flow analytics helper, a tasks analytics helper and the tasks service. The constructor
 * only stores the providers. Each get() call then takes one value from each provider and passes
 * them to newInstance, which calls the model constructor.
 */
package com.garvotia.driver.help.model;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelationReasonSubmitDescriptionModel_Factory implements Factory<CancelationReasonSubmitDescriptionModel> {
  /**
   * The three providers are kept unresolved, so no dependency is obtained until get() runs.
   */
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TasksService> tasksServiceProvider;

  public CancelationReasonSubmitDescriptionModel_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<TasksService> tasksServiceProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  /**
   * Static equivalent of the constructor. Each parameter has a distinct Provider type, so passing
   * them in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static CancelationReasonSubmitDescriptionModel_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<TasksService> tasksServiceProvider) {
    return new CancelationReasonSubmitDescriptionModel_Factory(theresAProblemAnalyticsHelperProvider, tasksAnalyticsHelperProvider, tasksServiceProvider);
  }

  /**
   * Builds a model from values the caller already holds, with no providers involved. Its argument
   * order follows the model constructor.
   */
  public static CancelationReasonSubmitDescriptionModel newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper, TasksAnalyticsHelper tasksAnalyticsHelper,
      TasksService tasksService) {
    return new CancelationReasonSubmitDescriptionModel(theresAProblemAnalyticsHelper, tasksAnalyticsHelper,
        tasksService);
  }

  /**
   * Runs on every request and queries all three providers again each time, so every call yields a
   * new model. Whether those models share their helpers and service depends on the providers, not
   * on this factory.
   */
  @Override
  public CancelationReasonSubmitDescriptionModel get() {
    return newInstance(theresAProblemAnalyticsHelperProvider.get(), tasksAnalyticsHelperProvider.get(), tasksServiceProvider.get());
  }
}
