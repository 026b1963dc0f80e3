/*
 * Builds TasksAnalyticsHelper objects: get() draws an AnalyticsHelper and a
 * TasksAnalyticsEventFactory from the stored providers and passes them, in that order, to
 * newInstance, which invokes the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksAnalyticsHelper_Factory implements Factory<TasksAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<TasksAnalyticsEventFactory> tasksAnalyticsEventFactoryProvider;

  public TasksAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider, Provider<TasksAnalyticsEventFactory> tasksAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.tasksAnalyticsEventFactoryProvider = tasksAnalyticsEventFactoryProvider;
  }

  @Override
  public TasksAnalyticsHelper get() {
    // Yields a distinct helper on every call. If either provider throws, the exception reaches the
    // caller and no helper is made.
    return newInstance(utilsProvider.get(), tasksAnalyticsEventFactoryProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static TasksAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider, Provider<TasksAnalyticsEventFactory> tasksAnalyticsEventFactoryProvider) {
    return new TasksAnalyticsHelper_Factory(utilsProvider, tasksAnalyticsEventFactoryProvider);
  }

  /** Proxies {@link TasksAnalyticsHelper#TasksAnalyticsHelper(AnalyticsHelper, TasksAnalyticsEventFactory)}. */
  public static TasksAnalyticsHelper newInstance(AnalyticsHelper utils, TasksAnalyticsEventFactory tasksAnalyticsEventFactory) {
    // Forwards the arguments unchanged, so any null passed in reaches the helper's constructor as
    // is.
    return new TasksAnalyticsHelper(utils, tasksAnalyticsEventFactory);
  }
}
