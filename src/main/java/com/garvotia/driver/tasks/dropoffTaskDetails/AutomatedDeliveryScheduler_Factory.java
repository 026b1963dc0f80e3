/*
 * Supplies AutomatedDeliveryScheduler instances to Dagger's object graph from five providers: a
 * delivery completion coordinator, an analytics helper, a task fetch manager, a notification
 * poster and a coroutine dispatcher. The graph calls create once with the providers and then get
 * whenever a scheduler is needed. get takes one value from each provider and passes them to
 * newInstance, which calls the scheduler constructor, so each get call builds a new scheduler. The
 * dispatcher arrives through a provider like every other dependency, so which dispatcher the
 * scheduler runs on is settled by the binding behind that provider, not here.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails;

import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.tasks.network.TasksFetchManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AutomatedDeliveryScheduler_Factory implements Factory<AutomatedDeliveryScheduler> {
  private final Provider<DeliveryCompletionCoordinator> deliveryCompletionCoordinatorProvider;

  private final Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider;

  private final Provider<TasksFetchManager> tasksFetchManagerProvider;

  private final Provider<GHNotificationPoster> notificationPosterProvider;

  /**
   * The dispatcher is requested as a plain CoroutineDispatcher; only the field name marks it as
   * the one for I/O, so what arrives depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AutomatedDeliveryScheduler_Factory(
      final Provider<DeliveryCompletionCoordinator> deliveryCompletionCoordinatorProvider,
      final Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider,
      final Provider<TasksFetchManager> tasksFetchManagerProvider,
      final Provider<GHNotificationPoster> notificationPosterProvider,
      final Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.deliveryCompletionCoordinatorProvider = deliveryCompletionCoordinatorProvider;
    this.dropoffTaskDetailsAnalyticsHelperProvider = dropoffTaskDetailsAnalyticsHelperProvider;
    this.tasksFetchManagerProvider = tasksFetchManagerProvider;
    this.notificationPosterProvider = notificationPosterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Providers are called in field order, the coordinator first and the dispatcher last, and the
   * results go to newInstance by position; an exception from any provider stops construction and
   * the later providers are not called.
   */
  @Override
  public AutomatedDeliveryScheduler get() {
    return newInstance(deliveryCompletionCoordinatorProvider.get(), dropoffTaskDetailsAnalyticsHelperProvider.get(), tasksFetchManagerProvider.get(), notificationPosterProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory around the given providers without calling any of them.
   */
  public static AutomatedDeliveryScheduler_Factory create(
      Provider<DeliveryCompletionCoordinator> deliveryCompletionCoordinatorProvider,
      Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<GHNotificationPoster> notificationPosterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AutomatedDeliveryScheduler_Factory(deliveryCompletionCoordinatorProvider, dropoffTaskDetailsAnalyticsHelperProvider, tasksFetchManagerProvider, notificationPosterProvider, ioDispatcherProvider);
  }

  /**
   * Takes plain values rather than providers, so a caller can build a scheduler from dependencies
   * it already holds, for instance a dispatcher other than the one bound in the graph.
   */
  public static AutomatedDeliveryScheduler newInstance(
      DeliveryCompletionCoordinator deliveryCompletionCoordinator,
      DropoffTaskDetailsAnalyticsHelper dropoffTaskDetailsAnalyticsHelper,
      TasksFetchManager tasksFetchManager, GHNotificationPoster notificationPoster,
      CoroutineDispatcher ioDispatcher) {
    return new AutomatedDeliveryScheduler(deliveryCompletionCoordinator, dropoffTaskDetailsAnalyticsHelper, tasksFetchManager, notificationPoster, ioDispatcher);
  }
}
