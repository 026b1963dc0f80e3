/*
 * Drives the trip-offer screen as an MVI model. UI intents arrive through publish, and each
 * handler reads the latest OfferState from the cache, copies it with its changes and dispatches it
 * back. On first view the model loads the driver's time zone and the static-map choice, then
 * observes stored offers and turns each Offer into an OfferDetail card with orders, route and
 * summary. A once-per-second job trims expired cards and closes the screen once they are gone
 * after a view. Accept and reject lock the UI through isLoading, call the tasks API, log analytics
 * and telemetry, delete the stored offer, queue snackbars and then unlock.
 */
package com.garvotia.driver.offer_redesign

import android.content.Context
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.request.OfferAcceptLocation
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.Offer
import com.garvotia.data.entities.Task
import com.garvotia.data.memory.InMemoryDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.OfferAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.OfferDispositionEventHelper
import com.garvotia.driver.helpers.SgoOrderDetailsHelper
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.location.AmazonKeyGeofenceManager
import com.garvotia.driver.location.ArrivalGeofenceManager
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.location.utils.OfferAcceptLocationHelper
import com.garvotia.driver.offer.StreakManager
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore
import com.garvotia.driver.offer_redesign.util.SnackbarData
import com.garvotia.driver.offer_redesign.util.SnackbarQueue
import com.garvotia.driver.offer_redesign.util.SnackbarType
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore
import com.garvotia.driver.tasks.network.TasksFetchManager
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.DisableArrivalDwell
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle
import com.garvotia.driver.toggle.featureV2.OfferExperimentation
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.PnpOrderTypeService
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import com.garvotia.services.domain.tasks.ITasksService
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.Configs
import com.garvotia.toggles.Toggles
import com.garvotia.toggles.extensions.boolValue
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor takes every collaborator this model uses. The internal ones are also reached
 * from outside the class. Per-screen state lives in the cached OfferState and in the few mutable
 * fields below.
 */
