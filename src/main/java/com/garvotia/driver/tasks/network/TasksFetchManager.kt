/*
 * Fetches active and future tasks from TasksService on the IO dispatcher, turns each response into
 * deliveries, backlog and offers with TaskModeler, stores them through deliveryRepo.sync, and then
 * reacts to the sync result with notifications, offer acknowledgements and analytics.
 * fetchActiveTasks, fetchFutureTasks and pollForActiveTasks each launch a coroutine that runs
 * handleTasksResponse, which syncs PNP order types for non-future data, then the repository, then
 * handleActiveSyncResult. The activeFetchInProgress flag is shared by the two active-task entry
 * points: polling returns early while it is set, and both clear it in a finally block. The
 * unseen-offers flag lives in InMemoryDeliveryRepository, so it persists between syncs.
 */
package com.garvotia.driver.tasks.network

import android.content.Context

import com.google.gson.Gson
import com.garvotia.api.error.NotModifiedException
import com.garvotia.api.tasks.model.response.nested.TasksResponse
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.OfferModelingException
import com.garvotia.common.exceptions.TaskSyncException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IPnpOrderTypeRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Offer
import com.garvotia.data.memory.InMemoryDeliveryRepository
import com.garvotia.data.models.ActiveSyncResult
import com.garvotia.driver.analytics.AlertAnalyticsHelper
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper
import com.garvotia.driver.analytics.OfferAnalyticsHelper
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper
import com.garvotia.driver.analytics.neon.account.AutoAcceptOffersAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.OfferDispositionEventHelper
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.notification.OfferAlertService
import com.garvotia.driver.offer.TaskPollingManager
import com.garvotia.driver.offer_redesign.OfferActivity
import com.garvotia.driver.toggle.featureV2.OfferExperimentation
import com.garvotia.services.domain.PnpOrderTypeService
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.util.ScreenRegistry
import com.garvotia.services.util.TaskModeler
import com.garvotia.toggles.Toggles

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A class that manages the polling / fetching and persisting of tasks (and offers) from the server
 */
