/*
 * Handles a driver's trip and offer traffic over Volley: it queues requests through
 * RequestController for active and future task fetches, offer polling, accept, reject and
 * reassign, and order and waypoint status changes. Each response becomes repository syncs,
 * TripCache updates, geofence work, notifications and analytics. Fetch and poll responses pass
 * through tasksActiveListener, which posts pending offer acknowledgements, syncs the delivery
 * repository and re-caches trips; handleActiveSyncResult then raises notifications, sounds, reap
 * broadcasts and new acknowledgements. Outcomes reach observers through PublishSubjects: static
 * ones for delivery events and offer sync times, and per-instance ones for fetches and offer
 * actions, several of them renewed on request once terminated. The activeTaskFetchInProgress flag
 * links fetchTrips to pollForTripOffers, which refuses to poll while a fetch is pending.
 */
package com.garvotia.driver.tasks.network;

import static com.garvotia.driver.network.RequestQueueType.MULTI_THREADED_QUEUE;
import static com.garvotia.driver.network.RequestQueueType.SINGLE_THREADED_QUEUE;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.data.entities.ArrivalEstimate;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Offer;
import com.garvotia.data.entities.OfferAcknowledgement;
import com.garvotia.data.models.ActiveSyncResult;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.GeofenceLifecycleAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.QsrJitAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.RxHelper;
import com.garvotia.driver.legacy.ActiveTaskModeler;
import com.garvotia.driver.location.ArrivalGeofenceManager;
import com.garvotia.driver.location.GeofenceLifecycleIntentService;
import com.garvotia.driver.location.GeofenceRequestIdMap;
import com.garvotia.driver.location.QsrGeofenceDataManager;
import com.garvotia.driver.location.utils.ArrivalEstimateUtil;
import com.garvotia.driver.model.CreateGeofenceDataHolder;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.network.MarkOttOrderPlacedRequest;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.offer.DetailsViewModel;
import com.garvotia.driver.offer.OfferPollingManager;
import com.garvotia.driver.offer.StreakManager;
import com.garvotia.driver.offer.network.AcceptOfferV2RequestCreator;
import com.garvotia.driver.offer.network.OfferAcknowledgementRequestCreator;
import com.garvotia.driver.offer.network.RejectOfferV2RequestCreator;
import com.garvotia.driver.offer.v2.view.model.OfferViewModel;
import com.garvotia.driver.tasks.DeliveryEvent;
import com.garvotia.driver.tasks.ReapStreakBroadcastReceiver;
import com.garvotia.driver.tasks.ReapStreakManager;
import com.garvotia.driver.tasks.future.FutureTasksCache;
import com.garvotia.driver.tasks.model.FutureTaskInfo;
import com.garvotia.driver.tasks.model.Task;
import com.garvotia.driver.tasks.model.TaskInfo;
import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.model.Waypoint;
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
import com.garvotia.services.util.ScreenRegistry;

import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

import rx.Observer;
import rx.subjects.PublishSubject;

public class TripRequestController implements TripsRequestInterface {
    private ArrivalGeofenceManager arrivalGeofenceManager;
    private final DisableArrivalDwell disableArrivalDwell;
    private ArrivalEstimateService arrivalEstimateService;
    private ArrivalEstimateUtil arrivalEstimateUtil;
    private UnresponsiveDinerFeatureToggle unresponsiveDinerFeatureToggle;
    private UnresponsiveDinerManager unresponsiveDinerManager;
    private MinimumArrivalTimeFeatureToggle minimumArrivalTimeFeatureToggle;
    private IDeliveryRepository deliveryRepository;
    private IDeliveryRepository deliveryRepo;

    private TripCache tripCache;
    private final QsrGeofenceDataManager qsrGeofenceDataManager;
    private DriverProperties driverProperties;
    private PnpOrderTypeService pnpOrderTypeService;
    private GHNotificationPoster ghNotificationPoster;
    private Toaster toaster;

    private static final String TAG_FETCH_TRIPS = "fetchTrips";
    private static final String TAG_FETCH_TRIP_OFFERS = "fetchTripOffers";
    private static final String TAG_FETCH_ORDER_HISTORY = "fetchOrderHistory";

    private Context appContext;
    /**
     * Checked before posting new-offer notifications and before playing the cowbell sound.
     */
    private static boolean sLocalPushDisabled;

    private RequestController requestController;
    /**
     * Shared by every instance; the static accessors below swap in a fresh subject once one has
     * terminated, and internal emitters always use whatever the field currently holds.
     */
    private static PublishSubject<DeliveryEvent> deliveryEventObservable = PublishSubject.create();
    private static PublishSubject<DateTime> offersLastSyncedTime = PublishSubject.create();
    /**
     * Set by fetchTrips and cleared when an active-task fetch succeeds or when any listener built
     * by getErrorListener fires; pollForTripOffers refuses to poll while it is true.
     */
    private boolean activeTaskFetchInProgress = false;
    private ReapStreakManager reapStreakManager;
    private UnavailableItemService unavailableItemService;
    private GeofenceRequestIdMap geofenceRequestIdMap;
    private GeofenceLifecycleAnalyticsHelper geofenceLifecycleAnalyticsHelper;
    private QsrJitAnalyticsHelper qsrJitAnalyticsHelper;
    private StreakManager streakManager;
    private TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle;
    private FutureTasksCache futureTasksCache;
    private OfferPollingManager offerPollingManager;
    private DisableOfferAcknowledgement disableOfferAcknowledgement;

    private DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper;

    // Time of the last cowbell sound (in milliseconds)
    private long lastMoreCowbellMillis = 0L;

    /**
     * The two fetch subjects receive only errors: getErrorListener forwards a failure as onError,
     * while successful fetches report through the Volley listeners instead.
     */
    private PublishSubject<List<Trip>> fetchTripsObservable = PublishSubject.create();
    private PublishSubject<List<Trip>> fetchTripOffersObservable = PublishSubject.create();
    private PublishSubject<JSONObject> acceptRejectObservable = PublishSubject.create();
    private PublishSubject<JSONObject> reassignOrderObservable = PublishSubject.create();
    private PublishSubject<JSONObject> flagEventObservable = PublishSubject.create();

    /**
     * Always null, so the identity check in tasksActiveListener treats a null TaskInfo response as
     * not modified.
     */
    private final TaskInfo ResponseNotModified = null;

    /**
     * Routes every future-task response into onFutureTaskInfo, which syncs it into FUTURE storage;
     * getFutureTasksSuccessListener runs this before the caller's own listener.
     */
    private Response.Listener<FutureTaskInfo> futureTaskListener = futureTaskInfo -> {
        onFutureTaskInfo(futureTaskInfo);
    };

    private DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper;
    private TripOffersAnalyticsHelper tripOffersAnalyticsHelper;
    private AlertAnalyticsHelper alertAnalyticsHelper;
    private NotificationsAnalyticsHelper notificationsAnalyticsHelper;

    private Response.Listener<TaskInfo> tripOfferPollingListener = new Response.Listener<TaskInfo>() {
        @Override
        public void onResponse(TaskInfo response) {
            // Stamps each successful poll with the current UTC time; subscribers of
            // offerPollingObservable() learn when offers were last synced by polling, not by
            // fetchTrips.
            offersLastSyncedTime.onNext(DateTime.now(DateTimeZone.UTC));
        }
    };

