/*
 * Builds TripRequestController instances from 32 javax.inject.Provider dependencies. The
 * constructor and the static create method only store the providers and obtain nothing from them.
 * Values are pulled only when get() is called: it takes one value from every provider and hands
 * them to newInstance, which calls the TripRequestController constructor. newInstance can also be
 * called directly with values already in hand, skipping the providers. Every dependency is matched
 * by position across the parameter lists of the constructor, create and newInstance and the
 * argument list in get(), so the order in each list must match the controller's constructor.
 */
package com.garvotia.driver.tasks.network;

import android.content.Context;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.GeofenceLifecycleAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.QsrJitAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.location.ArrivalGeofenceManager;
import com.garvotia.driver.location.GeofenceRequestIdMap;
import com.garvotia.driver.location.QsrGeofenceDataManager;
import com.garvotia.driver.location.utils.ArrivalEstimateUtil;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.offer.OfferPollingManager;
import com.garvotia.driver.offer.StreakManager;
import com.garvotia.driver.tasks.ReapStreakManager;
import com.garvotia.driver.tasks.future.FutureTasksCache;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.feature.DisableArrivalDwell;
import com.garvotia.driver.toggle.feature.DisableOfferAcknowledgement;
import com.garvotia.driver.toggle.feature.MinimumArrivalTimeFeatureToggle;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.driver.toggle.feature.UnresponsiveDinerFeatureToggle;
import com.garvotia.driver.views.Toaster;
import com.garvotia.services.domain.ArrivalEstimateService;
import com.garvotia.services.domain.PnpOrderTypeService;
import com.garvotia.services.domain.unavailableItem.UnavailableItemService;

import javax.inject.Provider;

/**
 * Implementing Provider lets this object be used wherever a Provider<TripRequestController> is
 * expected. Nothing here caches the result, so each get() yields a new controller rather than a
 * shared one.
 */
public final class TripRequestController_Factory implements Provider<TripRequestController> {
  /**
   * Context comes first in every list. Which Context the controller receives is decided by whoever
   * supplies this provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RequestController> requestControllerProvider;

  /**
   * Only the provider is held, and the TripCache it returns is fetched again on each get().
   * Whether several controllers share one cache therefore depends on that provider returning the
   * same object.
   */
  private final Provider<TripCache> tripCacheProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * ReapStreakManager and StreakManager are distinct types, so the compiler rejects a mix-up
   * between their providers. The two IDeliveryRepository providers get no such check.
   */
  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  private final Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider;

  /**
   * Analytics helpers such as this one are ordinary constructor dependencies. The factory gives
   * them no special handling or ordering beyond their position in the lists.
   */
  private final Provider<GeofenceLifecycleAnalyticsHelper>
      geofenceLifecycleAnalyticsHelperProvider;

  private final Provider<QsrJitAnalyticsHelper> qsrJitAnalyticsHelperProvider;

  private final Provider<QsrGeofenceDataManager> qsrGeofenceDataManagerProvider;

  /**
   * StreakManager sits at position 11, far from ReapStreakManager at position 6, and both must
   * keep their places in every list.
   */
  private final Provider<StreakManager> streakManagerProvider;

  /**
   * Feature toggle objects are handled like any other dependency: each is fetched once per get()
   * and its reference is passed to the controller.
   */
  private final Provider<TripOfferExperimentFeatureToggle>
      tripOfferExperimentFeatureToggleProvider;

  /**
   * FutureTasksCache is obtained per get(), like TripCache. A controller built through newInstance
   * gets exactly the instance the caller passes.
   */
  private final Provider<FutureTasksCache> futureTasksCacheProvider;

  private final Provider<UnresponsiveDinerFeatureToggle>
      unresponsiveDinerFeatureToggleProvider;

  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  /**
   * The factory never creates an OfferPollingManager itself, so which instance the controller uses
   * is set entirely by the provider.
   */
  private final Provider<OfferPollingManager> offerPollingManagerProvider;