class TasksFetchManager(
    private val context: Context,
    private val tasksService: TasksService,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    private val deliveryRepo: IDeliveryRepository,
    private val pnpRepo: IPnpOrderTypeRepository,
    private val ghNotificationPoster: GHNotificationPoster,
    private val autoAcceptOffersAnalyticsHelper: AutoAcceptOffersAnalyticsHelper,
    private val notificationsAnalyticsHelper: NotificationsAnalyticsHelper,
    private val tripOffersAnalyticsHelper: TripOffersAnalyticsHelper,
    private val driverProperties: DriverProperties,
    private val alertAnalyticsHelper: AlertAnalyticsHelper,
    private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    private val offerPollingManager: TaskPollingManager,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val offersAnalyticsHelper: OfferAnalyticsHelper,
    private val offerDispositionEventHelper: OfferDispositionEventHelper,
    private val pnpService: PnpOrderTypeService,
    private val offerAlertService: OfferAlertService
) : CoroutineScope {

    /**
     * Written inside coroutines on IO threads and read by the caller of pollForActiveTasks, so it
     * must be visible across threads. It is cleared in finally blocks, so a failed fetch does not
     * leave polling blocked.
     */
    @Volatile
    private var activeFetchInProgress = false

    /**
     * Passed to OfferExperimentation.shouldHideBackButton each time a reaped offer is logged.
     */
    var offerExperimentation = Toggles.OfferExperimentationToggle

    /**
     * Runs for both current and future syncs. hasActiveTasks is true when the raw response carried
     * a non-empty backlog.
     */
    private suspend fun handleActiveSyncResult(
        syncResult: ActiveSyncResult,
        hasActiveTasks: Boolean
    ) {
        // Any error from trimming is wrapped in a Result that is not checked here, so the steps
        // below still run.
        trimDeliveryRelatedEntities(syncResult.currentDeliveryIds)
        offerDispositionEventHelper.addNewOffers(syncResult.newOffers)
        val regularOffer = syncResult.newOffers.firstOrNull { !it.autoAccepted }
        val regularOfferPresent = regularOffer != null
        // An auto-accepted offer counts as new only while autoAcceptedConfirmed is not true. For
        // example, one offer with autoAccepted true and autoAcceptedConfirmed null gives
        // newAutoAcceptedOfferPresent true and regularOfferPresent false.
        val newAutoAcceptedOfferPresent = syncResult.newOffers.firstOrNull { it.autoAccepted && it.autoAcceptedConfirmed != true } != null

        syncResult.newOffers.forEach {
            offersAnalyticsHelper.logNewOfferDetected(it)
        }

        // The flag is set by any new offer and cleared only when offerCount is 0. With no new
        // offers and offerCount 2, it keeps its previous value.
        if (syncResult.newOffers.isNotEmpty()) {
            InMemoryDeliveryRepository.hasUnseenOffers = true
        } else if (syncResult.offerCount == 0) {
            InMemoryDeliveryRepository.hasUnseenOffers = false
        }

        // The flag can still be true from an earlier sync while newOffers is empty. In that case
        // neither branch below matches and nothing is logged.
        if (
            InMemoryDeliveryRepository.hasUnseenOffers &&
            !ScreenRegistry.isActivityInForeground(OfferActivity::class.java.simpleName)
        ) {
            // A regular offer takes precedence. When both kinds are present, only the trip offer
            // notification is posted and OfferActivity is launched.
            when {
                regularOfferPresent -> {
                    ghNotificationPoster.postNewTripOfferNotification(
                        false,
                        true
                    )
                    OfferActivity.launch(context)
                }
                newAutoAcceptedOfferPresent -> {
                    ghNotificationPoster.postNewAutoAcceptedOfferNotification(
                        false,
                        true
                    )
                    autoAcceptOffersAnalyticsHelper.logAutoAcceptPushNotificationShown()
                }
            }
            logTripOfferNotifications(syncResult.newOffers)
        }

        // With no new offers, both offer notifications are removed even if older offers remain.
        // Disposition state is cleared only when the server reports zero offers.
        if (syncResult.newOffers.isEmpty()) {
            ghNotificationPoster.removeNewTripOfferNotification()
            ghNotificationPoster.removeAutoAcceptedOfferNotification()
            if (syncResult.offerCount == 0) {
                offerDispositionEventHelper.clearOffers()
            }
        } else {
            notificationsAnalyticsHelper.logLocalPushNotificationCreatedForTripOffer(syncResult.newOffers)

            // Each new offer is sent telemetry and acknowledged. It is recorded as acked only when
            // acknowledgeOffer returns true, while the server-notification log runs either way.
            syncResult.newOffers.forEach {
                logOfferAck(it)
                if (tasksService.acknowledgeOffer(it)) {
                    offerDispositionEventHelper.addAckedOffer(it.id)
                }
                notificationsAnalyticsHelper.logOfferNotificationReceivedFromServer(it.id)
            }
        }

        // Every reaped offer is logged here. Trip-offer analytics below are added only when there
        // is no backlog.
        syncResult.reapedOffers.forEach {
            offersAnalyticsHelper.logOfferReaped(
                it,
                OfferExperimentation.shouldHideBackButton(offerExperimentation)
            )
        }
        if (syncResult.reapedOffers.isNotEmpty() && !hasActiveTasks) {
            syncResult.reapedOffers.forEach {
                tripOffersAnalyticsHelper.logOfferReaped(it)
            }
        }
    }

    private suspend fun handleTasksActiveNotModified() {
        offerAlertService.handleActiveOffersNotModified()
    }

    /**
     * The future flag changes how TaskModeler builds the result. The same type is passed on to the
     * repository sync.
     */
    private suspend fun handleTasksResponse(tasks: TasksResponse, type: Delivery.StorageType) {
        val modeledResponse =
            TaskModeler.model(tasks, type == Delivery.StorageType.FUTURE)

        degradedPerformanceUtil.addLog(
            "deliveries: ${modeledResponse.deliveries.size} " +
                    "| backlogs: ${modeledResponse.backlog.size} " +
                    "| offers: ${modeledResponse.offers.size}"
        )

        // An offer with no deliveries is still synced. The whole raw response is serialised with
        // Gson into the log so the bad input can be inspected.
        if (modeledResponse.offers.any { it.deliveries.isEmpty() }) {
            degradedPerformanceUtil.addLog("Offer modeled without associated deliveries!")
            val responseJson: String = Gson().toJson(tasks)
            degradedPerformanceUtil.addLog(responseJson)
            degradedPerformanceUtil.recordException(OfferModelingException())
        }

        // PNP order types are kept only for current deliveries, never for future ones.
        if (type != Delivery.StorageType.FUTURE) {
            syncPnpOrderTypes(modeledResponse.deliveries)
        }

        val syncResult = deliveryRepo.sync(
            modeledResponse.deliveries,
            modeledResponse.backlog,
            modeledResponse.offers,
            type
        )

        // hasActiveTasks comes from the unmodeled backlog: null or empty gives false.
        handleActiveSyncResult(syncResult, tasks.backlog.isNullOrEmpty().not())
    }

    /**
     * The telemetry value is milliseconds left before expiry. For example, expirationTime
     * 1,000,060,000 and currentTime 1,000,000,000 give 60000.0, and an already expired offer gives
     * a negative value.
     */
    private fun logOfferAck(offer: Offer) {
        val currentTime = System.currentTimeMillis()
        val timeToExpiration = (offer.expirationTime - currentTime).toDouble()

        deliveryTelemetryHelper.sendTelemetryEvent(
            eventName = "offer_ack",
            value = timeToExpiration,
            screenName = "TaskFetchManager",
            customAttributeMap = mutableMapOf(
                "offerId" to listOf(offer.id),
                "offeredTime" to listOf(offer.offeredTime.toString()),
                "expiration" to listOf(offer.expirationTime.toString()),
                "deviceTime" to listOf(currentTime.toString())
            ))
    }

    private fun logTripOfferNotifications(offers: List<Offer>) {

        offers.forEach {
            if (it.autoAccepted) {
                autoAcceptOffersAnalyticsHelper.logAutoAcceptOfferReceived(it)
            } else {
                deliveryFunnelAnalyticsHelper.logNotificationTripOffer(it)
            }

            // Logged per offer whenever the driver is not clocked in, whether or not the offer is
            // auto-accepted.
            if (!driverProperties.isClockedIn) {
                alertAnalyticsHelper.logTripOfferRecievedWhileUnavailable(it)
            }

            if (it.isOtt()) {
                tripOffersAnalyticsHelper.logOttOfferReceived(it.id)
            }
        }
    }

    /**
     * Called only after active fetches. A response with no offers and a null or empty backlog
     * counts as a removed delivery.
     */
    private fun logUncompletedDeliveries(tasksResponse: TasksResponse) {
        if (tasksResponse.offers.isEmpty() && tasksResponse.backlog.isNullOrEmpty()) {
            deliveryCompletionRateEventHelper.logDeliveryRemoved()
        }
    }

    /**
     * Only OTT deliveries get a row. A missing placed or paid-for time is stored as 0L.
     */
    private suspend fun syncPnpOrderTypes(deliveries: List<Delivery>) {
        deliveries.forEach { delivery ->
            when {
                delivery.isOtt -> {
                    pnpService.insertPnpOrderType(
                        deliveryId = delivery.id,
                        placedAt = delivery.uncontractedOrderPlacedTime ?: 0L,
                        paidForTime = delivery.uncontractedOrderPaidForTime ?: 0L
                    )
                }
            }
        }
    }

    /**
     * Returns success, or failure carrying whatever was thrown, instead of propagating it.
     */
    private suspend fun trimDeliveryRelatedEntities(currentDeliveryIds: List<String>): Result<Unit> {
        return try {
            pnpRepo.trimOrdersToCurrent(currentDeliveryIds)
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    /**
     * Fetches the active tasks once and handles the response
     */
    fun fetchActiveTasks() {
        // Set without the check used by pollForActiveTasks, so an explicit fetch always runs, and
        // any poll started before it finishes returns early.
        activeFetchInProgress = true

        launch {
            degradedPerformanceUtil.addLog("Fetching active tasks")
            try {
                tasksService.fetchActiveTasks().let {
                    handleTasksResponse(it, Delivery.StorageType.CURRENT)
                    logUncompletedDeliveries(it)
                }
            } catch (notModifiedException: NotModifiedException) {
                handleTasksActiveNotModified()
            } catch (e: Exception) {
                // Other failures are wrapped in TaskSyncException and recorded, not rethrown.
                degradedPerformanceUtil.recordException(TaskSyncException(e))
            } finally {
                activeFetchInProgress = false
            }
        }
    }

    /**
     * Fetches future tasks for a driver
     */
    fun fetchFutureTasks() {
        // Does not read or set activeFetchInProgress, so it can overlap with active fetches and
        // polls.
        launch {
            try {
                degradedPerformanceUtil.addLog("Fetching future tasks")
                // Logged before the request, so it counts fetch attempts, including ones that
                // fail.
                tripOffersAnalyticsHelper.logFutureOrdersFetched()
                tasksService.fetchFutureTasks().let {
                    handleTasksResponse(it, Delivery.StorageType.FUTURE)
                }
            } catch (e: Exception) {
                degradedPerformanceUtil.recordException(TaskSyncException(e))
            }
        }
    }

    /**
     * Polls for offer and active task data, unless an active tasks fetch is already in progress.
     */
    fun pollForActiveTasks() {
        // The check and the set happen under one lock, so two concurrent polls cannot both start.
        // The early return leaves the method and releases the lock.
        synchronized(this) {
            if (activeFetchInProgress) {
                degradedPerformanceUtil.addLog("Active tasks fetch already in progress so returning early")
                return
            }
            activeFetchInProgress = true
        }

        launch {
            try {
                tasksService.pollActiveTasks().let {
                    handleTasksResponse(it, Delivery.StorageType.CURRENT)
                    logUncompletedDeliveries(it)
                    // Counted only after the response is fully handled. A not-modified reply also
                    // counts as a success, while other errors are dropped without logging or
                    // counting.
                    offerPollingManager.incrementSuccessfulActiveTaskFetches()
                }
            } catch (notModifiedException: NotModifiedException) {
                offerPollingManager.incrementSuccessfulActiveTaskFetches()
                handleTasksActiveNotModified()
            } catch (e: Exception) {
                // ignore
            } finally {
                activeFetchInProgress = false
            }
        }

    }

    /**
     * Every coroutine launched by this class runs on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
