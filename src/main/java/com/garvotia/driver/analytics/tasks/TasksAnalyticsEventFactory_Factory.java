package com.garvotia.driver.analytics.tasks;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksAnalyticsEventFactory_Factory implements Factory<TasksAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public TasksAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public TasksAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static TasksAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new TasksAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static TasksAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new TasksAnalyticsEventFactory(utils);
  }
}