class OfferModel(
    internal val deliveryRepo: IDeliveryRepository,
    internal val driverRepo: IDriverRepository,
    private val tasksFetchManager: TasksFetchManager,
    internal val reapStreakManager: ReapStreakManager,
    internal val api: ITasksService,
    private val arrivalDwell: DisableArrivalDwell,
    private val geofenceManager: ArrivalGeofenceManager,
    private val tripOfferExperimentFeatureToggle: TripOfferExperimentFeatureToggle,
    private val streakManager: StreakManager,
    private val pnpService: PnpOrderTypeService,
    internal val offerAnalytics: OfferAnalyticsHelper,
    private val deliveryAnalytics: DeliveryCompletionRateEventHelper,
    private val snpService: ShopAndPayService,
    private val deliveryCompletionHelperDataStore: DeliveryCompletionHelperDataStore,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val offerAcceptLocationHelper: OfferAcceptLocationHelper,
    internal val funnelAnalytics: DeliveryFunnelAnalyticsHelper,
    private val amazonKeyGeofenceManager: AmazonKeyGeofenceManager,
    internal val offerDispositionEventHelper: OfferDispositionEventHelper,
    private val offerDetailsUiFormatter: OfferDetailsUiFormatter,
    private val complianceController: ComplianceController,
    private val crashRecoveryDataStore: CrashRecoveryDataStore
) : BaseModel<OfferIntent, OfferState>() {

    internal var offersDisplayed = false
    /**
     * Holds the largest expiration among the offers the driver has viewed. A value of 0 means none
     * has been viewed yet, and handleExpiration treats any non-zero value as "offers were viewed".
     */
    private var viewedOfferMaxExpirationTime: Long = 0
    /**
     * When true, observeOffers skips fetching shop-and-pay items and handleExpiration starts no
     * timer.
     */
    var testingMode = false
    /**
     * Holds the running trim loop. handleExpiration cancels it before assigning a new one, so a
     * fresh offer list never leaves an older loop running.
     */
    private var trimJob: Job? = null

    @ExposeForTestSpy
    internal var driverTimeZone: String = "America/Chicago"

    /**
     * Supplies disableAutoExpiration, the static-map flags and staticMapDurationMs. It is a var so
     * a different config object can be assigned.
     */
    var redesignConfig = Configs.OfferRedesignConfig
    /**
     * Read by disableBackButton to decide whether the back button is hidden.
     */
    var offerExperimentation = Toggles.OfferExperimentationToggle

    /**
     * Routes each OfferIntent to exactly one handler. Handlers that need I/O start their own
     * coroutines, so publish itself returns without waiting.
     */
    override fun publish(intent: OfferIntent) {
        when (intent) {
            OfferIntent.AcceptButtonClicked -> accept()
            OfferIntent.RejectButtonClicked -> reject()
            OfferIntent.CardsExpanded -> cardsExpanded()
            is OfferIntent.CardsContracted -> cardsContracted(intent.fromBackButton)
            OfferIntent.RouteCardExpanded -> routeCardExpanded()
            OfferIntent.OrderCardExpanded -> orderCardExpanded()
            OfferIntent.BackButtonClicked -> backButtonTapped()
            is OfferIntent.TrackViewedOfferId -> trackId(intent.id)
        }
    }

    /**
     * Starts active-task polling and logs the screen view before any offer is shown. The
     * screen-view log includes whether the back button is hidden.
     */
    override fun onFirstViewRegistered() {
        tasksFetchManager.pollForActiveTasks()
        offerAnalytics.logScreenView(disableBackButton())

        launch {
            // A null driver or a null timeZoneId leaves driverTimeZone at its default.
            driverRepo.fetch()?.timeZoneId?.let { driverTimeZone = it }
            // Reads the first crash-time value from the data store, so this suspends until that
            // flow emits.
            val staticMap = showStaticMap()
            // The static-map flag goes into state before observeOffers starts. That way the first
            // offer render already carries it.
            mainContext {
                val lastState = getLastState()
                dispatchStates(lastState.copy(uiState = lastState.uiState.copy(showStaticMap = staticMap)))
                observeOffers()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport(reason = "Testing observers should be done in the data layer")
    internal fun observeOffers() {
        // Ties collection to the scope the base model provides. Every emission is the full current
        // offer list, not a delta.
        usingLifecycleScope { scope ->
            val flow = deliveryRepo.observeOffers()

            flow.map { offers ->
                if (!testingMode) {
                    offers.forEach { offer ->
                        mapSnpItemsIfApplicable(offer)
                    }
                }
                // Each emission replaces the whole card list and restarts the expiration handling.
                displayOffers(offers)
            }.launchIn(scope)
        }
    }

    @ExcludeFromJacocoGeneratedReport(reason = "This method simply aggregates other calls that are fully tested")
    internal fun displayOffers(offers: List<Offer>) {
        usingAppContext { context ->
            InMemoryDeliveryRepository.hasUnseenOffers = false
            launch {
                // Each offer becomes one card. For example, an offer with two deliveries gets two
                // order entries built with isBundle true, which gives them bundle icons A and B.
                val offerDetails = offers.map { offer ->
                    OfferState.OfferDetail(
                        offerId = offer.id,
                        expiration = offer.expirationTime,
                        duration = getOfferDuration(offer),
                        orders = offer.deliveries.mapIndexed { index, delivery ->
                            buildOrderState(context, delivery, index, offer.deliveries.size > 1)
                        },
                        route = buildRouteState(context, offer),
                        summary = buildSummaryState(context, offer)
                    ).also { logSummaryDataShown(it.summary, offer) }
                }
                // State is read again after the cards are built, so fields changed meanwhile, such
                // as viewedOfferId, are kept. Setting isLoading to false also clears a lock set by
                // accept or reject.
                val lastState = getLastState()
                dispatchStates(
                    lastState.copy(
                        uiState = lastState.uiState.copy(offerDetails = offerDetails, isLoading = false)
                    )
                )
                // Runs after the dispatch so it sees the new card list.
                handleExpiration()
            }
        }
    }

    /**
     * Decides whether the screen should close right away or start a loop that removes expired
     * cards. Auto-expiration turned off in config disables both.
     */
    internal fun handleExpiration() {
        if (testingMode || disableAutoExpiration()) {
            // No expiration timer
            return
        }
        trimJob?.cancel()
        // This value is captured once and handed to every iteration of the loop. An offer viewed
        // later only counts after the next call here, which happens on the next offer emission.
        val offersViewed = viewedOfferMaxExpirationTime != 0L
        // An empty list after a view closes the screen. For example, with a viewed max expiration
        // of 10_000 and a current time of 12_000 it sends TIMER_ENDED; at 8_000 it sends EXIT.
        if (getLastState().uiState.offerDetails.isEmpty() && offersViewed) {

            val expired = viewedOfferMaxExpirationTime <= System.currentTimeMillis()
            // All offers removed after offers were viewed; close the screen
            dispatchStates(
                getLastState().copy(
                    action = MviMessage.packageOneTimePayload(
                        if (expired) {
                            OfferState.OfferActions.TIMER_ENDED
                        } else {
                            OfferState.OfferActions.EXIT
                        }
                    )
                )
            )
            return
        }
        // Loops until cancelled. delay is the cancellation point between passes.
        trimJob = launch {
            while (true) {
                trimExpiredOffers(offersViewed)
                delay(1_000)
            }
        }
    }

    @ExposeForTestSpy
    private suspend fun trimExpiredOffers(offersViewed: Boolean) {
        // Each pass reads the current cards, logs and removes the expired ones, and either shows
        // the next snackbar or closes the screen.
        val offerDetails = getLastState().uiState.offerDetails
        val offerCount = offerDetails.size
        // Covers the list being emptied by accepts, rejects or repository updates while the loop
        // runs.
        if (offerCount == 0 && offersViewed) {
            // No offers and offers were previously shown; close the screen
            dispatchStates(
                getLastState().copy(
                    action = MviMessage.packageOneTimePayload(OfferState.OfferActions.EXIT)
                )
            )
            return
        }

        val currentMillis = System.currentTimeMillis()
        // An offer whose expiration equals the current millisecond counts as expired.
        val expiredDetails = offerDetails.filter { it.expiration <= currentMillis }

        // Logs each expired card with its order count and its restaurant names joined by commas.
        expiredDetails.forEach {
            offerAnalytics.logExpiredOffer(
                it.offerId,
                it.orders.size,
                it.orders.joinToString { restaurantDetails ->
                    restaurantDetails.restaurantName
                }
            )
        }

        // If nothing expired there is no snackbar, no dispatch and no delete on this pass.
        if (expiredDetails.isEmpty()) return

        // The expired message is queued before branching. When no cards remain it is not popped
        // here and stays in the queue.
        SnackbarQueue.addToQueue(
            SnackbarData(
                context.getString(R.string.offer_redesign_offer_expired),
                SnackbarType.Info
            )
        )

        // removeAll matches cards by OfferDetail equality against the filtered entries from this
        // same pass.
        val newOffers = getLastState().uiState.offerDetails.toMutableList()
        newOffers.removeAll(expiredDetails)
        val remaining = newOffers.toList()

        // When every card expired, the screen gets TIMER_ENDED instead of a list update.
        if (remaining.isEmpty()) {
            dispatchStates(
                getLastState().copy(
                    action = MviMessage.packageOneTimePayload(
                        OfferState.OfferActions.TIMER_ENDED
                    )
                )
            )
        } else {
            // Pops the oldest queued snackbar, which may be one queued earlier rather than this
            // expiry message. An empty queue sends an empty message.
            val snackbarPayload = SnackbarQueue.popQueue()?.let {
                MviMessage.packageOneTimePayload(it)
            } ?: MviMessage.empty()

            dispatchStates(
                getLastState().copy(
                    uiState = getLastState().uiState.copy(
                        offerDetails = remaining,
                        showSnackbar = snackbarPayload
                    )
                )
            )
        }

        // In both branches, each expired offer is deleted from the repository only after the state
        // dispatch.
        expiredDetails.forEach { deliveryRepo.deleteOffer(it.offerId) }
    }

    @ExposeForTestSpy
    internal suspend fun mapSnpItemsIfApplicable(offer: Offer) {
        offer.deliveries.forEach { delivery ->
            if (delivery.isShopAndPay && delivery.orderMerchantId != null) {
                try {
                    snpService.getShoppingOrderByShoppingId(
                        delivery.id,
                        delivery.orderMerchantId!!
                    )?.let {
                        delivery.snpItems.addAll(it.items)
                    }
                } catch (e: Exception) {
                    // Items stay unmapped if the order can't be fetched
                }
            }
        }
    }

    @ExposeForTestSpy
    internal fun logSummaryDataShown(summary: OfferState.OfferSummary, offer: Offer) {

        // Pay-per-mile is logged only when the summary metadata contains a PerMile entry. A null
        // payPerMileAmount is logged as 0.
        if (summary.metaData.any { it.type == OfferState.DeliveryMeta.Type.PerMile }) {
            offerAnalytics.logPayPerMileShown(offer.id, offer.payPerMileAmount ?: 0L)
        }
        // A Standard nudge logs with its label and a Wonder nudge logs its own event. A null nudge
        // logs nothing.
        summary.nudgeType.let {
            when (it) {
                is OfferState.OfferSummary.NudgeType.Standard -> {
                    offerAnalytics.logHighPayNudgeShown(offer.id, it.typeLabel)
                }

                OfferState.OfferSummary.NudgeType.Wonder -> {
                    offerAnalytics.logWonderHighPayNudgeShown(offer.id)
                }

                else -> { /* no-op */ }
            }
        }
    }

    /**
     * Logs against the currently viewed card, choosing future or regular events, before locking
     * the UI and starting the network call.
     */
    private fun accept() {
        // Without an app context, nothing is logged or locked.
        val context = usingAppContext { it } ?: return
        currentOfferLogHelper { offerId, restaurant, msRemaining, orderCount, isFuture ->
            if (isFuture) {
                offerAnalytics.logFutureOfferAccepted(offerId, msRemaining, disableBackButton())
            } else {
                offerAnalytics.logOfferAccepted(offerId, orderCount, restaurant, msRemaining, disableBackButton())
            }
        }

        // State is captured before lock, so the offer id is the one viewed at the moment of the
        // click.
        val state = getLastState()
        lock()
        launch {
            // The location is fetched before the offer lookup and may be null. The API accepts a
            // null location.
            val location = getLastLocation(context)
            // With no viewed offer the lock is released and nothing is sent.
            val offerId = state.uiState.viewedOfferId ?: run {
                unlock()
                return@launch
            }
            val offer = deliveryRepo.fetchOfferById(offerId)
            // A missing stored offer only unlocks. Otherwise performAccept is responsible for
            // unlocking.
            offer?.let { performAccept(context, offer, location) } ?: unlock()
        }
    }

    /**
     * Turns the helper's callback into a suspend result. It resumes with whatever location the
     * callback delivers, which can be null.
     */
    private suspend fun getLastLocation(context: Context): OfferAcceptLocation? = suspendCoroutine { continuation ->
        runBlocking {
            offerAcceptLocationHelper.fetchMostRecentLocation(context) { location ->
                continuation.resume(location)
            }
        }
    }

    private suspend fun performAccept(
        context: Context,
        offer: Offer,
        offerAcceptLocation: OfferAcceptLocation?
    ) {

        try {
            // Runs before the API call, so the streak manager hears about the offer even when the
            // accept then fails.
            reapStreakManager.offerActedUpon(offer.id)
            api.acceptOffer(offer.id, offerAcceptLocation)
            // Future offers take the lighter success path, which has no geofences or delivery
            // analytics.
            if (offer.isFuture) {
                onFutureAcceptSuccess(offer)
            } else {
                onAcceptSuccess(context, offer, offer.isSgo())
            }
        } catch (e: NetworkCallException) {
            // Every NetworkCallException shows the accept-failure snackbar first, whatever its
            // code.
            showAcceptError()
            when (e.responseCode()) {
                // On 409 the event is only logged. The stored offer is kept and no toast is shown.
                409 -> {
                    // 409 - CONFLICT
                    currentOfferLogHelper { offerId, restaurant, msRemaining, orderCount, _ ->
                        offerAnalytics.logOfferAccept409(offerId, orderCount, restaurant, msRemaining)
                    }
                }

                // For these codes the event is logged as an accepted expired offer and the offer
                // is deleted. No toast follows.
                400, 422, 403, 404 -> {
                    offerAnalytics.logAcceptedExpiredOffer(
                        offer.id,
                        offer.deliveries.size,
                        offer.deliveries.joinToString { it.pickup.name }
                    )
                    deliveryRepo.deleteOffer(offer.id)
                }

                else -> {
                    // Any other code is logged as a timeout and followed by the network-error
                    // toast.
                    currentOfferLogHelper { offerId, restaurant, msRemaining, orderCount, _ ->
                        offerAnalytics.logOfferAcceptTimeout(offerId, orderCount, restaurant, msRemaining)
                    }
                    onGeneralNetworkFail()
                }
            }
        } catch (e: CancellationException) {
            // Unlocks before rethrowing so the coroutine still completes as cancelled and the UI
            // is not left locked.
            unlock()
            throw e
        } catch (e: Exception) {
            // Non-network exceptions are handled the same way as an unknown response code.
            showAcceptError()
            currentOfferLogHelper { offerId, restaurant, msRemaining, orderCount, _ ->
                offerAnalytics.logOfferAcceptTimeout(offerId, orderCount, restaurant, msRemaining)
            }
            onGeneralNetworkFail()
        }

        // The catch blocks absorb every Exception but a cancellation, so the screen is unlocked
        // after success and after handled failures.
        unlock()
    }

    /**
     * Dispatches the error snackbar directly, bypassing SnackbarQueue, so it appears even when
     * other messages are waiting.
     */
    private fun showAcceptError() {
        val message = context.getString(R.string.offer_v2_offer_accepted_failure)
        val data = SnackbarData(message, SnackbarType.Error)

        val state = getLastState()
        dispatchStates(
            state.copy(
                uiState = state.uiState.copy(
                    showSnackbar = MviMessage.packageOneTimePayload(data)
                )
            )
        )
    }

    /**
     * Same pattern as showAcceptError, with the reject-failure text. doReject uses it for every
     * failure.
     */
    internal fun showRejectError() {
        val message = context.getString(R.string.offer_v2_offer_rejected_failure)
        val data = SnackbarData(message, SnackbarType.Error)

        val state = getLastState()
        dispatchStates(
            state.copy(
                uiState = state.uiState.copy(
                    showSnackbar = MviMessage.packageOneTimePayload(data)
                )
            )
        )
    }

    /**
     * Runs only after the API accepted a non-future offer. It logs, sets up location triggers,
     * records order types, removes the offer and updates the cards in a single dispatch.
     */
    private suspend fun onAcceptSuccess(
        context: Context,
        offer: Offer,
        isSgo: Boolean
    ) {

        // Logs against the viewed card in state, using its current remaining time.
        currentOfferLogHelper { offerId, restaurant, msRemaining, orderCount, _ ->
            offerAnalytics.logOfferAcceptedSuccess(offerId, orderCount, restaurant, msRemaining)
        }
        deliveryAnalytics.addAcceptedOffer(offer.deliveries.map { it.id }.toHashSet())
        logOfferAccepted(offer)
        offerDispositionEventHelper.addAcceptedOffer(offer.id)

        // Geofences are created only through the second lambda passed to arrivalDwell.apply; the
        // first lambda does nothing.
        arrivalDwell.apply({ }, { geofenceManager.createGeofencesFromDetails(context, offer) })
        amazonKeyGeofenceManager.createPreCheckGeofences(context, offer)
        // notifyAccept runs only when the toggle runs this block and the reject streak is enabled.
        tripOfferExperimentFeatureToggle.apply({
            if (tripOfferExperimentFeatureToggle.rejectStreakEnabled()) {
                streakManager.notifyAccept()
            }
        })

        offer.deliveries.forEach {
            if (it.isOtt) {
                // Missing placed or paid times are stored as 0.
                pnpService.insertPnpOrderType(
                    it.id,
                    it.uncontractedOrderPlacedTime ?: 0,
                    it.uncontractedOrderPaidForTime ?: 0
                )
            }

            if (it.isShopAndPay && it.orderMerchantId != null) {
                // The returned order is not used here.
                snpService.getShoppingOrderByShoppingId(it.id, it.orderMerchantId!!)
            }
        }

        // The offer is deleted before the state update. The local card removal below does not wait
        // for the repository flow.
        deliveryRepo.deleteOffer(offer.id)

        SnackbarQueue.addToQueue(
            SnackbarData(
                context.getString(R.string.offer_v2_offer_accepted),
                SnackbarType.Success
            )
        )

        var state = getLastState()
        state = state.copy(
            uiState = state.uiState.copy(
                offerDetails = state.uiState.offerDetails.without(offer.id)
            )
        )

        // The success snackbar is shown only if offers are still stored. For example, with two
        // offers, accepting one leaves a count of 1, so it is popped; with one offer it stays
        // queued.
        if (deliveryRepo.fetchOfferCount() > 0) {
            SnackbarQueue.popQueue()?.let {
                state = state.copy(
                    uiState = state.uiState.copy(
                        showSnackbar = MviMessage.packageOneTimePayload(it)
                    )
                )
            }
        }
        // All changes land in one dispatch, so the UI never shows the card removed without the
        // snackbar.
        dispatchStates(state)
    }

    /**
     * The future-offer success path skips geofences, delivery analytics and order-type records. It
     * syncs future tasks last.
     */
    private suspend fun onFutureAcceptSuccess(offer: Offer) {
        currentOfferLogHelper { offerId, restaurant, msRemaining, _, _ ->
            offerAnalytics.logFutureOfferAcceptedSuccess(offerId, restaurant, msRemaining)
        }
        logOfferAccepted(offer)

        deliveryRepo.deleteOffer(offer.id)

        SnackbarQueue.addToQueue(
            SnackbarData(
                context.getString(R.string.offer_v2_offer_accepted),
                SnackbarType.Success
            )
        )

        var state = getLastState()
        state = state.copy(
            uiState = state.uiState.copy(
                offerDetails = state.uiState.offerDetails.without(offer.id)
            )
        )

        if (deliveryRepo.fetchOfferCount() > 0) {
            SnackbarQueue.popQueue()?.let {
                state = state.copy(
                    uiState = state.uiState.copy(
                        showSnackbar = MviMessage.packageOneTimePayload(it)
                    )
                )
            }
        }

        dispatchStates(state)

        // Runs after the state dispatch, so the card is already gone while future tasks sync.
        api.syncFutureTasks()
    }

    /**
     * Returns a new list without any card carrying offerId. An unknown id returns an equal list.
     */
    private fun List<OfferState.OfferDetail>.without(offerId: String): List<OfferState.OfferDetail> {
        return filter { it.offerId != offerId }
    }

    /**
     * Does not lock by itself; doReject does. With no viewed id or no stored offer, nothing
     * happens and nothing is logged.
     */
    private fun reject() {
        val context = usingAppContext { it } ?: return
        launch {
            val offerId = getLastState().uiState.viewedOfferId ?: return@launch
            deliveryRepo.fetchOfferById(offerId)?.let { offer ->
                doReject(context, offer)
            }
        }
    }

    private fun backButtonTapped() {
        // Both back-button events are logged only when an offer is being viewed. EXIT is sent in
        // either case.
        getLastState().uiState.viewedOfferId?.let {
            offerAnalytics.logBackButton(it)
            offerAnalytics.logBackButtonWhileCollapsed(it)
        }
        dispatchStates(
            getLastState().copy(
                action = MviMessage.packageOneTimePayload(OfferState.OfferActions.EXIT)
            )
        )
    }

    private fun cardsExpanded() {
        offerAnalytics.logCardsExpanded()
    }

    private fun cardsContracted(fromBackButton: Boolean) {
        // Nothing is logged when no offer is viewed. The back-button event is added only when the
        // collapse came from the back button.
        getLastState().uiState.viewedOfferId?.let { id ->
            offerAnalytics.logCardsContracted(id)
            if (fromBackButton) offerAnalytics.logBackButtonWhileExpanded(id)
        }
    }

    private fun routeCardExpanded() {
        offerAnalytics.logRouteCardExpanded()
    }

    private fun orderCardExpanded() {
        offerAnalytics.logOrderCardExpanded()
    }

    /**
     * Sets viewedOfferId first, then raises the viewed max expiration and logs the view. Future
     * offers are not added to the disposition helper.
     */
    private fun trackId(id: String) {

        val currentState = getLastState()
        val oldUiState = getLastState().uiState
        val newUIState = oldUiState.copy(viewedOfferId = id)

        dispatchStates(currentState.copy(uiState = newUIState))

        // Reads state after the dispatch so currentOfferLogHelper sees the new viewedOfferId. An
        // id with no matching card only updates the id.
        getLastState().uiState.offerDetails.find { it.offerId == id }?.let {
            setViewedOfferMaxExpirationTime(it.expiration)
            currentOfferLogHelper { offerId, restaurant, _, orderCount, _ ->
                if (it.summary.isFuture) {
                    offerAnalytics.logFutureOfferViewed(offerId, restaurant)
                } else {
                    // Wrapped in launch because addViewedOffer suspends while this handler does
                    // not.
                    launch {
                        offerDispositionEventHelper.addViewedOffer(offerId)
                    }
                    offerAnalytics.logOfferViewed(offerId, orderCount, restaurant)
                }
            }
        }
    }

    /**
     * Only ever raises the value, except that 0 resets it. For example, with current 5000, a new
     * value of 3000 keeps 5000, 7000 replaces it, and 0 clears it.
     */
    private fun setViewedOfferMaxExpirationTime(newMax: Long) {
        if (newMax == 0L || newMax > viewedOfferMaxExpirationTime) {
            viewedOfferMaxExpirationTime = newMax
        }
    }

    /**
     * Sets isLoading to show the lock. unlock clears it, and so does any later displayOffers
     * dispatch.
     */
    private fun lock() {
        val lastState = getLastState()

        dispatchStates(
            lastState.copy(
                uiState = lastState.uiState.copy(isLoading = true)
            )
        )
    }

    internal fun unlock() {
        val lastState = getLastState()
        dispatchStates(
            lastState.copy(
                uiState = lastState.uiState.copy(isLoading = false)
            )
        )
    }

    /**
     * Locks and then calls the API in a coroutine. Success takes the future or regular path;
     * failures show the reject snackbar and, depending on the code, delete the offer or toast.
     */
    internal fun doReject(context: Context, offer: Offer) {
        lock()
        launch {
            try {
                api.rejectOffer(offer.id)
                if (offer.isFuture) {
                    onFutureRejectSuccess(offer)
                } else {
                    onRejectSuccess(context, offer)
                }
            } catch (e: CancellationException) {
                unlock()
                throw e
            } catch (e: Exception) {
                showRejectError()
                if (e is NetworkCallException) {
                    when (e.responseCode()) {
                        // On 409 only the snackbar already shown applies; the offer stays stored.
                        409 -> {
                            // do nothing as snack-bar already updated
                        }

                        // These codes delete the stored offer, the same way accept does.
                        400, 422, 403, 404 -> {
                            deliveryRepo.deleteOffer(offer.id)
                        }

                        else -> onGeneralNetworkFail()
                    }
                } else {
                    // something unexpected happened
                    onGeneralNetworkFail()
                }
            }
            // Reached after success and after handled failures. On cancellation the catch above
            // has already unlocked before rethrowing.
            unlock()
        }
    }

    /**
     * Switches to Main to show the toast. If no activity is available, nothing is shown.
     */
    internal suspend fun onGeneralNetworkFail() = withContext(Dispatchers.Main) {
        getOptionalActivity()?.let { activity ->
            Toast.makeText(
                activity,
                context.getString(R.string.network_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Mirrors onAcceptSuccess for rejection. It notifies a reassign instead of an accept, removes
     * the card and pops a snackbar only while offers remain.
     */
    internal suspend fun onRejectSuccess(context: Context, offer: Offer) {
        currentOfferLogHelper { offerId, restaurant, msRemaining, orderCount, _ ->
            offerAnalytics.logOfferRejectSuccess(offerId, orderCount, restaurant, msRemaining)
        }
        tripOfferExperimentFeatureToggle.apply({
            if (tripOfferExperimentFeatureToggle.rejectStreakEnabled()) {
                streakManager.notifyReassign()
            }
        })
        logOfferRejected(offer)
        offerDispositionEventHelper.addRejectedOffer(offer.id)

        deliveryRepo.deleteOffer(offer.id)

        SnackbarQueue.addToQueue(
            SnackbarData(
                context.getString(R.string.offer_v2_offer_rejected),
                SnackbarType.Info
            )
        )

        var state = getLastState()
        state = state.copy(
            uiState = state.uiState.copy(
                offerDetails = state.uiState.offerDetails.without(offer.id)
            )
        )

        if (deliveryRepo.fetchOfferCount() > 0) {
            SnackbarQueue.popQueue()?.let {
                state = state.copy(
                    uiState = state.uiState.copy(
                        showSnackbar = MviMessage.packageOneTimePayload(it)
                    )
                )
            }
        }

        dispatchStates(state)
    }

    /**
     * Future rejects call rejectFuture instead of deleteOffer. No card removal or snackbar is
     * dispatched here.
     */
    internal suspend fun onFutureRejectSuccess(offer: Offer) {
        currentOfferLogHelper { offerId, restaurant, msRemaining, _, _ ->
            offerAnalytics.logFutureOfferRejectedSuccess(offerId, restaurant, msRemaining)
        }
        logOfferRejected(offer)
        deliveryRepo.rejectFuture(offer.id)
    }

    /**
     * Sends one telemetry event whose value is the delivery count. The order type comes from the
     * first delivery, so deliveries must not be empty. Tags are the union of every delivery's
     * tags, plus BUNDLED_ORDER if any delivery was recorded as bundled.
     */
    private suspend fun logOfferRejected(offer: Offer) {
        val type = offer.deliveries.first().deliveryOrderType.name
        val tags = HashSet<String>()

        for (delivery in offer.deliveries) {
            tags.addAll(delivery.deliveryTags)
            if (deliveryCompletionHelperDataStore.deliveryWasBundled(delivery.id)) {
                tags.add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
            }
        }

        deliveryTelemetryHelper.sendTelemetryEvent(
            "offer_rejected",
            offer.deliveries.size.toDouble(),
            "Trip Offers",
            mutableMapOf(
                "offerId" to listOf(offer.id),
                "orderType" to listOf(type),
                "tags" to tags.toList()
            )
        )

        // The bundled-delivery records are cleared only after the telemetry is sent, so the tag
        // check above still sees them.
        offer.deliveries.map { it.id }.toHashSet().let {
            deliveryCompletionHelperDataStore.removeBundledDeliveries(it)
        }
    }

    /**
     * Same tag collection and event as logOfferRejected, under offer_accepted. It leaves the
     * bundled records in place.
     */
    private suspend fun logOfferAccepted(offer: Offer) {
        val type = offer.deliveries.first().deliveryOrderType.name
        val tags = HashSet<String>()

        for (delivery in offer.deliveries) {
            tags.addAll(delivery.deliveryTags)
            if (deliveryCompletionHelperDataStore.deliveryWasBundled(delivery.id)) {
                tags.add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
            }
        }

        deliveryTelemetryHelper.sendTelemetryEvent(
            "offer_accepted",
            offer.deliveries.size.toDouble(),
            "Trip Offers",
            mutableMapOf(
                "offerId" to listOf(offer.id),
                "orderType" to listOf(type),
                "tags" to tags.toList()
            )
        )
    }

    /**
     * Builds one order card. It chooses the icon and title, the item map (grouped for scheduled
     * group orders), disclaimers and whether the card can expand.
     */
    @ExposeForTestSpy
    internal fun buildOrderState(
        context: Context,
        delivery: Delivery,
        deliveryIndex: Int,
        isBundle: Boolean
    ): OfferState.OfferOrderDetails {
        val icon = getOrderIconId(deliveryIndex, isBundle, delivery)
        val title = getOrderTitle(delivery)
        val sgo = delivery.isScheduledGroupOrder

        val allItems = getOrderItems(delivery)

        val showNoDimsDisclaimer = showNoDimensDisclaimer(delivery.items)
        var orderDetailQuantity: String? = null
        var showItemsList = true
        var orderDetailsDisclaimer: String? = null
        // There are three outcomes. A count above 0 with items gives a quantity and an item list.
        // For example, totalItems 3 with no items gives the quantity plus the no-details
        // disclaimer and a card that cannot expand. A count of 0 gives no quantity, the no-count
        // disclaimer and a card that cannot expand.
        if (delivery.totalItems != 0) {
            // The count is passed both as the plural selector and as the format argument.
            orderDetailQuantity = context.resources.getQuantityString(
                R.plurals.offer_v2_item_count,
                delivery.totalItems,
                delivery.totalItems
            )
            if (delivery.items.isEmpty()) {
                offerAnalytics.logOfferMissingItemDetails(delivery.offerId)
                orderDetailsDisclaimer = context.getString(R.string.offer_details_order_no_item_details_disclaimer)
                showItemsList = false
            }
        } else { // If getTotalItems comes back empty
            offerAnalytics.logOfferMissingItemCount(delivery.offerId)
            orderDetailsDisclaimer = context.getString(R.string.offer_details_order_no_item_count_and_details_disclaimer)
            showItemsList = false
        }

        return OfferState.OfferOrderDetails(
            orderIcon = icon,
            orderTitle = title,
            restaurantName = delivery.pickup.name,
            itemCountLabel = orderDetailQuantity,
            tags = offerDetailsUiFormatter.getOfferTags(delivery = delivery),
            items = allItems,
            snpItems = delivery.snpItems,
            isSgo = sgo,
            sgoDinerNames = if (sgo) SgoOrderDetailsHelper.getSgoDinerNames(allItems) else null,
            sgoItemCountMap = if (sgo) SgoOrderDetailsHelper.getSgoItemCountMap(allItems) else null,
            showNoDimensDisclaimer = showNoDimsDisclaimer,
            missingItemsDataDisclaimer = orderDetailsDisclaimer,
            isCardExpandable = showItemsList
        )
    }

    @ExposeForTestSpy
    private fun getOrderIconId(deliveryIndex: Int, isBundle: Boolean, delivery: Delivery): Int {
        return when {
            isBundle -> when (deliveryIndex) {
                0 -> R.drawable.offer_bundle_a
                1 -> R.drawable.offer_bundle_b
                2 -> R.drawable.offer_bundle_c
                else -> R.drawable.fork_knife
            }

            delivery.isShopAndPay -> R.drawable.icn_shopping_cart_filled
            else -> R.drawable.fork_knife
        }
    }

    @ExposeForTestSpy
    private fun getOrderTitle(delivery: Delivery): Int {
        return if (delivery.isShopAndPay) {
            R.string.offer_v2_title_shop
        } else {
            R.string.offer_v2_title_order
        }
    }

    @ExposeForTestSpy
    private fun getOrderItems(delivery: Delivery): Map<String, List<DeliveryItem>> {
        val sgo = delivery.isScheduledGroupOrder
        return if (sgo) {
            delivery.groupedDeliveryItems
        } else {
            mapOf("" to delivery.items)
        }
    }

    @ExposeForTestSpy
    private fun showNoDimensDisclaimer(itemList: List<DeliveryItem>): Boolean {
        if (complianceController.complianceConfig.weightsAndDimensionsRequired) {
            val disclaimerNeeded = itemList.all { item ->
                (item.weightLowerBound == null) && (item.sizeLowerBound == null) &&
                    (item.weightUpperBound == null) && (item.sizeUpperBound == null)
            }
            return disclaimerNeeded
        }

        return false
    }

    @ExposeForTestSpy
    internal fun buildRouteState(context: Context, offer: Offer): OfferState.OfferRoute {
        val iconIds = listOf(
            R.drawable.route_bundle_a,
            R.drawable.route_bundle_b,
            R.drawable.route_bundle_c
        )

        // sortedBy is stable, so each delivery's tasks keep their relative order.
        val tasks = offer.tasks
            .filter { !it.isIncremental }
            .sortedBy { it.deliveryId }

        val isBundle = offer.deliveries.size > 1
        // Bundle icons apply only for 2 or 3 deliveries. A 4-delivery offer gets an empty map, and
        // no stop shows an icon.
        val bundledWithinIconSupport = isBundle && offer.deliveries.size <= iconIds.count()
        val deliveryIds: Map<String, Int> = if (bundledWithinIconSupport) {
            // Icons follow the order of distinct delivery ids in the sorted tasks. For example,
            // ids "a" and "b" map to route icons A and B.
            tasks.distinctBy { it.deliveryId }.mapIndexed { index, task -> task.deliveryId to iconIds[index] }.toMap()
        } else {
            HashMap<String, Int>()
        }

        val taskMetaDatas = tasks.map { task ->
            val delivery = offer.deliveries.first { it.id == task.deliveryId }
            val isPickup = task.type == Task.TaskType.PICKUP
            val isSnp = offer.isSnp()
            val location = getLocation(delivery, task.type)
            OfferState.TaskData(
                task.type,
                task.deliveryId,
                address = "${location.address1}, ${location.city}, ${location.state} ${location.zip}",
                time = getRouteTime(context, delivery, task.type),
                tags = offerDetailsUiFormatter.getOfferTags(
                    delivery = delivery,
                    type = task.type
                ),
                instructions = location.notes,
                mapData = MapMarkerData(
                    LatLng(location.lat, location.lng),
                    getMapIcon(isPickup, isSnp)
                ),
                bundleIcons = deliveryIds[task.deliveryId]?.let { mutableListOf(it) } ?: mutableListOf()
            )
        }

        return OfferState.OfferRoute(
            tasks = if (isBundle) {
                val merged = mutableListOf<OfferState.TaskData>()
                var lastPickup: Location? = null
                var lastPickupData: OfferState.TaskData? = null
                taskMetaDatas.forEach { taskDisplayData ->
                    if (taskDisplayData.type == Task.TaskType.PICKUP) {
                        val delivery = offer.deliveries.first { delivery -> delivery.id == taskDisplayData.deliveryId }
                        // Locations are compared with equals, so two identical pickups in
                        // different deliveries merge.
                        if (delivery.pickup != lastPickup) {
                            // First pickup at this location
                            merged.add(taskDisplayData)
                            lastPickup = delivery.pickup
                            lastPickupData = taskDisplayData
                        } else {
                            // We have an overlapping pickup, add its bundle icon instead of adding it to the list
                            taskDisplayData.bundleIcons.firstOrNull()?.let {
                                lastPickupData?.bundleIcons?.add(it)
                            }
                        }
                    } else {
                        // Dropoffs are always listed
                        merged.add(taskDisplayData)
                    }
                }
                merged
            } else {
                taskMetaDatas
            },
            isStylingEnabled = complianceController.isStylingEnabled()
        )
    }

    @ExposeForTestSpy
    private fun getLocation(delivery: Delivery, type: Task.TaskType): Location {
        return when (type) {
            Task.TaskType.PICKUP -> delivery.pickup
            Task.TaskType.DROPOFF -> delivery.dropoff
            Task.TaskType.RETURN -> throw IllegalStateException("Unexpected task type: RETURN")
        }
    }

    /**
     * Uses the estimated time when present, otherwise the preferred one. It formats in the
     * device's default zone, not driverTimeZone, for example "1:05 PM" inserted into the pickup-by
     * or dropoff-by string.
     */
    private fun getRouteTime(context: Context, delivery: Delivery, taskType: Task.TaskType): String {
        val formatter = DateTimeFormatter.ofPattern("h:mm a")
        val localTime: LocalTime
        val stringFormat: Int
        when (taskType) {
            Task.TaskType.PICKUP -> {
                // need to use estimated pickup time if available
                val pickupTime = delivery.times.estimatedPickup
                    ?: delivery.times.preferredPickupTime
                localTime = Instant.ofEpochMilli(pickupTime)
                    .atZone(ZoneId.systemDefault())
                    .toLocalTime()
                stringFormat = R.string.offer_v2_pickup_by_format
            }

            Task.TaskType.DROPOFF -> {
                val dropoffTime = delivery.times.estimatedDropoff
                    ?: delivery.times.preferredDropoffTime
                localTime = Instant.ofEpochMilli(dropoffTime)
                    .atZone(ZoneId.systemDefault())
                    .toLocalTime()
                stringFormat = R.string.offer_v2_dropoff_by_format
            }

            Task.TaskType.RETURN -> throw IllegalStateException("Unexpected task type: RETURN")
        }

        return context.getString(stringFormat, formatter.format(localTime))
    }

    @ExcludeFromJacocoGeneratedReport(reason = "This method simply aggregates other calls that are fully tested")
    internal fun buildSummaryState(context: Context, offer: Offer): OfferState.OfferSummary {
        val isShowOfferFullAddressOnOverviewEnabled = complianceController.isShowOfferFullAddressOnOverviewEnabled()
        return OfferState.OfferSummary(
            offerIcon = getSummaryIcon(offer),
            offerType = offerDetailsUiFormatter.getOfferTitle(offer),
            overrideColor = getSummaryTitleColor(offer),
            restaurantNames = offer.deliveries.map { it.pickup.name }.distinct().toList(),
            isShowOfferFullAddressOnOverviewEnabled = isShowOfferFullAddressOnOverviewEnabled,
            address = getAddress(offer, isShowOfferFullAddressOnOverviewEnabled),
            amount = offerDetailsUiFormatter.getOfferAmount(offer) {
                // This lambda logs an unknown total. When it runs is up to getOfferAmount.
                offerAnalytics.logTotalUnknown()
            },
            amountDetail = getSummaryDetailString(context, offer),
            metaData = offerDetailsUiFormatter.getOfferMetadata(context, offer),
            attributeIcons = offerDetailsUiFormatter.getOfferTags(offer = offer),
            isFuture = offer.isFuture,
            futureMessage = getFutureMessage(context, offer),
            isStylingEnabled = complianceController.isStylingEnabled(),
            nudgeType = getNudgeType(offer)
        )
    }

    @ExposeForTestSpy
    private fun getSummaryIcon(offer: Offer): Int {
        return when {
            offer.isSgo() -> R.drawable.group_order_icon
            offer.enRouteBundle -> R.drawable.offer_add_on
            offer.isCatering() -> R.drawable.offer_catering
            offer.deliveries.size == 2 -> R.drawable.bundle_of_2
            offer.deliveries.size == 3 -> R.drawable.bundle_of_3
            offer.isOtt() -> R.drawable.place_and_pay_icon
            offer.isSnp() -> R.drawable.offer_shop_and_pay_icon

            else -> R.drawable.fork_knife_solid_background
        }
    }

    @ExposeForTestSpy
    private fun getSummaryTitleColor(offer: Offer): Int? {
        return when {
            offer.isSnp() -> R.color.cookbook_accent_tomato
            else -> null
        }
    }

    @ExposeForTestSpy
    internal fun getOfferDuration(offer: Offer): Long {
        return offer.expirationTime - offer.offeredTime
    }

    @ExposeForTestSpy
    private fun getNudgeType(offer: Offer): OfferState.OfferSummary.NudgeType? {
        if (!offer.isHighPay) return null
        return when {
            offer.isWonder -> OfferState.OfferSummary.NudgeType.Wonder
            else -> OfferState.OfferSummary.NudgeType.Standard(offer.highPayDisplayText)
        }
    }

    @ExposeForTestSpy
    private fun getSummaryDetailString(context: Context, offer: Offer): String {
        return if (showTip()) {
            val payText: String = offer.incrementalQuoteTotal.formatPenniesAsCurrency()
            val tipText: String = offer.incrementalTip.takeIf { it > 0 }?.formatPenniesAsCurrency()
                ?: context.getString(R.string.offer_v2_tip_0_value)
            "$payText + $tipText ${context.getString(R.string.offer_v2_tip)}".trim()
        } else {
            context.getString(R.string.offer_v2_delivery_pay_and_tip)
        }
    }

    @ExposeForTestSpy
    private fun getFutureMessage(context: Context, offer: Offer): String? {
        return if (offer.isFuture) {
            val pickupTime = offer.deliveries.first().times.preferredPickupTime
            val placement = TimeHelperV2.getTodayOrTomorrowString(pickupTime, driverTimeZone)
                ?.let {
                    context.getString(it)
                } ?: ""
            val time = TimeHelperV2.formatTimeInMillis(pickupTime, driverTimeZone, "h:mm a")?.lowercase(Locale.ROOT)
            String.format(context.getString(R.string.offer_v2_future_msg_format), placement, time)
        } else {
            null
        }
    }

    @ExposeForTestSpy
    private fun getAddress(offer: Offer, showFullAddressEnabled: Boolean): String? {
        val restaurants = offer.deliveries.map { it.pickup.name }.distinct()

        return when {
            restaurants.size > 1 -> null
            showFullAddressEnabled -> {
                val pickup = offer.deliveries.first().pickup
                "${pickup.address1}, ${pickup.city}, ${pickup.state} ${pickup.zip}"
            }
            enableCardExpansion() -> {
                null
            }
            else -> {
                val pickup = offer.deliveries.first().pickup
                "${pickup.address1}, ${pickup.city} ${pickup.state}"
            }
        }
    }

    @ExposeForTestSpy
    private fun getMapIcon(isPickup: Boolean, isSnP: Boolean): Int {
        return if (isPickup) {
            if (isSnP) {
                R.drawable.offer_v2_map_shop_icon
            } else {
                R.drawable.icn_map_pickup
            }
        } else {
            R.drawable.icn_map_dropoff
        }
    }

    @ExposeForTestSpy
    private fun showTip(): Boolean {
        return complianceController.showOfferTip()
    }

    @ExposeForTestSpy
    internal fun getCurrentLocation(): LatLng? {
        LocationService.getLastLocation()?.let { location ->
            return LatLng(location.latitude, location.longitude)
        }
        return null
    }

    /**
     * Calls the logger only when a card matches viewedOfferId. Restaurant names are joined with
     * commas. msRemaining is expiration minus now and goes negative once expired; for example,
     * 60_000 minus 45_000 gives 15_000.
     */
    internal fun currentOfferLogHelper(
        atyIdLogger: (offerId: String, restaurantName: String, msRemaining: Long, orderCount: Int, isFuture: Boolean) -> Unit
    ) {
        val offerState = getLastState()

        offerState.uiState.offerDetails
            .find { it.offerId == offerState.uiState.viewedOfferId }
            ?.let { offer ->
                atyIdLogger(
                    offer.offerId,
                    offer.orders.map { it.restaurantName }.joinToString(),
                    offer.expiration - System.currentTimeMillis(),
                    offer.orders.size,
                    offer.summary.isFuture
                )
            }
    }

    @ExposeForTestSpy
    internal fun getLastState(): OfferState = getFromCache(OfferState::class) ?: OfferState(
        OfferState.OfferUIState(
            disableAutoExpiration = disableAutoExpiration(),
            hideBackButton = disableBackButton()
        )
    )

    @ExposeForTestSpy
    internal fun disableBackButton(): Boolean = OfferExperimentation.Companion.shouldHideBackButton(offerExperimentation)

    @ExposeForTestSpy
    private fun disableAutoExpiration(): Boolean = redesignConfig.disableAutoExpiration.boolValue()

    @ExposeForTestSpy
    internal fun enableCardExpansion() = complianceController.enableOfferCardExpansion()

    @ExposeForTestSpy
    internal suspend fun showStaticMap(): Boolean {
        val newCrashTime = crashRecoveryDataStore.mapCrashTimeMsFlow.first()
        val fallbackDuration = redesignConfig.staticMapDurationMs + newCrashTime
        return redesignConfig.forceStaticMap.boolValue() ||
            (redesignConfig.fallbackToStaticMap.boolValue() &&
                System.currentTimeMillis() < fallbackDuration)
    }
}
