/*
 * Sets the analytics helper field on an already constructed ScheduledUploadJobReceiver.
 * injectMembers pulls a value from the provider each time it runs. The static
 * injectTasksAnalyticsHelper assigns the field directly from a ready value.
 */
package com.garvotia.driver.scheduled_jobs;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledUploadJobReceiver_MembersInjector implements MembersInjector<ScheduledUploadJobReceiver> {
  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  public ScheduledUploadJobReceiver_MembersInjector(
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  public static MembersInjector<ScheduledUploadJobReceiver> create(
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    return new ScheduledUploadJobReceiver_MembersInjector(tasksAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ScheduledUploadJobReceiver instance) {
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
  }

  public static void injectTasksAnalyticsHelper(ScheduledUploadJobReceiver instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    // Writes the field directly, which is why the receiver declares it public rather than private.
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }
}
