/*
 * Builds ShopAndPayPickupTaskDetailsModel objects as a javax.inject Provider. The constructor or
 * create stores sixteen providers. Each get call asks every provider for a value in parameter
 * order and passes all sixteen values to newInstance, which calls the model's constructor
 * directly. newInstance can also be called on its own when the caller already holds the
 * dependencies. The factory keeps no cached model, so any sharing of one model instance has to
 * come from whatever wraps this factory.
 */
package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails;

import android.content.Context;

import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.data.repos.shopAndPay.IShopAndPayRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.EduMeHelper;
import com.garvotia.driver.toggle.feature.InitialSNPOrderTutorialFeatureToggle;
import com.garvotia.services.domain.tasks.TasksService;
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;
import com.garvotia.services.util.SynchronizedValueMap;

import javax.inject.Provider;

public final class ShopAndPayPickupTaskDetailsModel_Factory implements Provider<ShopAndPayPickupTaskDetailsModel> {
  /**
   * Each field holds a provider, not a value, so dependencies are fetched again on every get call
   * rather than once when the factory is made.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<TasksService> tasksServiceProvider;

  private final Provider<ShopAndPayService> snpServiceProvider;

  /**
   * SNPTutorialPreference and SNPReadyToShopTutorialPreference are distinct nested types of
   * SynchronizedValueMap, so the two preference dependencies are told apart by type alone and need
   * no qualifier annotation.
   */
  private final Provider<SynchronizedValueMap.SNPTutorialPreference> initialSnpTutorialPreferenceProvider;

  private final Provider<InitialSNPOrderTutorialFeatureToggle> initialSNPOrderTutorialFeatureToggleProvider;

  private final Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> startShoppingPreferenceProvider;

  private final Provider<EduMeHelper> eduMeHelperProvider;

  private final Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<NewRelicEventHelper> newRelicHelperProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Only stores the providers; building the factory asks none of them for a value, so nothing the
   * model needs is created until get is called.
   */
  public ShopAndPayPickupTaskDetailsModel_Factory(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<ShopAndPayService> snpServiceProvider,
      Provider<SynchronizedValueMap.SNPTutorialPreference> initialSnpTutorialPreferenceProvider,
      Provider<InitialSNPOrderTutorialFeatureToggle> initialSNPOrderTutorialFeatureToggleProvider,
      Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> startShoppingPreferenceProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<NewRelicEventHelper> newRelicHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.snpServiceProvider = snpServiceProvider;
    this.initialSnpTutorialPreferenceProvider = initialSnpTutorialPreferenceProvider;
    this.initialSNPOrderTutorialFeatureToggleProvider = initialSNPOrderTutorialFeatureToggleProvider;
    this.startShoppingPreferenceProvider = startShoppingPreferenceProvider;
    this.eduMeHelperProvider = eduMeHelperProvider;
    this.snpRepoLoggerProvider = snpRepoLoggerProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.newRelicHelperProvider = newRelicHelperProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in the order listed,
   * application context first and TheresAProblemAnalyticsHelper last. If one of them throws, the
   * providers before it have already been called and no model is returned. No model is cached
   * here, so two get calls give two separate model objects and ask each of the sixteen providers
   * twice; whether the dependencies inside them are shared depends on each provider's scope.
   */
  @Override
  public ShopAndPayPickupTaskDetailsModel get() {
    return newInstance(appContextProvider.get(), deliveryRepoProvider.get(), tasksServiceProvider.get(), snpServiceProvider.get(), initialSnpTutorialPreferenceProvider.get(), initialSNPOrderTutorialFeatureToggleProvider.get(), startShoppingPreferenceProvider.get(), eduMeHelperProvider.get(), snpRepoLoggerProvider.get(), snpRepoProvider.get(), snpAnalyticsHelperProvider.get(), newRelicHelperProvider.get(), deliveryCompletionRateEventHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), tasksAnalyticsHelperProvider.get(), theresAProblemAnalyticsHelperProvider.get());
  }

  /**
   * Same as the constructor. All sixteen parameter types differ from each other, so a misordered
   * argument fails to compile instead of passing one dependency in the place of another.
   */
  public static ShopAndPayPickupTaskDetailsModel_Factory create(
      Provider<Context> appContextProvider, Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TasksService> tasksServiceProvider, Provider<ShopAndPayService> snpServiceProvider,
      Provider<SynchronizedValueMap.SNPTutorialPreference> initialSnpTutorialPreferenceProvider,
      Provider<InitialSNPOrderTutorialFeatureToggle> initialSNPOrderTutorialFeatureToggleProvider,
      Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> startShoppingPreferenceProvider,
      Provider<EduMeHelper> eduMeHelperProvider,
      Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<NewRelicEventHelper> newRelicHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new ShopAndPayPickupTaskDetailsModel_Factory(appContextProvider, deliveryRepoProvider, tasksServiceProvider, snpServiceProvider, initialSnpTutorialPreferenceProvider, initialSNPOrderTutorialFeatureToggleProvider, startShoppingPreferenceProvider, eduMeHelperProvider, snpRepoLoggerProvider, snpRepoProvider, snpAnalyticsHelperProvider, newRelicHelperProvider, deliveryCompletionRateEventHelperProvider, deliveryFunnelAnalyticsHelperProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Takes ready values rather than providers and forwards them in the same order as the model's
   * constructor parameters. It does no null checks of its own, so any check on the arguments is up
   * to the model's constructor. That constructor is called from this package, so it cannot be
   * private.
   */
  public static ShopAndPayPickupTaskDetailsModel newInstance(Context appContext,
      IDeliveryRepository deliveryRepo, TasksService tasksService, ShopAndPayService snpService,
      SynchronizedValueMap.SNPTutorialPreference initialSnpTutorialPreference,
      InitialSNPOrderTutorialFeatureToggle initialSNPOrderTutorialFeatureToggle,
      SynchronizedValueMap.SNPReadyToShopTutorialPreference startShoppingPreference,
      EduMeHelper eduMeHelper, IShopAndPayRepositoryLogger snpRepoLogger,
      IShopAndPayRepository snpRepo, SNPAnalyticsHelper snpAnalyticsHelper,
      NewRelicEventHelper newRelicHelper,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      TasksAnalyticsHelper tasksAnalyticsHelper,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    // A new model is built on every call; nothing is stored on the factory, so this method is free
    // of shared state and may be called from any thread that has the dependencies.
    return new ShopAndPayPickupTaskDetailsModel(appContext, deliveryRepo, tasksService, snpService, initialSnpTutorialPreference, initialSNPOrderTutorialFeatureToggle, startShoppingPreference, eduMeHelper, snpRepoLogger, snpRepo, snpAnalyticsHelper, newRelicHelper, deliveryCompletionRateEventHelper, deliveryFunnelAnalyticsHelper, tasksAnalyticsHelper, theresAProblemAnalyticsHelper);
  }
}
