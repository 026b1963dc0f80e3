/*
 * Creates TasksV2AnalyticsHelper instances for Dagger. Two providers are kept from construction;
 * each get() resolves them in declaration order and hands the results to newInstance, which calls
 * the helper's two-argument constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.tasks.TasksV2AnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksV2AnalyticsHelper_Factory implements Factory<TasksV2AnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<TasksV2AnalyticsEventFactory> tasksV2AnalyticsEventFactoryProvider;

  public TasksV2AnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider, Provider<TasksV2AnalyticsEventFactory> tasksV2AnalyticsEventFactoryProvider) {
    // Only assigns fields; resolving the providers is deferred to get().
    this.utilsProvider = utilsProvider;
    this.tasksV2AnalyticsEventFactoryProvider = tasksV2AnalyticsEventFactoryProvider;
  }

  @Override
  public TasksV2AnalyticsHelper get() {
    // Because the helper is created with new on each call, two calls never return the same object,
    // even if the providers return shared dependencies.
    return newInstance(utilsProvider.get(), tasksV2AnalyticsEventFactoryProvider.get());
  }

  public static TasksV2AnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider, Provider<TasksV2AnalyticsEventFactory> tasksV2AnalyticsEventFactoryProvider) {
    return new TasksV2AnalyticsHelper_Factory(utilsProvider, tasksV2AnalyticsEventFactoryProvider);
  }

  /** Proxies {@link TasksV2AnalyticsHelper#TasksV2AnalyticsHelper(AnalyticsHelper, TasksV2AnalyticsEventFactory)}. */
  public static TasksV2AnalyticsHelper newInstance(AnalyticsHelper utils, TasksV2AnalyticsEventFactory tasksV2AnalyticsEventFactory) {
    // Lets code that already holds both dependencies build the helper without any provider.
    return new TasksV2AnalyticsHelper(utils, tasksV2AnalyticsEventFactory);
  }
}
