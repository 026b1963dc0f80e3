/*
 * Builds TasksFetchManager objects for Dagger by implementing its Factory interface over nineteen
 * providers, one per constructor argument. create wraps the providers once. Each get call then
 * asks every provider for a value and passes the values to newInstance, the only place that calls
 * the TasksFetchManager constructor. newInstance is public and static, so code that already has
 * every dependency can build a manager directly without providers. The argument order in get,
 * create, newInstance and the constructor call must stay aligned with the TasksFetchManager
 * constructor.
 */
package com.garvotia.driver.tasks.network;

import android.content.Context;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IPnpOrderTypeRepository;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.OfferAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.analytics.neon.account.AutoAcceptOffersAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.OfferDispositionEventHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.notification.OfferAlertService;
import com.garvotia.driver.offer.TaskPollingManager;
import com.garvotia.services.domain.PnpOrderTypeService;
import com.garvotia.services.domain.tasks.TasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksFetchManager_Factory implements Factory<TasksFetchManager> {
  /**
   * Providers are held for the factory's lifetime, and none is called until get runs, so creating
   * this factory produces no dependencies by itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TasksService> tasksServiceProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  /**
   * pnpRepoProvider supplies the IPnpOrderTypeRepository, while pnpServiceProvider further down
   * supplies the PnpOrderTypeService. Both are passed on as separate arguments.
   */
  private final Provider<IPnpOrderTypeRepository> pnpRepoProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptOffersAnalyticsHelperProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  /**
   * Named for offer polling but typed as TaskPollingManager. It fills the constructor slot that
   * newInstance calls offerPollingManager.
   */
  private final Provider<TaskPollingManager> offerPollingManagerProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  /**
   * The field name says offers while the type is OfferAnalyticsHelper. It feeds the
   * offersAnalyticsHelper argument.
   */
  private final Provider<OfferAnalyticsHelper> offersAnalyticsHelperProvider;

  private final Provider<OfferDispositionEventHelper> offerDispositionEventHelperProvider;

  private final Provider<PnpOrderTypeService> pnpServiceProvider;

  private final Provider<OfferAlertService> offerAlertServiceProvider;

  /**
   * Only copies the references. No provider is checked for null, so a null one fails later with a
   * NullPointerException inside get, before any TasksFetchManager is built.
   */
  public TasksFetchManager_Factory(Provider<Context> contextProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IPnpOrderTypeRepository> pnpRepoProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptOffersAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<TaskPollingManager> offerPollingManagerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<OfferAnalyticsHelper> offersAnalyticsHelperProvider,
      Provider<OfferDispositionEventHelper> offerDispositionEventHelperProvider,
      Provider<PnpOrderTypeService> pnpServiceProvider,
      Provider<OfferAlertService> offerAlertServiceProvider) {
    this.contextProvider = contextProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.pnpRepoProvider = pnpRepoProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.autoAcceptOffersAnalyticsHelperProvider = autoAcceptOffersAnalyticsHelperProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.tripOffersAnalyticsHelperProvider = tripOffersAnalyticsHelperProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.offerPollingManagerProvider = offerPollingManagerProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.offersAnalyticsHelperProvider = offersAnalyticsHelperProvider;
    this.offerDispositionEventHelperProvider = offerDispositionEventHelperProvider;
    this.pnpServiceProvider = pnpServiceProvider;
    this.offerAlertServiceProvider = offerAlertServiceProvider;
  }

  /**
   * Every call builds a fresh TasksFetchManager because newInstance always uses new, so any reuse
   * of one manager has to come from whatever holds this factory. Java evaluates the nineteen get
   * calls left to right before newInstance runs. If, say, the thirteenth provider throws, the
   * first twelve values have already been produced and are dropped, and no manager is created.
   */
  @Override
  public TasksFetchManager get() {
    return newInstance(contextProvider.get(), tasksServiceProvider.get(), degradedPerformanceUtilProvider.get(), deliveryRepoProvider.get(), pnpRepoProvider.get(), ghNotificationPosterProvider.get(), autoAcceptOffersAnalyticsHelperProvider.get(), notificationsAnalyticsHelperProvider.get(), tripOffersAnalyticsHelperProvider.get(), driverPropertiesProvider.get(), alertAnalyticsHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), deliveryCompletionRateEventHelperProvider.get(), offerPollingManagerProvider.get(), deliveryTelemetryHelperProvider.get(), offersAnalyticsHelperProvider.get(), offerDispositionEventHelperProvider.get(), pnpServiceProvider.get(), offerAlertServiceProvider.get());
  }

  /**
   * Static wrapper over the constructor, taking the same nineteen providers in the same order. It
   * does not call any of them.
   */
  public static TasksFetchManager_Factory create(Provider<Context> contextProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IPnpOrderTypeRepository> pnpRepoProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<AutoAcceptOffersAnalyticsHelper> autoAcceptOffersAnalyticsHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<TaskPollingManager> offerPollingManagerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<OfferAnalyticsHelper> offersAnalyticsHelperProvider,
      Provider<OfferDispositionEventHelper> offerDispositionEventHelperProvider,
      Provider<PnpOrderTypeService> pnpServiceProvider,
      Provider<OfferAlertService> offerAlertServiceProvider) {
    return new TasksFetchManager_Factory(contextProvider, tasksServiceProvider, degradedPerformanceUtilProvider, deliveryRepoProvider, pnpRepoProvider, ghNotificationPosterProvider, autoAcceptOffersAnalyticsHelperProvider, notificationsAnalyticsHelperProvider, tripOffersAnalyticsHelperProvider, driverPropertiesProvider, alertAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, deliveryCompletionRateEventHelperProvider, offerPollingManagerProvider, deliveryTelemetryHelperProvider, offersAnalyticsHelperProvider, offerDispositionEventHelperProvider, pnpServiceProvider, offerAlertServiceProvider);
  }

  /**
   * Takes already resolved dependencies and passes them straight to the TasksFetchManager
   * constructor with no checks, so null arguments reach that constructor unchanged. Some parameter
   * names differ from the field names, for example deliveryRepository for the value of
   * deliveryRepoProvider and pnpOrderTypeRepository for pnpRepoProvider. The mapping is purely by
   * position.
   */
  public static TasksFetchManager newInstance(Context context, TasksService tasksService,
      DegradedPerformanceUtil degradedPerformanceUtil, IDeliveryRepository deliveryRepository,
      IPnpOrderTypeRepository pnpOrderTypeRepository, GHNotificationPoster ghNotificationPoster,
      AutoAcceptOffersAnalyticsHelper autoAcceptOffersAnalyticsHelper,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper,
      TripOffersAnalyticsHelper tripOffersAnalyticsHelper, DriverProperties driverProperties,
      AlertAnalyticsHelper alertAnalyticsHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      TaskPollingManager offerPollingManager, DeliveryTelemetryHelper deliveryTelemetryHelper,
      OfferAnalyticsHelper offersAnalyticsHelper,
      OfferDispositionEventHelper offerDispositionEventHelper, PnpOrderTypeService pnpService,
      OfferAlertService offerAlertService) {
    // Every parameter has a distinct declared type, so swapping two arguments here would usually
    // fail to compile. A new dependency still has to take the same position in get, create,
    // newInstance, this call and the constructor.
    return new TasksFetchManager(context, tasksService, degradedPerformanceUtil, deliveryRepository, pnpOrderTypeRepository, ghNotificationPoster, autoAcceptOffersAnalyticsHelper, notificationsAnalyticsHelper, tripOffersAnalyticsHelper, driverProperties, alertAnalyticsHelper, deliveryFunnelAnalyticsHelper, deliveryCompletionRateEventHelper, offerPollingManager, deliveryTelemetryHelper, offersAnalyticsHelper, offerDispositionEventHelper, pnpService, offerAlertService);
  }
}
