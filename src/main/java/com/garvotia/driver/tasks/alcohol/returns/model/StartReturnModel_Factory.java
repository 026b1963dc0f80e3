/*
 * Builds StartReturnModel objects, which need the widest set of dependencies in this package: the
 * delivery repository, the tasks service, the AlcoholAnalyticsHelper named tracker, a
 * DeliveryCompletionRateEventHelper, a DailyEarningsDataStore, two further analytics helpers and
 * the UnavailableItemService. The eight providers are captured once and read only inside get().
 * get() passes their results in a fixed order to newInstance, and from there to the model
 * constructor. Each get() call therefore yields a separate model, while the providers themselves
 * decide whether the underlying objects are shared.
 */
package com.garvotia.driver.tasks.alcohol.returns.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.stores.DailyEarningsDataStore;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.services.domain.tasks.ITasksService;
import com.garvotia.services.domain.unavailableItem.UnavailableItemService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartReturnModel_Factory implements Factory<StartReturnModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider;

  private final Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider;

  private final Provider<UnavailableItemService> unavailableItemServiceProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  /**
   * Only stores the eight providers and calls none of them. The factory can therefore be created
   * before any dependency can be built, and a null provider goes unnoticed until get().
   */
  public StartReturnModel_Factory(Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<UnavailableItemService> unavailableItemServiceProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.trackerProvider = trackerProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.dailyEarningsDataStoreProvider = dailyEarningsDataStoreProvider;
    this.onboardingAppsflyerAnalyticsHelperProvider = onboardingAppsflyerAnalyticsHelperProvider;
    this.unavailableItemServiceProvider = unavailableItemServiceProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
  }

  @Override
  public StartReturnModel get() {
    // Arguments are evaluated left to right, so deliveryRepositoryProvider is queried first and
    // deliveryFunnelAnalyticsHelperProvider last. If one provider throws, the later ones are not
    // queried and no model is built. For example, calling get() twice makes sixteen provider calls
    // and returns two different StartReturnModel objects.
    return newInstance(deliveryRepositoryProvider.get(), tasksServiceProvider.get(), trackerProvider.get(), deliveryCompletionRateEventHelperProvider.get(), dailyEarningsDataStoreProvider.get(), onboardingAppsflyerAnalyticsHelperProvider.get(), unavailableItemServiceProvider.get(), deliveryFunnelAnalyticsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static StartReturnModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<UnavailableItemService> unavailableItemServiceProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider) {
    return new StartReturnModel_Factory(deliveryRepositoryProvider, tasksServiceProvider, trackerProvider, deliveryCompletionRateEventHelperProvider, dailyEarningsDataStoreProvider, onboardingAppsflyerAnalyticsHelperProvider, unavailableItemServiceProvider, deliveryFunnelAnalyticsHelperProvider);
  }

  /**
   * Takes ready objects rather than providers. The eight parameter types are all distinct, so a
   * reordering of the model constructor's parameters is caught at compile time rather than wiring
   * a dependency into the wrong slot.
   */
  public static StartReturnModel newInstance(IDeliveryRepository deliveryRepository,
      ITasksService tasksService, AlcoholAnalyticsHelper tracker,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      DailyEarningsDataStore dailyEarningsDataStore,
      OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper,
      UnavailableItemService unavailableItemService,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    return new StartReturnModel(deliveryRepository, tasksService, tracker, deliveryCompletionRateEventHelper, dailyEarningsDataStore, onboardingAppsflyerAnalyticsHelper, unavailableItemService, deliveryFunnelAnalyticsHelper);
  }
}
