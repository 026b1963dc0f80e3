/*
 * Supplies DeliveryCompletionCoordinator instances to Dagger's object graph from seven providers,
 * covering a tasks service, an unavailable-item service, a daily earnings store and four analytics
 * or event helpers. create wraps the providers in a factory, get draws one value from each, and
 * newInstance passes them on to the coordinator constructor, producing a new coordinator on every
 * get call. The same coordinator type is also a dependency of AutomatedDeliveryScheduler_Factory
 * and DropoffTaskDetailsModel_Factory, which reach it through their own providers. Whether those
 * consumers receive one shared coordinator or separate ones depends on the binding behind their
 * providers, since this factory itself constructs a fresh object each time.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails;

import com.garvotia.data.stores.DailyEarningsDataStore;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.services.domain.tasks.ITasksService;
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The seven final provider fields are the factory's only state and are set once, so get can be
 * called any number of times without the factory changing.
 */
public final class DeliveryCompletionCoordinator_Factory implements Factory<DeliveryCompletionCoordinator> {
  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider;

  private final Provider<IUnavailableItemService> unavailableItemServiceProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider;

  /**
   * The task-details analytics helper is also taken by the scheduler and task details model
   * factories, so whether the three consumers share one instance depends on its binding.
   */
  private final Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public DeliveryCompletionCoordinator_Factory(
      final Provider<ITasksService> tasksServiceProvider,
      final Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      final Provider<IUnavailableItemService> unavailableItemServiceProvider,
      final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      final Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider,
      final Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider) {
    this.tasksServiceProvider = tasksServiceProvider;
    this.onboardingAppsflyerAnalyticsHelperProvider = onboardingAppsflyerAnalyticsHelperProvider;
    this.unavailableItemServiceProvider = unavailableItemServiceProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.dailyEarningsDataStoreProvider = dailyEarningsDataStoreProvider;
    this.dropoffTaskDetailsAnalyticsHelperProvider = dropoffTaskDetailsAnalyticsHelperProvider;
  }

  /**
   * Evaluates the providers in field order, tasks service first and task-details analytics helper
   * last; if one throws, the ones after it are never called and no coordinator is built.
   */
  @Override
  public DeliveryCompletionCoordinator get() {
    return newInstance(tasksServiceProvider.get(), onboardingAppsflyerAnalyticsHelperProvider.get(), unavailableItemServiceProvider.get(), deliveryCompletionRateEventHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), dailyEarningsDataStoreProvider.get(), dropoffTaskDetailsAnalyticsHelperProvider.get());
  }

  /**
   * Returns a distinct factory on each call; two factories made from the same providers draw on
   * the same sources but keep no instances of their own.
   */
  public static DeliveryCompletionCoordinator_Factory create(
      Provider<ITasksService> tasksServiceProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<IUnavailableItemService> unavailableItemServiceProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider,
      Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider) {
    return new DeliveryCompletionCoordinator_Factory(tasksServiceProvider, onboardingAppsflyerAnalyticsHelperProvider, unavailableItemServiceProvider, deliveryCompletionRateEventHelperProvider, deliveryFunnelAnalyticsHelperProvider, dailyEarningsDataStoreProvider, dropoffTaskDetailsAnalyticsHelperProvider);
  }

  /**
   * Passes its seven values to the coordinator constructor by position, so any change to that
   * constructor's parameter list must be mirrored here, in get, in create and in the fields.
   */
  public static DeliveryCompletionCoordinator newInstance(ITasksService tasksService,
      OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper,
      IUnavailableItemService unavailableItemService,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      DailyEarningsDataStore dailyEarningsDataStore,
      DropoffTaskDetailsAnalyticsHelper dropoffTaskDetailsAnalyticsHelper) {
    return new DeliveryCompletionCoordinator(tasksService, onboardingAppsflyerAnalyticsHelper, unavailableItemService, deliveryCompletionRateEventHelper, deliveryFunnelAnalyticsHelper, dailyEarningsDataStore, dropoffTaskDetailsAnalyticsHelper);
  }
}
