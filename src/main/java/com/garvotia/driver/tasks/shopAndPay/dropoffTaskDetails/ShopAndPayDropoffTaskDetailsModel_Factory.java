/*
 * Creates ShopAndPayDropoffTaskDetailsModel objects from twelve dependency providers: an Android
 * Context, the delivery repository, the masked phone number manager, the tasks service, a tutorial
 * preference, a repository logger and several analytics and event helpers. The factory's only
 * state is the final provider fields set once in the constructor. get() fetches a value from all
 * twelve providers in a fixed order and forwards them to newInstance, which calls the model
 * constructor with the parameters in the same order.
 */
package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails;

import android.content.Context;

import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.services.domain.tasks.TasksService;
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger;
import com.garvotia.services.util.SynchronizedValueMap.SNPCompleteTutorialPreference;

import javax.inject.Provider;

public final class ShopAndPayDropoffTaskDetailsModel_Factory implements Provider {
  /**
   * The model receives this value as appContext. The factory does not check what kind of Context
   * the provider returns; it passes along whatever it gets.
   */
  private final Provider<Context> appContextProvider;
  private final Provider<IDeliveryRepository> deliveryRepoProvider;
  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;
  private final Provider<TasksService> tasksServiceProvider;
  private final Provider<SNPCompleteTutorialPreference> completeTutorialPreferenceProvider;
  private final Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider;
  /**
   * The fragment's members injector also injects an SNPAnalyticsHelper directly into the fragment.
   * Whether the model and the fragment share one instance depends on how that provider is scoped,
   * not on anything in this class.
   */
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;
  private final Provider<NewRelicEventHelper> newRelicEventHelperProvider;
  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;
  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;
  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * The providers are stored without null checks. A null one fails only later, when get() calls
   * it, as a NullPointerException.
   */
  public ShopAndPayDropoffTaskDetailsModel_Factory(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<SNPCompleteTutorialPreference> completeTutorialPreferenceProvider,
      Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<NewRelicEventHelper> newRelicEventHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.completeTutorialPreferenceProvider = completeTutorialPreferenceProvider;
    this.snpRepoLoggerProvider = snpRepoLoggerProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.newRelicEventHelperProvider = newRelicEventHelperProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  /**
   * This is equivalent to the public constructor and gives callers a static way to get a factory
   * without using new.
   */
  public static ShopAndPayDropoffTaskDetailsModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<SNPCompleteTutorialPreference> completeTutorialPreferenceProvider,
      Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<NewRelicEventHelper> newRelicEventHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new ShopAndPayDropoffTaskDetailsModel_Factory(appContextProvider, deliveryRepoProvider, maskedPhoneNumberManagerProvider, tasksServiceProvider, completeTutorialPreferenceProvider, snpRepoLoggerProvider, snpAnalyticsHelperProvider, newRelicEventHelperProvider, deliveryCompletionRateEventHelperProvider, deliveryFunnelAnalyticsHelperProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * A caller that already holds all twelve values can use this to build a model without any
   * providers. The arguments are passed straight to the constructor without null checks. The
   * twelve parameter types all have different names, so passing an argument in the wrong position
   * here, in create or in get is normally a compile error.
   */
  public static ShopAndPayDropoffTaskDetailsModel newInstance(Context appContext,
      IDeliveryRepository deliveryRepo, MaskedPhoneNumberManager maskedPhoneNumberManager,
      TasksService tasksService,
      SNPCompleteTutorialPreference completeTutorialPreference,
      IShopAndPayRepositoryLogger snpRepoLogger, SNPAnalyticsHelper snpAnalyticsHelper,
      NewRelicEventHelper newRelicEventHelper,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      TasksAnalyticsHelper tasksAnalyticsHelper,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    return new ShopAndPayDropoffTaskDetailsModel(appContext, deliveryRepo, maskedPhoneNumberManager, tasksService, completeTutorialPreference, snpRepoLogger, snpAnalyticsHelper, newRelicEventHelper, deliveryCompletionRateEventHelper, deliveryFunnelAnalyticsHelper, tasksAnalyticsHelper, theresAProblemAnalyticsHelper);
  }

  /**
   * Each call gets one value from each of the twelve providers in declaration order and builds a
   * new model, so two calls never return the same model object. If any provider throws, the call
   * stops before the model constructor runs, and the providers after it are not called.
   */
  @Override
  public ShopAndPayDropoffTaskDetailsModel get() {
    return newInstance(appContextProvider.get(), deliveryRepoProvider.get(), maskedPhoneNumberManagerProvider.get(), tasksServiceProvider.get(), completeTutorialPreferenceProvider.get(), snpRepoLoggerProvider.get(), snpAnalyticsHelperProvider.get(), newRelicEventHelperProvider.get(), deliveryCompletionRateEventHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), tasksAnalyticsHelperProvider.get(), theresAProblemAnalyticsHelperProvider.get());
  }
}
