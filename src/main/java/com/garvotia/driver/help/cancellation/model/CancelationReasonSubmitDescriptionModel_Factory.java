/*
 * Builds CancelationReasonSubmitDescriptionModel objects for Dagger from three providers: the
 * problem-flow analytics helper, the tasks analytics helper and the tasks service. The constructor
 * and create only store the providers, and nothing is fetched from them at that point. get() pulls
 * one value from each provider and hands the values to newInstance, which is the one place that
 * calls the model's constructor. Code that already holds the three dependencies can call
 * newInstance directly and skip the providers.
 */
package com.garvotia.driver.help.cancellation.model;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelationReasonSubmitDescriptionModel_Factory implements Factory<CancelationReasonSubmitDescriptionModel> {
  /**
   * Providers are kept instead of values so that each get() asks them again. Whether that yields
   * shared or new helpers depends on how each provider is bound.
   */
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TasksService> tasksServiceProvider;

  public CancelationReasonSubmitDescriptionModel_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TasksService> tasksServiceProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  @Override
  public CancelationReasonSubmitDescriptionModel get() {
    // Java evaluates the three get() calls left to right, so the providers are queried in field
    // order before the constructor runs. Each call produces a new model object.
    return newInstance(
        theresAProblemAnalyticsHelperProvider.get(),
        tasksAnalyticsHelperProvider.get(),
        tasksServiceProvider.get());
  }

  public static CancelationReasonSubmitDescriptionModel_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TasksService> tasksServiceProvider) {
    return new CancelationReasonSubmitDescriptionModel_Factory(
        theresAProblemAnalyticsHelperProvider,
        tasksAnalyticsHelperProvider,
        tasksServiceProvider);
  }

  public static CancelationReasonSubmitDescriptionModel newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      TasksAnalyticsHelper tasksAnalyticsHelper,
      TasksService tasksService) {
    return new CancelationReasonSubmitDescriptionModel(
        theresAProblemAnalyticsHelper,
        tasksAnalyticsHelper,
        tasksService);
  }
}
