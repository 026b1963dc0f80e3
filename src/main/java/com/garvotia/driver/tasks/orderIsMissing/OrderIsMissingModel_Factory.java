/*
 * Builds OrderIsMissingModel from five dependencies: the chat-disable toggle, the delivery
 * repository, two analytics helpers and the task service. The constructor or create() stores one
 * provider per dependency. get() resolves all five and hands them to newInstance(), which calls
 * the model constructor directly. The class holds only providers and never a built model, so every
 * get() call yields a new OrderIsMissingModel object.
 */
package com.garvotia.driver.tasks.orderIsMissing;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderIsMissingModel_Factory implements Factory<OrderIsMissingModel> {
  private final Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<TasksService> tasksServiceProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  public OrderIsMissingModel_Factory(Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.disableChatFeatureToggleProvider = disableChatFeatureToggleProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  @Override
  public OrderIsMissingModel get() {
    // Values are resolved left to right and matched to the model constructor by position only.
    // Reordering this argument list without changing newInstance() and the constructor would send
    // values to the wrong parameters. A provider that throws stops the later ones from being
    // called.
    return newInstance(disableChatFeatureToggleProvider.get(), deliveryRepoProvider.get(), theresAProblemAnalyticsHelperProvider.get(), tasksServiceProvider.get(), tasksAnalyticsHelperProvider.get());
  }

  public static OrderIsMissingModel_Factory create(
      Provider<DisableChatFeatureToggle> disableChatFeatureToggleProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    return new OrderIsMissingModel_Factory(disableChatFeatureToggleProvider, deliveryRepoProvider, theresAProblemAnalyticsHelperProvider, tasksServiceProvider, tasksAnalyticsHelperProvider);
  }

  /**
   * Takes the plain dependencies, so a caller that already holds them can skip the providers.
   * deliveryRepoProvider's value arrives here as orderRepo, and the problem-report helper arrives
   * as analyticsHelper.
   */
  public static OrderIsMissingModel newInstance(DisableChatFeatureToggle disableChatFeatureToggle,
      IDeliveryRepository orderRepo, TheresAProblemAnalyticsHelper analyticsHelper,
      TasksService tasksService, TasksAnalyticsHelper tasksAnalyticsHelper) {
    return new OrderIsMissingModel(disableChatFeatureToggle, orderRepo, analyticsHelper, tasksService, tasksAnalyticsHelper);
  }
}
