/*
 * Builds UniversalCheckoutManager objects from seven dependency providers. The constructor or
 * create stores the providers. Each get() asks every provider for one value, in
 * constructor-parameter order, and passes them to newInstance, which runs the manager's
 * constructor. newInstance can also be used on its own when the seven values are already at hand,
 * skipping the providers entirely.
 */
package com.garvotia.driver.tasks.universalCheckout;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.services.domain.tasks.ITasksService;
import com.garvotia.services.domain.universalCheckout.IUniversalCheckoutService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalCheckoutManager_Factory implements Factory<UniversalCheckoutManager> {
  /**
   * The seven provider fields are fixed at construction and never reassigned, so one factory can
   * serve repeated get() calls. Whether those calls share dependency objects depends on what each
   * provider returns.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IUniversalCheckoutService> universalCheckoutServiceProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  public UniversalCheckoutManager_Factory(Provider<Context> appContextProvider,
      Provider<IUniversalCheckoutService> universalCheckoutServiceProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.universalCheckoutServiceProvider = universalCheckoutServiceProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
  }

  @Override
  public UniversalCheckoutManager get() {
    // Each call runs the manager's constructor anew, so two get() calls yield two distinct
    // managers even if the providers hand back shared dependencies. The values are fetched left to
    // right, appContext first, which is the order in which the providers see their get() calls.
    return newInstance(appContextProvider.get(), universalCheckoutServiceProvider.get(), tasksServiceProvider.get(), deliveryRepoProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), snpRepoProvider.get(), deliveryCompletionRateEventHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It neither calls any provider nor checks for
   * null, so a null provider only surfaces later as a NullPointerException when get() calls it.
   */
  public static UniversalCheckoutManager_Factory create(
      Provider<Context> appContextProvider,
      Provider<IUniversalCheckoutService> universalCheckoutServiceProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider) {
    return new UniversalCheckoutManager_Factory(appContextProvider, universalCheckoutServiceProvider, tasksServiceProvider, deliveryRepoProvider, deliveryFunnelAnalyticsHelperProvider, snpRepoProvider, deliveryCompletionRateEventHelperProvider);
  }

  /**
   * Takes the dependencies in the same order as the UniversalCheckoutManager constructor and
   * forwards them unchanged. Null arguments are passed through without a check here.
   */
  public static UniversalCheckoutManager newInstance(Context appContext,
      IUniversalCheckoutService universalCheckoutService, ITasksService tasksService,
      IDeliveryRepository deliveryRepo, DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      IShopAndPayRepository snpRepo,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper) {
    return new UniversalCheckoutManager(appContext, universalCheckoutService, tasksService, deliveryRepo, deliveryFunnelAnalyticsHelper, snpRepo, deliveryCompletionRateEventHelper);
  }
}