  /**
   * DisableOfferAcknowledgement and DisableArrivalDwell are toggle types too and follow the same
   * once-per-get() rule.
   */
  private final Provider<DisableOfferAcknowledgement> disableOfferAcknowledgementProvider;

  private final Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider;

  private final Provider<DisableArrivalDwell> disableArrivalDwellProvider;

  /**
   * UnavailableItemService comes from the services domain package but is handled exactly like the
   * driver-side dependencies.
   */
  private final Provider<UnavailableItemService> unavailableItemServiceProvider;

  private final Provider<MinimumArrivalTimeFeatureToggle>
      minimumArrivalTimeFeatureToggleProvider;

  private final Provider<ArrivalEstimateUtil> arrivalEstimateUtilProvider;

  /**
   * ArrivalEstimateService and ArrivalEstimateUtil are different types passed side by side, at
   * positions 23 and 22.
   */
  private final Provider<ArrivalEstimateService> arrivalEstimateServiceProvider;

  /**
   * This field and deliveryRepoProvider both supply IDeliveryRepository and sit at positions 24
   * and 26 of every list. Swapping them would still compile, so keep each one paired with its own
   * constructor parameter.
   */
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

  /**
   * This is kept as a separate field even though its type matches deliveryRepositoryProvider. The
   * two may be bound to different objects or to the same one; this class does not decide which.
   */
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  /**
   * GHNotificationPoster, like the analytics helpers after it, is fetched again on each get() and
   * passed in at position 27.
   */
  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<DeliveryCompletionRateEventHelper>
      deliveryCompletionRateEventHelperProvider;

  /**
   * This is the last dependency in every list. A new dependency needs a field, a constructor
   * parameter and a create parameter, an assignment, a get() argument and a newInstance parameter,
   * all at the same position.
   */
  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  /**
   * The providers are stored without being called, so building the factory creates no dependencies
   * and cannot fail because of them. No parameter is checked for null, so a null provider shows up
   * only as a NullPointerException from get().
   */
  public TripRequestController_Factory(Provider<Context> contextProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<DriverProperties> driverPropertiesProvider, Provider<Toaster> toasterProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider,
      Provider<GeofenceLifecycleAnalyticsHelper> geofenceLifecycleAnalyticsHelperProvider,
      Provider<QsrJitAnalyticsHelper> qsrJitAnalyticsHelperProvider,
      Provider<QsrGeofenceDataManager> qsrGeofenceDataManagerProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider,
      Provider<UnresponsiveDinerFeatureToggle> unresponsiveDinerFeatureToggleProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<OfferPollingManager> offerPollingManagerProvider,
      Provider<DisableOfferAcknowledgement> disableOfferAcknowledgementProvider,
      Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider,
      Provider<DisableArrivalDwell> disableArrivalDwellProvider,
      Provider<UnavailableItemService> unavailableItemServiceProvider,
      Provider<MinimumArrivalTimeFeatureToggle> minimumArrivalTimeFeatureToggleProvider,
      Provider<ArrivalEstimateUtil> arrivalEstimateUtilProvider,
      Provider<ArrivalEstimateService> arrivalEstimateServiceProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider) {
    // The assignments follow the parameter order, and each final field is written exactly once
    // here.
    this.contextProvider = contextProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.toasterProvider = toasterProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
    this.geofenceRequestIdMapProvider = geofenceRequestIdMapProvider;
    this.geofenceLifecycleAnalyticsHelperProvider = geofenceLifecycleAnalyticsHelperProvider;
    this.qsrJitAnalyticsHelperProvider = qsrJitAnalyticsHelperProvider;
    this.qsrGeofenceDataManagerProvider = qsrGeofenceDataManagerProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.tripOfferExperimentFeatureToggleProvider = tripOfferExperimentFeatureToggleProvider;
    this.futureTasksCacheProvider = futureTasksCacheProvider;
    this.unresponsiveDinerFeatureToggleProvider = unresponsiveDinerFeatureToggleProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.offerPollingManagerProvider = offerPollingManagerProvider;
    this.disableOfferAcknowledgementProvider = disableOfferAcknowledgementProvider;
    this.arrivalGeofenceManagerProvider = arrivalGeofenceManagerProvider;
    this.disableArrivalDwellProvider = disableArrivalDwellProvider;
    this.unavailableItemServiceProvider = unavailableItemServiceProvider;
    this.minimumArrivalTimeFeatureToggleProvider = minimumArrivalTimeFeatureToggleProvider;
    this.arrivalEstimateUtilProvider = arrivalEstimateUtilProvider;
    this.arrivalEstimateServiceProvider = arrivalEstimateServiceProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
    // deliveryRepoProvider is assigned separately from deliveryRepositoryProvider, two lines
    // above, which keeps the two same-typed providers apart.
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.tripOffersAnalyticsHelperProvider = tripOffersAnalyticsHelperProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    // After this assignment every field is set and never changes, so the factory itself holds no
    // state that get() could alter.
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
  }