    /**
     * Poll failures leave offersLastSyncedTime untouched; only the caller's listener, if any,
     * reacts.
     */
    private Response.ErrorListener tripOfferPollingErrorListener = e -> {
        // do nothing.
    };

    /**
     * Used by fetchTrips(ErrorListener) and runs after tasksActiveListener has synced and
     * re-cached; a non-null response with no offers, while the cache holds no pickups, emits a
     * RESET delivery event. A null (not modified) response never resets.
     */
    private Response.Listener<TaskInfo> tripsListener = new Response.Listener<TaskInfo>() {
        @Override
        public void onResponse(TaskInfo response) {
            // no offers and no pickups.
            if (response != null && response.getOffers().size() == 0 && tripCache.getTripList().getPickupCount() == 0) {
                DeliveryEvent deliveryEvent = new DeliveryEvent(DeliveryEvent.Type.RESET);
                deliveryEventObservable.onNext(deliveryEvent);
            }
        }
    };

    /**
     * Shared handler for every active-task response, from fetches and from polls; it keeps the
     * repository and trip cache in step with the server.
     */
    private Response.Listener<TaskInfo> tasksActiveListener = new Response.Listener<TaskInfo>() {
        @Override
        public void onResponse(TaskInfo response) {
            // Pending acknowledgements are posted on every response, including not-modified ones,
            // before any sync.
            performOfferAck();

            // A null response means nothing changed: the cache is told so, the cowbell plays if
            // offers are already stored, and no sync or re-cache happens.
            if (response == ResponseNotModified) {
                tripCache.cacheNotModified();

                // Offers come from the repository, not the response, because a not-modified reply
                // carries none.
                List<Offer> offers = deliveryRepo.getOfferRepository().fetchAll(appContext);
                if (offers.size() > 0) {
                    needMoreCowbell();
                }

                return;
            }

            // Modeled tasks are synced into CURRENT storage; the sync result lists new and reaped
            // offers, which handleActiveSyncResult turns into notifications, sounds and
            // acknowledgements before trips are re-cached.
            ActiveTaskModeler activeTasks = ActiveTaskModeler.model(response);
            ActiveSyncResult activeSyncResult = deliveryRepository.sync(appContext, activeTasks.getDeliveries(), activeTasks.getBacklog(), activeTasks.getOffers(), Delivery.StorageType.CURRENT);
            handleActiveSyncResult(activeSyncResult);

            tripCache.cacheTrips();
        }
    };

    /**
     * Sends one acknowledgement request per row the ack repository reports as eligible; rows are
     * removed only by the callbacks in postOfferAcknowledgement, so a row left in place can come
     * back on a later response.
     */
    private void performOfferAck() {
        List<OfferAcknowledgement> offerAcknowledgements = deliveryRepository.getOfferAckRepository().fetchEligibleAcks(appContext);
        for (OfferAcknowledgement offerAcknowledgement : offerAcknowledgements) {
            postOfferAcknowledgement(offerAcknowledgement);
        }
    }