  @Override
  public TripRequestController get() {
    // Calls get() on all 32 providers left to right, as Java evaluates arguments, and then
    // constructs the controller. If any provider throws, no controller is made, and calls already
    // made to earlier providers are not undone. Example: two get() calls mean 64 provider calls
    // and two separate controllers.
    return newInstance(contextProvider.get(), requestControllerProvider.get(), tripCacheProvider.get(), driverPropertiesProvider.get(), toasterProvider.get(), reapStreakManagerProvider.get(), geofenceRequestIdMapProvider.get(), geofenceLifecycleAnalyticsHelperProvider.get(), qsrJitAnalyticsHelperProvider.get(), qsrGeofenceDataManagerProvider.get(), streakManagerProvider.get(), tripOfferExperimentFeatureToggleProvider.get(), futureTasksCacheProvider.get(), unresponsiveDinerFeatureToggleProvider.get(), unresponsiveDinerManagerProvider.get(), offerPollingManagerProvider.get(), disableOfferAcknowledgementProvider.get(), arrivalGeofenceManagerProvider.get(), disableArrivalDwellProvider.get(), unavailableItemServiceProvider.get(), minimumArrivalTimeFeatureToggleProvider.get(), arrivalEstimateUtilProvider.get(), arrivalEstimateServiceProvider.get(), deliveryRepositoryProvider.get(), pnpOrderTypeServiceProvider.get(), deliveryRepoProvider.get(), ghNotificationPosterProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), tripOffersAnalyticsHelperProvider.get(), alertAnalyticsHelperProvider.get(), deliveryCompletionRateEventHelperProvider.get(), notificationsAnalyticsHelperProvider.get());
  }

  /**
   * A static equivalent of the constructor, taking the same 32 parameters in the same order. It
   * adds no checks and calls no provider.
   */
  public static TripRequestController_Factory create(Provider<Context> contextProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<DriverProperties> driverPropertiesProvider, Provider<Toaster> toasterProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider,
      Provider<GeofenceLifecycleAnalyticsHelper> geofenceLifecycleAnalyticsHelperProvider,
      Provider<QsrJitAnalyticsHelper> qsrJitAnalyticsHelperProvider,
      Provider<QsrGeofenceDataManager> qsrGeofenceDataManagerProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider,
      Provider<FutureTasksCache> futureTasksCacheProvider,
      Provider<UnresponsiveDinerFeatureToggle> unresponsiveDinerFeatureToggleProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<OfferPollingManager> offerPollingManagerProvider,
      Provider<DisableOfferAcknowledgement> disableOfferAcknowledgementProvider,
      Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider,
      Provider<DisableArrivalDwell> disableArrivalDwellProvider,
      Provider<UnavailableItemService> unavailableItemServiceProvider,
      Provider<MinimumArrivalTimeFeatureToggle> minimumArrivalTimeFeatureToggleProvider,
      Provider<ArrivalEstimateUtil> arrivalEstimateUtilProvider,
      Provider<ArrivalEstimateService> arrivalEstimateServiceProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider) {
    // Passes every provider through unchanged and in order.
    return new TripRequestController_Factory(contextProvider, requestControllerProvider, tripCacheProvider, driverPropertiesProvider, toasterProvider, reapStreakManagerProvider, geofenceRequestIdMapProvider, geofenceLifecycleAnalyticsHelperProvider, qsrJitAnalyticsHelperProvider, qsrGeofenceDataManagerProvider, streakManagerProvider, tripOfferExperimentFeatureToggleProvider, futureTasksCacheProvider, unresponsiveDinerFeatureToggleProvider, unresponsiveDinerManagerProvider, offerPollingManagerProvider, disableOfferAcknowledgementProvider, arrivalGeofenceManagerProvider, disableArrivalDwellProvider, unavailableItemServiceProvider, minimumArrivalTimeFeatureToggleProvider, arrivalEstimateUtilProvider, arrivalEstimateServiceProvider, deliveryRepositoryProvider, pnpOrderTypeServiceProvider, deliveryRepoProvider, ghNotificationPosterProvider, deliveryFunnelAnalyticsHelperProvider, tripOffersAnalyticsHelperProvider, alertAnalyticsHelperProvider, deliveryCompletionRateEventHelperProvider, notificationsAnalyticsHelperProvider);
  }

  /**
   * Builds a controller from values already in hand, without any Provider, for callers that hold
   * the dependencies themselves. get() delegates here, so both paths construct the controller the
   * same way.
   */
  public static TripRequestController newInstance(Context context,
      RequestController requestController, TripCache tripCache, DriverProperties driverProperties,
      Toaster toaster, ReapStreakManager reapStreakManager,
      GeofenceRequestIdMap geofenceRequestIdMap,
      GeofenceLifecycleAnalyticsHelper geofenceLifecycleAnalyticsHelper,
      QsrJitAnalyticsHelper qsrJitAnalyticsHelper,
      QsrGeofenceDataManager qsrGeofenceDataManager, StreakManager streakManager,
      TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle,
      FutureTasksCache futureTasksCache,
      UnresponsiveDinerFeatureToggle unresponsiveDinerFeatureToggle,
      UnresponsiveDinerManager unresponsiveDinerManager, OfferPollingManager offerPollingManager,
      DisableOfferAcknowledgement disableOfferAcknowledgement,
      ArrivalGeofenceManager arrivalGeofenceManager, DisableArrivalDwell disableArrivalDwell,
      UnavailableItemService unavailableItemService,
      MinimumArrivalTimeFeatureToggle minimumArrivalTimeFeatureToggle,
      ArrivalEstimateUtil arrivalEstimateUtil, ArrivalEstimateService arrivalEstimateService,
      IDeliveryRepository deliveryRepository, PnpOrderTypeService pnpOrderTypeService,
      IDeliveryRepository deliveryRepo, GHNotificationPoster ghNotificationPoster,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      TripOffersAnalyticsHelper tripOffersAnalyticsHelper,
      AlertAnalyticsHelper alertAnalyticsHelper,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
    // The argument order must match the TripRequestController constructor exactly. The compiler
    // checks only types, so deliveryRepository and deliveryRepo could be swapped without an error.
    return new TripRequestController(context, requestController, tripCache, driverProperties, toaster, reapStreakManager, geofenceRequestIdMap, geofenceLifecycleAnalyticsHelper, qsrJitAnalyticsHelper, qsrGeofenceDataManager, streakManager, tripOfferExperimentFeatureToggle, futureTasksCache, unresponsiveDinerFeatureToggle, unresponsiveDinerManager, offerPollingManager, disableOfferAcknowledgement, arrivalGeofenceManager, disableArrivalDwell, unavailableItemService, minimumArrivalTimeFeatureToggle, arrivalEstimateUtil, arrivalEstimateService, deliveryRepository, pnpOrderTypeService, deliveryRepo, ghNotificationPoster, deliveryFunnelAnalyticsHelper, tripOffersAnalyticsHelper, alertAnalyticsHelper, deliveryCompletionRateEventHelper, notificationsAnalyticsHelper);
  }
}