    /**
     * Each acknowledgement is its own request with its own callbacks, and its row is deleted by
     * offer id once the outcome is final.
     */
    private void postOfferAcknowledgement(OfferAcknowledgement acknowledgement) {
        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                deliveryRepo.getOfferAckRepository().delete(appContext, acknowledgement.getOfferId());
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 4xx reply drops the row so a request the server refuses is not sent again; 5xx
                // replies and failures with no network response keep it for a later
                // performOfferAck. Example: 404 deletes the row, while 503 or a timeout keeps it.
                if (error.networkResponse != null && error.networkResponse.statusCode >= 400 && error.networkResponse.statusCode < 500) {
                    deliveryRepo.getOfferAckRepository().delete(appContext, acknowledgement.getOfferId());
                }
            }
        };

        requestController.addRequest(new OfferAcknowledgementRequestCreator(acknowledgement.getOfferId()), successListener, errorListener, RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    @Nullable
    private Response.ErrorListener getTripListFetchErrorListener(@Nullable final Response.ErrorListener errorListener) {
        // Wraps the caller's listener so onTripListFetchError runs on failure; the wrapper itself
        // is never null, even when errorListener is.
        return (Response.ErrorListener) error -> onTripListFetchError(errorListener, error);
    }

    private void onTripListFetchError(@Nullable Response.ErrorListener errorListener, VolleyError error) {
        // With no caller listener the error is dropped and cached tasks are not rebroadcast; with
        // one, the cached active tasks are broadcast first, so subscribers get the last known
        // tasks before the error.
        if (errorListener != null) {
            tripCache.broadcastCachedActiveTasks();
            errorListener.onErrorResponse(error);
        }
    }

    /**
     * Looks up the geofence request ids registered for the order and asks
     * GeofenceLifecycleIntentService to remove them.
     */
    private void removeGeofences(String orderId) {
        List<String> requestIds = geofenceRequestIdMap.getRequestIdsByOrderId(orderId);
        Intent intent = GeofenceLifecycleIntentService.getRemoveGeofencesIntent(appContext, requestIds);
        appContext.startService(intent);
    }

    /**
     * Only stores collaborators; no request is made until a fetch, poll or action method is
     * called.
     */
    public TripRequestController(Context appContext, RequestController requestController,
                                 TripCache tripCache, DriverProperties driverProperties,
                                 Toaster toaster,
                                 ReapStreakManager reapStreakManager,
                                 GeofenceRequestIdMap geofenceRequestIdMap,
                                 GeofenceLifecycleAnalyticsHelper geofenceLifecycleAnalyticsHelper,
                                 QsrJitAnalyticsHelper qsrJitAnalyticsHelper,
                                 QsrGeofenceDataManager qsrGeofenceDataManager,
                                 StreakManager streakManager,
                                 TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle,
                                 FutureTasksCache futureTasksCache,
                                 UnresponsiveDinerFeatureToggle unresponsiveDinerFeatureToggle,
                                 UnresponsiveDinerManager unresponsiveDinerManager,
                                 OfferPollingManager offerPollingManager,
                                 DisableOfferAcknowledgement disableOfferAcknowledgement,
                                 ArrivalGeofenceManager arrivalGeofenceManager,
                                 DisableArrivalDwell disableArrivalDwell,
                                 UnavailableItemService unavailableItemService,
                                 MinimumArrivalTimeFeatureToggle minimumArrivalTimeFeatureToggle,
                                 ArrivalEstimateUtil arrivalEstimateUtil,
                                 ArrivalEstimateService arrivalEstimateService,
                                 IDeliveryRepository deliveryRepository,
                                 PnpOrderTypeService pnpOrderTypeService,
                                 IDeliveryRepository deliveryRepo,
                                 GHNotificationPoster ghNotificationPoster,
                                 DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
                                 TripOffersAnalyticsHelper tripOffersAnalyticsHelper,
                                 AlertAnalyticsHelper alertAnalyticsHelper,
                                 DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
                                 NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
        this.appContext = appContext;
        this.requestController = requestController;
        this.tripCache = tripCache;
        this.driverProperties = driverProperties;
        this.toaster = toaster;
        this.reapStreakManager = reapStreakManager;
        this.geofenceRequestIdMap = geofenceRequestIdMap;
        this.geofenceLifecycleAnalyticsHelper = geofenceLifecycleAnalyticsHelper;
        this.qsrJitAnalyticsHelper = qsrJitAnalyticsHelper;
        this.qsrGeofenceDataManager = qsrGeofenceDataManager;
        this.streakManager = streakManager;
        this.tripOfferExperimentFeatureToggle = tripOfferExperimentFeatureToggle;
        this.futureTasksCache = futureTasksCache;
        this.unresponsiveDinerFeatureToggle = unresponsiveDinerFeatureToggle;
        this.unresponsiveDinerManager = unresponsiveDinerManager;
        this.offerPollingManager = offerPollingManager;
        this.disableOfferAcknowledgement = disableOfferAcknowledgement;
        this.arrivalGeofenceManager = arrivalGeofenceManager;
        this.disableArrivalDwell = disableArrivalDwell;
        this.unavailableItemService = unavailableItemService;
        this.minimumArrivalTimeFeatureToggle = minimumArrivalTimeFeatureToggle;
        this.arrivalEstimateUtil = arrivalEstimateUtil;
        this.arrivalEstimateService = arrivalEstimateService;
        this.deliveryRepository = deliveryRepository;
        this.pnpOrderTypeService = pnpOrderTypeService;
        this.deliveryRepo = deliveryRepo;
        this.ghNotificationPoster = ghNotificationPoster;
        this.deliveryFunnelAnalyticsHelper = deliveryFunnelAnalyticsHelper;
        this.tripOffersAnalyticsHelper = tripOffersAnalyticsHelper;
        this.alertAnalyticsHelper = alertAnalyticsHelper;
        this.deliveryCompletionRateEventHelper = deliveryCompletionRateEventHelper;
        this.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
    }

    @Override
    public void fetchTrips(@Nullable Response.ErrorListener errorListener) {
        // Goes through tripsListener for RESET detection and through the cached-task broadcast
        // wrapper, unlike fetchActiveTasks.
        fetchTrips(tripsListener, getTripListFetchErrorListener(errorListener), fetchTripsObservable, TAG_FETCH_TRIPS, false);
    }

    @Override
    public void fetchTripOffers() {
        // Only the shared active-task handling runs; a failure surfaces solely as onError on
        // fetchTripOffersObservable, because the error listener is null.
        fetchTrips(new Response.Listener<TaskInfo>() {
            @Override
            public void onResponse(TaskInfo taskInfo) {
                //No-Op
            }
        }, null, fetchTripOffersObservable, TAG_FETCH_TRIP_OFFERS, false);
    }

    @Override
    public void fetchActiveTasks(@Nullable Response.Listener<TaskInfo> taskListener, @Nullable Response.ErrorListener errorListener) {
        // The caller's success listener runs after the shared sync; its error listener gets the
        // error without any cached-task broadcast and without a RESET check.
        fetchTrips(taskListener, errorListener, fetchTripsObservable, TAG_FETCH_TRIPS, false);
    }

    @Override
    public void fetchFutureTasks(@Nullable Response.Listener<FutureTaskInfo> futureTaskListener, @Nullable Response.ErrorListener errorListener) {
        FutureTaskRequestCreator futureTaskRequestCreator = new FutureTaskRequestCreator();
        // The fetch is logged before it is queued, so the event counts attempts, not successes.
        tripOffersAnalyticsHelper.logFutureOrdersFetched();
        // Success first syncs the result into FUTURE storage, then calls the caller's listener if
        // present; errors go straight to the caller's listener and leave activeTaskFetchInProgress
        // alone.
        requestController.addRequest(futureTaskRequestCreator,
                getFutureTasksSuccessListener(futureTaskListener),
                errorListener, SINGLE_THREADED_QUEUE);

    }

    @Override
    public PublishSubject<JSONObject> observeAcceptRejectOffer() {
        // Each accept or reject success calls onCompleted and each failure calls onError, so a
        // subject serves one action; asking again afterwards returns a new one, and earlier
        // subscribers are not moved to it.
        if (acceptRejectObservable.hasCompleted() || acceptRejectObservable.hasThrowable()) { // renew if terminated
            acceptRejectObservable = PublishSubject.create();
        }
        return acceptRejectObservable;
    }

    @Override
    public PublishSubject<JSONObject> observeReassignOrder() {
        // One reassignment outcome terminates it, as with the accept/reject subject.
        if (reassignOrderObservable.hasCompleted() || reassignOrderObservable.hasThrowable()) { // renew if terminated
            reassignOrderObservable = PublishSubject.create();
        }
        return reassignOrderObservable;
    }

    public PublishSubject<JSONObject> observeFlagEvent() {
        if (flagEventObservable.hasCompleted() || flagEventObservable.hasThrowable()) { // renew if terminated
            flagEventObservable = PublishSubject.create();
        }
        return flagEventObservable;
    }

    /**
     * Files the flaw for the order (createOrderFlaw's request); observeFlagEvent's subject gets the outcome.
     */
    public void cancelOrder(String notificationId, String orderId, FlawType flawType) {
        // The subject is captured now, so a later renewal of flagEventObservable does not redirect
        // this outcome; failures arrive as onError through getErrorListener.
        final PublishSubject<JSONObject> observer = flagEventObservable;
        createOrderFlaw(orderId, flawType, response -> {
            observer.onNext(response);
            observer.onCompleted();
        }, getErrorListener(observer, null));
    }

    public void updateOrderStatus(String waypointId, final OrderStatus orderStatus, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // The waypoint is resolved from the cache at call time; a missing id fails synchronously
        // through errorListener, which therefore must be non-null.
        Waypoint waypoint = tripCache.getWaypointById(waypointId);
        if (waypoint == null) {
            errorListener.onErrorResponse(new VolleyError("Waypoint not found for id: " + waypointId));
            return;
        }
        updateOrderStatus(waypoint, orderStatus, successListener, errorListener);
    }

    @Override
    public void updateOrderStatus(Waypoint waypoint, final OrderStatus orderStatus, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // Crashlytics breadcrumbs are written at request, success and failure, so a crash log
        // shows the order's status history.
        logStatusUpdateToCrashlytics("Updating Order " + waypoint.getOrderId() + " (waypoint "
                + waypoint.getId() + ") to " + orderStatus.getName() + ".");
        OrderStatusPatchRequest request = new OrderStatusPatchRequest(waypoint.getOrderId(), orderStatus, driverProperties.getId());
        // The cache marks the update as in progress before the request is queued; success later
        // records it with cacheOrderStatusUpdate, failure with notifyOrderStatusUpdateFailed.
        tripCache.notifyOrderStatusUpdateInProgress(waypoint.getOrderId(), orderStatus);

        // The event captures the trip, waypoint and pickup count as they are now, before the
        // server confirms, and is emitted unchanged on success.
        DeliveryEvent deliveryEvent = new DeliveryEvent(tripCache.getTripByWaypointId(waypoint.getId()), waypoint, orderStatus, tripCache.getTripList().getPickupCount());
        // Both handlers carry this order's id and status, so each updates the cache for exactly
        // this request.
        requestController.addRequest(request, getOrderStatusSuccessListenerWithDeliveryEvent(successListener, deliveryEvent, waypoint.getOrderId(), waypoint.getId(), orderStatus), getOrderStatusErrorListener(errorListener, waypoint.getOrderId(), waypoint.getName(), orderStatus), SINGLE_THREADED_QUEUE);
    }

    public void createOrderFlaw(String orderId, FlawType flawType, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // Callbacks are passed through untouched; no cache or repository change happens here.
        requestController.addRequest(new CancelOttOrderPostRequestCreator(orderId, flawType), successListener, errorListener, MULTI_THREADED_QUEUE);
    }

    @Override
    public void actOnTrip(boolean isAccept, OfferViewModel offerViewModel) {
        // The reap streak is cleared before any request is sent, for accepts and rejects alike and
        // whether or not the request later succeeds.
        reapStreakManager.clearCurrentReapStreak();
        if (isAccept) {
            // Future offers go through the V2 accept or reject with no extra listeners; current
            // offers take the fuller paths in acceptTrip and rejectTrip, which add geofences, QSR
            // data and streak updates.
            if (offerViewModel.getIsFuture()) {
                acceptFutureTask(offerViewModel.getOfferId(), null, null);
            } else {
                acceptTrip(offerViewModel);
            }
        } else {
            if (offerViewModel.getIsFuture()) {
                rejectFutureTask(offerViewModel.getOfferId(), null, null);
            } else {
                rejectTrip(offerViewModel);
            }
        }
    }

    @Override
    public void reassignOrder(String notificationId, String offerId, String tripId) {
        // offerId is both the removal request's key and the delivery id deleted locally on
        // success; the current reassignOrderObservable receives the outcome.
        requestController.addRequest(new RemoveDeliveryRequestCreator(offerId), getReassignSuccessListener(reassignOrderObservable, offerId), getErrorListener(reassignOrderObservable, null), SINGLE_THREADED_QUEUE);
    }

    @Override
    public void rejectFutureTask(String offerId, @Nullable Response.Listener<JSONObject> successListener, @Nullable Response.ErrorListener errorListener) {
        // Success marks the delivery rejected through rejectFuture rather than deleting the offer
        // row, as the accept path does.
        RejectOfferV2RequestCreator rejectOfferV2RequestCreator = new RejectOfferV2RequestCreator(offerId);
        requestController.addRequest(rejectOfferV2RequestCreator,
                rejectFutureTaskSuccessListener(successListener, offerId),
                getErrorListener(acceptRejectObservable, errorListener),
                SINGLE_THREADED_QUEUE);
    }

    @Override
    public void acceptFutureTask(String offerId, @Nullable Response.Listener<JSONObject> successListener, @Nullable Response.ErrorListener errorListener) {
        // Errors reach both acceptRejectObservable and the caller and clear
        // activeTaskFetchInProgress, as every getErrorListener wrapper does.
        requestController.addRequest(new AcceptOfferV2RequestCreator(offerId),
                acceptFutureTaskSuccessListener(successListener, offerId),
                getErrorListener(acceptRejectObservable, errorListener),
                SINGLE_THREADED_QUEUE);
    }

    @Override
    public void markOttOrderPlaced(String deliveryId, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        Response.Listener<JSONObject> onMarkedPlacedListener = jsonObject -> {
            // Local state changes only after the server confirms: the delivery is marked placed,
            // then the cache is told about the pickup waypoint.
            deliveryRepo.markOttOrderPlaced(appContext, deliveryId);

            // Pickup waypoint ids are built by prefix: delivery id 42 maps to waypoint PICKUP_42.
            String waypointId = "PICKUP_" + deliveryId;
            tripCache.notifyWaypointOrderPlaced(waypointId);

            if (successListener != null) {
                successListener.onResponse(jsonObject);
            }
        };

        requestController.addRequest(new MarkOttOrderPlacedRequest(deliveryId), onMarkedPlacedListener, errorListener, SINGLE_THREADED_QUEUE);
    }

    @Override
    public void pollForTripOffers(Response.Listener offerPollingListener, Response.ErrorListener offerPollingErrorListener) {
        // The attempt time is stored before either guard, so refused polls still count as
        // attempts.
        offerPollingManager.setLastPollingAttemptTimestamp(appContext, DateTime.now(DateTimeZone.UTC));
        // A pending fetchTrips sends the same ActiveTasksRequestCreator request, so the poll fails
        // fast with a VolleyError; offerPollingErrorListener must be non-null for these early
        // exits.
        if (activeTaskFetchInProgress) {
            offerPollingErrorListener.onErrorResponse(new VolleyError("task fetch in progress"));
            return;
        }

        if (driverProperties == null) {
            offerPollingErrorListener.onErrorResponse(new VolleyError("driverProperties null, not polling for trip offers!"));
            return;
        }

        ActiveTasksRequestCreator future = new ActiveTasksRequestCreator();
        // Unlike fetchTrips, polling uses the multi-threaded queue and neither sets nor clears
        // activeTaskFetchInProgress.
        requestController.addRequest(future, getOfferPollingListener(offerPollingListener), getOfferPollingErrorListener(offerPollingErrorListener), MULTI_THREADED_QUEUE);
    }

    private Response.ErrorListener getOfferPollingErrorListener(Response.ErrorListener offerPollingErrorListener) {
        return (Response.ErrorListener) error -> {
            // The shared poll error handler runs first and does nothing; the caller's listener is
            // optional here.
            tripOfferPollingErrorListener.onErrorResponse(error);
            if (offerPollingErrorListener != null) {
                offerPollingErrorListener.onErrorResponse(error);
            }
        };
    }

    private Response.Listener<TaskInfo> getOfferPollingListener(Response.Listener offerPollingListener) {
        // Order matters: sync time, then repository sync, then the caller is notified.
        return (Response.Listener<TaskInfo>) response -> {
            tripOfferPollingListener.onResponse(response);

            tasksActiveListener.onResponse(response);

            // offerPollingListener is not null-checked, so callers must supply one; the
            // uncompleted-delivery check runs last.
            offerPollingListener.onResponse(response);
            logUncompletedDeliveries(response);
        };
    }

    public void updateBatchWaypointStatus(String waypointId, StatusType status, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // Unlike the order variant, the attempt is logged before the waypoint lookup, so a missing
        // id still leaves a breadcrumb; errorListener must be non-null.
        logStatusUpdateToCrashlytics("Updating Waypoint " + waypointId + " to " + status.getName() + ".");
        Waypoint waypoint = tripCache.getWaypointById(waypointId);
        if (waypoint == null) {
            errorListener.onErrorResponse(new VolleyError("Waypoint not found for id: " + waypointId));
            return;
        }
        updateBatchWaypointStatus(waypoint, status, successListener, errorListener);
    }

    public void updateGeofenceArrivedWaypointStatus(String waypointId, String tripId, String geofenceId) {
        // The attempt is logged whether or not the waypoint exists; a missing waypoint is logged
        // as a failure and no request is sent.
        qsrJitAnalyticsHelper.logQSRBatchWaypointGeofenceArrivedAttempt(waypointId, tripId, geofenceId);
        Waypoint waypoint = tripCache.getWaypointById(waypointId);
        if (waypoint != null) {
            // Network errors are swallowed: no failure is logged for them and the cache is not
            // touched; success only logs analytics.
            requestController.addRequest(new WaypointGeofenceArrivedPostRequest(waypoint, driverProperties.getId()),
                    (Response.Listener<JSONObject>) response -> qsrJitAnalyticsHelper.logQSRBatchWaypointGeofenceArrivedSuccess(waypointId, tripId, geofenceId),
                    (Response.ErrorListener) error -> {
                        //no-op
                    },
                    RequestQueueType.GEOFENCE_ARRIVED_QUEUE);

        } else {
            qsrJitAnalyticsHelper.logQSRBatchWaypointGeofenceArrivedFailure(waypointId, tripId, geofenceId);
        }
    }

    static public PublishSubject<DeliveryEvent> deliveryEventObservable() {
        // RxHelper.renewIfTerminated replaces a completed or errored subject, so the static field
        // may hold a new object after this call; subscribe to the returned value.
        deliveryEventObservable = RxHelper.renewIfTerminated(deliveryEventObservable); // renew if terminated
        return deliveryEventObservable;
    }

    static public PublishSubject<DateTime> offerPollingObservable() {
        offersLastSyncedTime = RxHelper.renewIfTerminated(offersLastSyncedTime); // renew if terminated
        return offersLastSyncedTime;
    }

    private void fetchTrips(Response.Listener<TaskInfo> taskListener, Response.ErrorListener errorListener, PublishSubject<List<Trip>> tripsObservable, String tag, boolean fetchOrderHistory) {
        // Set before queueing and cleared by getActiveTasksListener on success or getErrorListener
        // on failure; tripsObservable is used only if the request fails.
        activeTaskFetchInProgress = true;
        ActiveTasksRequestCreator future = new ActiveTasksRequestCreator();
        // The tag labels the request in RequestController; fetchTrips(ErrorListener) and
        // fetchActiveTasks share TAG_FETCH_TRIPS.
        requestController.addRequest(future, getActiveTasksListener(taskListener), getErrorListener(tripsObservable, errorListener), SINGLE_THREADED_QUEUE, tag);
    }

    @Nullable
    private Response.ErrorListener getWaypointStatusErrorListener(final Response.ErrorListener errorListener, final String id, final StatusType status) {
        return (Response.ErrorListener) error -> logWaypointStatusUpdateFailure(id, status, errorListener, error);
    }

    /**
     * Failure logs a breadcrumb, marks the waypoint's pending status failed in the cache, then
     * calls the caller's listener, which must be non-null.
     */
    private void logWaypointStatusUpdateFailure(String id, StatusType status, Response.ErrorListener errorListener, VolleyError error) {
        logStatusUpdateToCrashlytics("Failed to update waypoint " + id + " to " + status.getDescription() + ".");
        tripCache.notifyWaypointStatusUpdateFailed(id, status);
        errorListener.onErrorResponse(error);
    }

    @Nullable
    private Response.ErrorListener getOrderStatusErrorListener(final Response.ErrorListener errorListener, final String orderId, final String waypointName, final OrderStatus orderStatus) {
        // Failure order: breadcrumb, cache marked failed, caller notified, then a long toast that
        // puts the waypoint name into R.string.got_order_nw_error_fmt.
        return (Response.ErrorListener) error -> {
            logStatusUpdateToCrashlytics("Failed to update order " + orderId + " to " + orderStatus.getName() + ".");
            tripCache.notifyOrderStatusUpdateFailed(orderId, orderStatus);
            errorListener.onErrorResponse(error);
            showOrderStatusErrorToast(waypointName);
        };
    }

    @Nullable
    private Response.Listener<JSONObject> getReassignSuccessListener(final Observer<JSONObject> observer, final String orderId) {
        return response -> {
            // Cleanup runs only after the server accepts the removal: the local delivery is
            // deleted, observers of Deliveries.RELATIONAL_DATA_URI are told to re-query, the
            // delivery's unavailable items are dropped, and trips are re-cached.
            deliveryRepo.delete(appContext, orderId);
            appContext.getContentResolver().notifyChange(ProviderContract.Deliveries.RELATIONAL_DATA_URI, null);
            unavailableItemService.deleteUnavailableItemByDeliveryId(appContext, orderId);
            tripCache.cacheTrips();
            // The streak step runs only through the experiment toggle, and onReassignStreak
            // further requires rejectStreakEnabled; the observer completes without any onNext.
            tripOfferExperimentFeatureToggle.apply(aVoid -> onReassignStreak(aVoid));
            observer.onCompleted();
        };
    }

    @Nullable
    private Response.Listener<JSONObject> getOrderStatusSuccessListenerWithDeliveryEvent(final Response.Listener listener, final DeliveryEvent deliveryEvent, final String orderId, final String waypointId, final OrderStatus orderStatus) {
        return response -> {
            logStatusUpdateToCrashlytics("Order " + orderId + " updated successfully (waypoint " + waypointId + ") to " + orderStatus.getName() + ".");

            //PICKED UP
            if (orderStatus == OrderStatus.PickedUp) {
                // The waypoint is read again at response time; one that a refresh has removed from
                // the cache meanwhile is skipped.
                Waypoint waypoint = tripCache.getWaypointById(waypointId);
                if (waypoint != null) {
                    // The repository status moves to PICKED_UP only for this status; other order
                    // statuses change only the cache.
                    deliveryRepo.updateDeliveryStatus(appContext, waypoint.getDeliveryId(), "PICKED_UP");
                }
            }

            // The confirmed status is cached before the event is emitted and before the caller's
            // listener, which must be non-null, is called.
            tripCache.cacheOrderStatusUpdate(waypointId, orderStatus);
            deliveryEventObservable.onNext(deliveryEvent);
            listener.onResponse(response);
        };
    }

    @Nullable
    private Response.Listener<JSONObject> getRejectSuccessListener(final Observer<JSONObject> observer, final String notificationId, final String orderId) {
        return response -> {
            // The offer row goes first, then TAKING_OFFERS is emitted and the observer completes;
            // the streak step runs last and needs both the experiment toggle and
            // rejectStreakEnabled.
            deleteOffer(orderId);

            DeliveryEvent deliveryEvent = new DeliveryEvent(DeliveryEvent.Type.TAKING_OFFERS);
            deliveryEventObservable.onNext(deliveryEvent);
            observer.onCompleted();

            // A rejection is reported to the streak manager with notifyReassign, the same call a
            // reassignment makes.
            tripOfferExperimentFeatureToggle.apply(aVoid -> onRejectStreakReassign(aVoid));
        };
    }

    /**
     * Acts on one repository sync result from either an active or a future fetch, in three
     * independent steps: new-offer alerts, reaped-offer reporting, then acknowledgement storage.
     */
    private void handleActiveSyncResult(ActiveSyncResult activeSyncResult) {
        // A notification is posted only when local pushes are enabled, the sync brought new offers
        // and OfferActivity is not in the foreground; otherwise a positive offer count in the sync
        // result plays the throttled sound. Example: new offers while OfferActivity is showing
        // give a sound, not a notification.
        if (!sLocalPushDisabled && !activeSyncResult.getNewOffers().isEmpty() && !ScreenRegistry.isActivityInForeground("OfferActivity")) {
            ghNotificationPoster.postNewTripOfferNotification(driverProperties.isEmployee(), true);
            logTripOfferNotifications(activeSyncResult.getNewOffers());
        } else if (activeSyncResult.getOfferCount() > 0) {
            needMoreCowbell();
        }
        // With no new offers any earlier new-offer notification is removed, even if older offers
        // remain; otherwise each new offer is logged as received.
        if (activeSyncResult.getNewOffers().isEmpty()) {
            ghNotificationPoster.removeNewTripOfferNotification();
        } else {
            notificationsAnalyticsHelper.logLocalPushNotificationCreatedForTripOffer(activeSyncResult.getNewOffers());
            for (Offer offer : activeSyncResult.getNewOffers()) {
                notificationsAnalyticsHelper.logOfferNotificationReceivedFromServer(offer.getId());
            }
        }

        if (activeSyncResult.getReapedOffers().size() > 0) {
            // The broadcast is explicit through setClass, so it goes to
            // ReapStreakBroadcastReceiver; new_reap_quantity carries the count, for example 3 for
            // three reaped offers, and each reaped offer is then logged.
            Intent reapIntent = new Intent("com.garvotia.driver.tasks.increment_reap_count");
            reapIntent.setClass(appContext, ReapStreakBroadcastReceiver.class);
            reapIntent.putExtra("new_reap_quantity", activeSyncResult.getReapedOffers().size());
            appContext.sendBroadcast(reapIntent);
            for (Offer offer : activeSyncResult.getReapedOffers()) {
                tripOffersAnalyticsHelper.logOfferReaped(offer);
            }
        }

        // The toggle picks one of two callbacks: the first inserts nothing, the second stores
        // acknowledgements for this sync's new offers.
        disableOfferAcknowledgement.apply(aVoid -> {
            // don't insert acks
        }, aVoid -> {
            insertOfferAcknowledgements(activeSyncResult, aVoid);
        });
    }

    /**
     * Wraps a caller's optional listener around the shared sync for fetchTrips, fetchTripOffers
     * and fetchActiveTasks.
     */
    @Nullable
    private Response.Listener<TaskInfo> getActiveTasksListener(final Response.Listener<TaskInfo> listener) {
        return response -> {
            // The shared sync runs before the caller's listener, and the in-progress flag is
            // cleared only after both, so a poll started from inside the caller's listener is
            // still refused.
            tasksActiveListener.onResponse(response);
            if (listener != null) {
                listener.onResponse(response);
            }
            activeTaskFetchInProgress = false;
            logUncompletedDeliveries(response);
        };
    }

    @Nullable
    private Response.Listener<FutureTaskInfo> getFutureTasksSuccessListener(@Nullable final Response.Listener<FutureTaskInfo> listener) {
        return (Response.Listener<FutureTaskInfo>) futureTaskInfo -> {
            futureTaskListener.onResponse(futureTaskInfo);
            if (listener != null) {
                listener.onResponse(futureTaskInfo);
            }
        };
    }

    @Nullable
    private Response.ErrorListener getErrorListener(final Observer observer, @Nullable final Response.ErrorListener errorListener) {
        return (Response.ErrorListener) error -> {
            // Either side may be null; the flag is cleared for every request built with this
            // wrapper, including accept, reject, reassign and flag requests, not only fetches.
            if (observer != null) {
                observer.onError(error);
            }
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
            activeTaskFetchInProgress = false;
        };
    }

    private Response.Listener<JSONObject> rejectFutureTaskSuccessListener(@Nullable final Response.Listener<JSONObject> successListener, final String id) {
        return jsonObject -> {
            // The future delivery is marked rejected in the repository instead of deleting the
            // offer row; TAKING_OFFERS is emitted before the caller's optional listener, then the
            // accept/reject subject completes.
            deliveryRepo.rejectFuture(appContext, id);

            DeliveryEvent deliveryEvent = new DeliveryEvent(DeliveryEvent.Type.TAKING_OFFERS);
            deliveryEventObservable.onNext(deliveryEvent);

            if (successListener != null) {
                successListener.onResponse(jsonObject);
            }
            // Completes whichever subject the field holds at response time, which is not the one
            // captured by getErrorListener if the subject was renewed in between.
            acceptRejectObservable.onCompleted();

            // analytics
            tripOffersAnalyticsHelper.logFutureOfferRejected(id);
        };
    }

    private Response.Listener<JSONObject> acceptFutureTaskSuccessListener(@Nullable final Response.Listener<JSONObject> successListener, final String id) {
        return jsonObject -> {
            // After the offer row is deleted and TAKING_OFFERS is emitted, the future task list is
            // fetched again with a no-op error listener, so a failed refetch is silent.
            deleteOffer(id);

            DeliveryEvent deliveryEvent = new DeliveryEvent(DeliveryEvent.Type.TAKING_OFFERS);
            deliveryEventObservable.onNext(deliveryEvent);

            fetchFutureTasks(null, error -> {
            });

            if (successListener != null) {
                successListener.onResponse(jsonObject);
            }
            acceptRejectObservable.onCompleted();
            // analytics
            tripOffersAnalyticsHelper.logFutureOfferAccepted(id);
        };
    }

    /**
     * Deletes by offer id through deliveryRepository; callers pass offer ids under several names
     * (offerId, orderId, id).
     */
    private void deleteOffer(String offerId) {
        deliveryRepository.getOfferRepository().delete(appContext, offerId);
    }

    private void acceptTrip(OfferViewModel offer) {
        // The event is built from the offer before the request and is emitted by
        // handleAcceptedTrip only after the server accepts.
        DeliveryEvent deliveryEvent = new DeliveryEvent(offer);
        requestController.addRequest(new AcceptOfferV2RequestCreator(offer.getOfferId()),
                getAcceptSuccessListenerWithDeliveryEvent(acceptRejectObservable, deliveryEvent, offer),
                getErrorListener(acceptRejectObservable, null),
                SINGLE_THREADED_QUEUE);
    }

    /**
     * Runs only after the server accepts; every step here is local bookkeeping for the accepted
     * offer.
     */
    private Response.Listener<JSONObject> getAcceptSuccessListenerWithDeliveryEvent(final Observer<JSONObject> observer, final DeliveryEvent deliveryEvent, final OfferViewModel offer) {
        return jsonObject -> {
            // The arrival-dwell toggle picks between a no-op and creating arrival geofences from
            // the offer details; the minimum-arrival toggle runs recalculateArrivalTimes through
            // its single callback.
            disableArrivalDwell.apply(aVoid -> {
            }, aVoid -> createArrivalGeofences(offer, aVoid));
            minimumArrivalTimeFeatureToggle.apply(aVoid -> recalculateArrivalTimes(offer, aVoid));
            // Accept handling (offer removal, event, QSR pickup, geofence service, streak) runs
            // before PnP order types are stored and before the observer completes.
            handleAcceptedTrip(deliveryEvent, offer.getNotificationId(), offer.getOfferId(), offer.getCreateGeofenceDataHolders());
            insertPnpOrderTypes(offer.getDetails());

            deleteOffer(offer.getOfferId());

            observer.onCompleted();
        };
    }


    private void rejectTrip(OfferViewModel offer) {
        requestController.addRequest(new RejectOfferV2RequestCreator(offer.getOfferId()),
                getRejectSuccessListener(acceptRejectObservable, offer.getNotificationId(), offer.getOfferId()),
                getErrorListener(acceptRejectObservable, null),
                SINGLE_THREADED_QUEUE);
    }

    private void handleAcceptedTrip(DeliveryEvent deliveryEvent, String notificationId, String orderId, List<CreateGeofenceDataHolder> createGeofenceDataHolders) {
        // The offer row is deleted before the event is emitted, so subscribers reacting to the
        // event no longer find the offer stored.
        deleteOffer(orderId);
        deliveryEventObservable.onNext(deliveryEvent);
        // The offer id is used as the trip id to find the pickup waypoint in the trip cache; if
        // the cache does not hold it yet, the failure is logged and no QSR pickup is recorded.
        saveQsrWaypointId(orderId);
        // Geofences for the offer's CreateGeofenceDataHolders are created by
        // GeofenceLifecycleIntentService, started here with the stored context.
        Intent createGeofencesIntent = GeofenceLifecycleIntentService.getCreateGeofencesIntent(appContext, createGeofenceDataHolders);
        appContext.startService(createGeofencesIntent);

        tripOfferExperimentFeatureToggle.apply(aVoid -> onAcceptedTripStreak(aVoid));
    }

    private void saveQsrWaypointId(String offerId) {
        Waypoint waypoint = tripCache.getPickupWaypointForTripId(offerId);
        // If the waypoint is null, log the failure to analytics, otherwise store its id
        if (waypoint == null) {
            geofenceLifecycleAnalyticsHelper.logManualQsrGeofenceFailedToSaveWaypointNotFound(offerId);
        } else {
            qsrGeofenceDataManager.addPickup(waypoint.getId());
        }
    }

    private void showOrderStatusErrorToast(String restaurantName) {
        String errorMessage = appContext.getString(R.string.got_order_nw_error_fmt, restaurantName);
        toaster.showLongToast(errorMessage);
    }

    private void needMoreCowbell() {
        // Only play a sound if at least 15 seconds have passed since last sound
        long timeSinceLastSoundMillis = System.currentTimeMillis() - lastMoreCowbellMillis;
        // Strictly more than 15000 ms must have passed; with lastMoreCowbellMillis at its starting
        // 0, the first call always plays. Example: a sound at 100000 ms blocks calls until after
        // 115000 ms, and a call at exactly 115000 ms stays silent.
        if (!sLocalPushDisabled && timeSinceLastSoundMillis > 15000L) {
            lastMoreCowbellMillis = System.currentTimeMillis();

            MediaPlayer player = MediaPlayer.create(appContext, R.raw.more_cowbell);
            // Each player releases itself when playback completes; no reference to it is kept
            // after this method returns.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * Static and one-way: it affects every instance, and nothing shown turns local pushes back on.
     */
    public static void disableLocalPushNotifications() {
        sLocalPushDisabled = true;
    }

    private void logStatusUpdateToCrashlytics(String string) {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // A logging failure is recorded as a non-fatal exception instead of propagating, so a
        // status update never fails because of a breadcrumb.
        try {
            firebaseCrashlytics.log(string);
        } catch (Exception exception) {
            firebaseCrashlytics.recordException(exception);
        }
    }

    private String getNewDeliveryStatus(Waypoint waypoint, StatusType statusType) {
        // Any type other than PICKUP is treated as a dropoff. Example: a DELIVERY waypoint
        // reported DEPARTED becomes DROPPED_OFF, while a PICKUP reported DEPARTED becomes
        // IN_TRANSIT, the same string a dropoff NOT_ARRIVED gives.
        if (waypoint.getType() == WaypointType.PICKUP) {
            switch (statusType) {
                case NOT_ARRIVED:
                    return "PICKUP_NOT_ARRIVED";
                case ARRIVED:
                    return "PICKUP_ARRIVED";
                case DEPARTED:
                    return "IN_TRANSIT";
            }
        } else {
            switch (statusType) {
                case NOT_ARRIVED:
                    return "IN_TRANSIT";
                case ARRIVED:
                    return "DROPOFF_ARRIVED";
                case DEPARTED:
                    return "DROPPED_OFF";
            }
        }
        // Reached for any StatusType outside the three handled cases.
        return "NOT_STARTED";
    }

    private void checkForUnresponsiveDinerTimer(List<Task> tasks) {
        // The banner check runs only when the unresponsive-diner toggle invokes its callback.
        unresponsiveDinerFeatureToggle.apply(aVoid -> addUnresponsiveDinerBannerForCalledOrders(tasks, aVoid));
    }

    private void addUnresponsiveDinerBannerForCalledOrders(List<Task> tasks, Void aVoid) {
        // At most one banner is added per call: the loop returns at the first task whose delivery
        // hasCalledForOrder reports.
        if (unresponsiveDinerManager.shouldShowUnresponsiveDinerBanner()) {
            for (Task task : tasks) {
                if (unresponsiveDinerManager.hasCalledForOrder(task.getDeliveryId())) {
                    unresponsiveDinerManager.addUnresponsiveDinerBanner();
                    return;
                }
            }
        }
    }

    private void logTripOfferNotifications(List<Offer> offers) {
        for (Offer offer : offers) {
            deliveryFunnelAnalyticsHelper.logNotificationTripOffer(offer);
            // Every new offer gets a funnel event; offers arriving while the driver is not clocked
            // in also get an alert event, and OTT offers an OTT event.
            if (!driverProperties.isClockedIn()) {
                alertAnalyticsHelper.logTripOfferRecievedWhileUnavailable(offer);
            }
            if (offer.isOtt()) {
                tripOffersAnalyticsHelper.logOttOfferReceived(offer.getId());
            }
        }
    }

    private void insertOfferAcknowledgements(ActiveSyncResult activeSyncResult, Void aVoid) {
        if (activeSyncResult.getNewOffers().isEmpty()) {
            return;
        }

        OfferAcknowledgement[] offerAcknowledgements = new OfferAcknowledgement[activeSyncResult.getNewOffers().size()];

        for (int i = 0; i < activeSyncResult.getNewOffers().size(); i++) {
            Offer offer = activeSyncResult.getNewOffers().get(i);
            // Each acknowledgement carries the offer id, its future flag and a timestamp 10000 ms
            // after creation, so one built at 1000000 ms carries 1010000 ms; all rows go to the
            // ack repository in one insert.
            offerAcknowledgements[i] = new OfferAcknowledgement(offer.getId(), offer.isFuture(), System.currentTimeMillis() + 10000L);
        }
        deliveryRepo.getOfferAckRepository().insert(appContext, offerAcknowledgements);
    }

    private void insertPnpOrderTypes(List<DetailsViewModel> deliveryDetailsList) {
        for (DetailsViewModel detailsViewModel : deliveryDetailsList) {
            // Only OTT dropoff details produce a PnP order type, keyed by delivery id with the
            // placed-at and paid-for times; pickups and non-OTT orders are skipped.
            if (detailsViewModel.isOttOrder() && detailsViewModel.getTaskType().equals(ProviderContract.Tasks.TaskType.DROPOFF)) {
                pnpOrderTypeService.insertPnpOrderType(detailsViewModel.getDeliveryId(), detailsViewModel.getPlacedAtTime(), detailsViewModel.getPaidForTime());
            }
        }
    }

    private void logUncompletedDeliveries(TaskInfo response) {
        // A null (not modified) response, a null backlog or null offers never logs; the removal
        // event fires only when the server returns both lists empty.
        if (response != null && response.getBacklog() != null) {
            if (response.getOffers() != null && response.getOffers().isEmpty() && response.getBacklog().isEmpty()) {
                deliveryCompletionRateEventHelper.logDeliveryRemoved();
            }
        }
    }

    private void updateBatchWaypointStatus(Waypoint waypoint, final StatusType status, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // The arrived-button attempt is logged only for PICKUP waypoints reported ARRIVED,
        // matching the success log in the listener.
        if (waypoint.getType() == WaypointType.PICKUP && status == StatusType.ARRIVED) {
            qsrJitAnalyticsHelper.logQSRArrivedButtonAttempt(waypoint.getId(), waypoint.getTripId());
        }


        // As in the order variant, the event captures trip, waypoint and pickup count before the
        // server replies.
        DeliveryEvent deliveryEvent = new DeliveryEvent(tripCache.getTripByWaypointId(waypoint.getId()), waypoint, status, tripCache.getTripList().getPickupCount());
        requestController.addRequest(new BatchWaypointStatusPostRequest(waypoint, status, driverProperties.getId()), getWaypointSuccessListenerWithDeliveryEvent(successListener, deliveryEvent, waypoint, status), getWaypointStatusErrorListener(errorListener, waypoint.getId(), status),
                SINGLE_THREADED_QUEUE);
        // Here the in-progress mark comes after the request is queued, whereas order updates mark
        // the cache before queueing.
        tripCache.notifyWaypointStatusUpdateInProgress(waypoint.getId(), status);
    }

    @Nullable
    private Response.Listener<JSONObject> getWaypointSuccessListenerWithDeliveryEvent(final Response.Listener listener, final DeliveryEvent deliveryEvent, final Waypoint waypoint, final StatusType status) {
        return response -> {
            logStatusUpdateToCrashlytics("Waypoint " + waypoint.getId() + " updated to " + status.getName() + " successfully.");

            // Arrival analytics fire before the cache update: pickups log every delivery id of the
            // waypoint, dropoffs the single delivery id.
            if (waypoint.getType() == WaypointType.PICKUP && status == StatusType.ARRIVED) {
                qsrJitAnalyticsHelper.logQSRArrivedButtonSuccess(waypoint.getId(), waypoint.getTripId());
                deliveryCompletionRateEventHelper.logArrivedAtPickup(waypoint.getDeliveryIds());
            }
            if (waypoint.getType() == WaypointType.DELIVERY && status == StatusType.ARRIVED) {
                deliveryCompletionRateEventHelper.logArrivedAtDropOff(waypoint.getDeliveryId());
            }

            // The subject and event are handed to the cache rather than emitted here.
            tripCache.cacheWaypointStatus(waypoint.getId(), status, deliveryEventObservable, deliveryEvent);
            // A pickup with more than one delivery waypoint goes through
            // updateMergedDeliveriesStatus; every other case updates only this waypoint's
            // delivery. Example: a pickup serving two dropoffs that reaches DEPARTED uses the
            // merged update with IN_TRANSIT.
            if (waypoint.getDeliveryWaypoints().size() > 1 && waypoint.getType() == WaypointType.PICKUP) {
                deliveryRepo.updateMergedDeliveriesStatus(appContext, waypoint.getDeliveryId(), getNewDeliveryStatus(waypoint, status));
            } else {
                deliveryRepo.updateDeliveryStatus(appContext, waypoint.getDeliveryId(), getNewDeliveryStatus(waypoint, status));
            }
            // The caller's listener, which must be non-null, runs before the departure checks
            // below.
            listener.onResponse(response);
            // Departure from a pickup only verifies the arrival record; departure from a dropoff
            // also removes the order's geofences and its unavailable-item rows.
            if (deliveryEvent.getWaypointType().equals(WaypointType.PICKUP) && status.equals(StatusType.DEPARTED)) {
                deliveryCompletionRateEventHelper.verifyArrivedAtPickup(waypoint.getDeliveryId());
            }
            if (deliveryEvent.getWaypointType().equals(WaypointType.DELIVERY) && status.equals(StatusType.DEPARTED)) {
                removeGeofences(deliveryEvent.getOrderId());
                unavailableItemService.deleteUnavailableItemByDeliveryId(appContext, waypoint.getDeliveryId());
                deliveryCompletionRateEventHelper.verifyArrivedAtDropOff(waypoint.getDeliveryId());
            }
        };
    }

    /**
     * These adapters let the feature toggles' Void callbacks call methods that take the offer.
     */
    private void recalculateArrivalTimes(OfferViewModel offer, Void aVoid) {
        calculateArrivalTimes(offer.getDetails());
    }

    private void createArrivalGeofences(OfferViewModel offer, Void aVoid) {
        arrivalGeofenceManager.createGeofencesFromDetails(appContext, offer.getDetails());
    }

    /**
     * First maps each delivery id on a pickup detail to that pickup's position, so each dropoff
     * can find where its order is collected; a delivery id listed on two pickups keeps the later
     * one.
     */
    private void calculateArrivalTimes(List<DetailsViewModel> orderDetails) {
        // match up the dropoffs with their pickups
        HashMap<String, LatLng> pickupLocationMap = new HashMap<>();
        for (DetailsViewModel detail : orderDetails) {
            if (detail.getTaskType().equals(ProviderContract.Tasks.TaskType.PICKUP)) {
                for (String deliveryId : detail.getDeliveryIds()) {
                    pickupLocationMap.put(deliveryId, detail.getLatLng());
                }
            }
        }
        // now calculate arrival times for the dropoffs
        for (DetailsViewModel detail : orderDetails) {
            if (detail.getTaskType().equals(ProviderContract.Tasks.TaskType.DROPOFF)) {
                // Dropoffs with no matching pickup are skipped. Example: a pickup listing
                // deliveries d1 and d2 lets the dropoff for d2 use the pickup's coordinates for
                // both estimates.
                LatLng pickupLatLng = pickupLocationMap.get(detail.getDeliveryId());
                if (pickupLatLng != null) {
                    long pickupArrivalTime = arrivalEstimateUtil.getMinArrivalTimeForPickup(pickupLatLng.latitude, pickupLatLng.longitude);
                    long dropoffArrivalTime = arrivalEstimateUtil.getMinArrivalTimeForDropOff(pickupLatLng.latitude, pickupLatLng.longitude,
                            detail.getLatLng().latitude, detail.getLatLng().longitude);
                    // An estimate below zero from ArrivalEstimateUtil stops the insert; the last
                    // two ArrivalEstimate arguments are always 0 here.
                    if (pickupArrivalTime >= 0 && dropoffArrivalTime >= 0) {
                        ArrivalEstimate arrivalEstimate = new ArrivalEstimate(detail.getDeliveryId(), pickupArrivalTime, dropoffArrivalTime, 0, 0);
                        arrivalEstimateService.insertArrivalEstimate(arrivalEstimate);
                    }
                }
            }
        }
    }

    /**
     * The three streak hooks share one rule: they act only when rejectStreakEnabled is true, and
     * they are called only through tripOfferExperimentFeatureToggle.apply.
     */
    private void onAcceptedTripStreak(Void aVoid) {
        if (tripOfferExperimentFeatureToggle.rejectStreakEnabled()) {
            streakManager.notifyAccept();
        }
    }

    private void onRejectStreakReassign(Void aVoid) {
        if (tripOfferExperimentFeatureToggle.rejectStreakEnabled()) {
            streakManager.notifyReassign();
        }
    }

    private void onReassignStreak(Void aVoid) {
        if (tripOfferExperimentFeatureToggle.rejectStreakEnabled()) {
            streakManager.notifyReassign();
        }
    }

    private void onFutureTaskInfo(FutureTaskInfo futureTaskInfo) {
        // Pending acknowledgements are posted before the null checks, so even an empty response
        // sends them.
        performOfferAck();
        if (futureTaskInfo == null) {
            return;
        }

        // A response without deliveries is skipped entirely: no sync happens and no notification
        // changes.
        if (futureTaskInfo.getDeliveries() == null) {
            return;
        }

        ActiveTaskModeler activeTasks = ActiveTaskModeler.model(futureTaskInfo);
        // Handled like active tasks but stored as FUTURE, so new future offers also trigger
        // notifications, sounds and acknowledgements; trips are not re-cached here.
        ActiveSyncResult activeSyncResult = deliveryRepository.sync(appContext, activeTasks.getDeliveries(), activeTasks.getBacklog(), activeTasks.getOffers(), Delivery.StorageType.FUTURE);
        handleActiveSyncResult(activeSyncResult);
    }
}
