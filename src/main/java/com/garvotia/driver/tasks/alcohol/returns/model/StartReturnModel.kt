/*
 * Drives a screen that starts the return of alcohol deliveries for an accepted offer. An
 * Initialize intent stores the offer id, delivery id and reason, then subscribes to the offer's
 * repository flow. Each emission rebuilds the incomplete drop-off list, the alcohol drop-off ids
 * and a pickup location label, and dispatches a new state. A StartReturn intent marks the
 * non-alcohol incomplete drop-offs as dropped off and, in a separate coroutine, asks the tasks
 * service to move the alcohol deliveries to return-in-transit. That result becomes either a
 * success navigation payload or an error message. StartReturn depends on Initialize having run and
 * on an offer with tasks having arrived, because the lateinit lists are filled only at that point.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.data.stores.DailyEarningsDataStore
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.waypointId
import com.garvotia.driver.helpers.toTaskState
import com.garvotia.driver.tasks.alcohol.returns.intent.StartReturnIntents
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService
import com.garvotia.services.domain.tasks.ITasksService.UpdateReturnStatus
import com.garvotia.services.domain.unavailableItem.UnavailableItemService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class StartReturnModel(
    private val deliveryRepository: IDeliveryRepository,
    private val tasksService: ITasksService,
    private val tracker: AlcoholAnalyticsHelper,
    private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    private val dailyEarningsDataStore: DailyEarningsDataStore,
    private val onboardingAppsflyerAnalyticsHelper: OnboardingAppsflyerAnalyticsHelper,
    private val unavailableItemService: UnavailableItemService,
    private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
) : BaseModel<StartReturnIntents, StartReturnState>() {

    /**
     * Set by fetchData and later passed as the tripId of the delivery-success analytics events.
     */
    lateinit var offerId: String
    lateinit var deliveryId: String
    /**
     * Holds only drop-off ids of alcohol deliveries and is refilled on every offer emission;
     * reading it before the first emission with tasks throws.
     */
    lateinit var alcoholIds: ArrayList<String>
    /**
     * Holds every drop-off task whose delivery is not completed, whether or not it contains
     * alcohol.
     */
    lateinit var inCompleteTasks: ArrayList<Backlog>
    /**
     * Passed unchanged into the return-in-transit model and stays null when Initialize supplies
     * none.
     */
    private var taskStatusUpdateReason: TaskStatusUpdateReason? = null

    override fun publish(intent: StartReturnIntents) {
        when (intent) {
            is StartReturnIntents.Initialize -> fetchData(intent.offerId, intent.deliveryId, intent.taskStatusUpdateReason)
            is StartReturnIntents.StartReturn -> startReturn()
        }
    }

    /**
     * Completes the incomplete drop-offs that contain no alcohol, and runs in its own coroutine
     * that startReturn does not wait for.
     */
    private fun completeNonAlcoholDeliveries(inCompleteTasks: ArrayList<Backlog>) {

        val nonAlcoholIds = ArrayList<String>()
        // Example: three incomplete drop-offs, one of them with alcohol, give two ids here. When
        // every delivery has alcohol, the list is empty and the batch call is still made.
        inCompleteTasks.forEach { backlog ->
            if (!backlog.delivery.containsAlcohol())
                nonAlcoholIds.add(backlog.delivery.id)
        }

        launch {

            try {
                // A single batch request covers all the ids, and its status name comes from
                // mapping DROPPED_OFF through toTaskState.
                tasksService.batchUpdateTaskStatus(
                    BatchUpdateTaskModel.getModel(
                        nonAlcoholIds,
                        Delivery.DeliveryStatus.DROPPED_OFF.toTaskState().name,
                    )
                )
                // Cleanup and analytics run only after the batch call returns without throwing.
                // The filter repeats the alcohol check on the list that was passed in.
                inCompleteTasks.filter { !it.delivery.containsAlcohol() }.forEach { backlog ->
                    with(backlog.delivery) {
                        // This is called once for each completed delivery, not once per batch.
                        onboardingAppsflyerAnalyticsHelper.logFirstDeliveryCompleted()
                        unavailableItemService.deleteUnavailableItemByDeliveryId(id)
                        deliveryCompletionRateEventHelper.logOrderDelivered(id)
                        deliveryCompletionRateEventHelper.verifyArrivedAtDropOff(id)
                        deliveryCompletionRateEventHelper.logDeliveryCompleted(id)
                        deliveryFunnelAnalyticsHelper.logDeliverySuccess(
                            tripId = offerId,
                            waypointId = waypointId,
                            orderId = id,
                            dinerName = dropoff.name,
                            chainId = chainId,
                            custId = custId,
                        )
                    }
                }
                // Clears the earnings cache so completed deliveries show up on the next fetch.
                dailyEarningsDataStore.invalidateLastFetching()
            } catch (e: Exception) {
                // Any exception from the batch call or the cleanup lands here. When no context is
                // available, the message is null and no error payload is set.
                val errorMessage = usingAppContext { context ->
                    context.getString(R.string.something_went_wrong)
                }
                // updateState copies the current state, so only the loading flag and the error
                // change.
                updateState<StartReturnState> {
                    copy(
                        buttonLoading = false,
                        errorMessage = errorMessage?.let { MviMessage.packageOneTimePayload(it) },
                    )
                }
            }
        }
    }

    /**
     * The ids and reason must be stored before the subscription starts, because emissions and
     * startReturn read them.
     */
    private fun fetchData(offerId: String, deliveryId: String, taskStatusUpdateReason: TaskStatusUpdateReason?) {
        this.offerId = offerId
        this.deliveryId = deliveryId
        this.taskStatusUpdateReason = taskStatusUpdateReason

        launch {
            // Null emissions are skipped, and the flow is collected in the launched coroutine, so
            // every later change to the offer calls onAcceptedOfferChanged again.
            deliveryRepository.observeAcceptedOffersById(offerId).filterNotNull()
                .map { acceptedOffer -> onAcceptedOfferChanged(acceptedOffer) }
                .launchIn(this)
        }
    }

    /**
     * Falls back to a state with an empty location when nothing is cached yet.
     */
    private fun getLastState(): StartReturnState {
        return getFromCache(StartReturnState::class) ?: StartReturnState("")
    }

    /**
     * An offer with no tasks leaves the lists and the state untouched.
     */
    private fun onAcceptedOfferChanged(offer: AcceptedOffer) {
        if (offer.tasks.isNotEmpty()) {
            // New lists on each emission keep repeated emissions from piling up duplicate tasks
            // and ids.
            inCompleteTasks = ArrayList()
            alcoholIds = ArrayList()
            var location = ""
            offer.tasks.forEach { backlog ->
                if (backlog.type == "DROPOFF" && !backlog.delivery.deliveryCompleted()) {
                    inCompleteTasks.add(backlog)
                }

                if (backlog.delivery.containsAlcohol()) {
                    when (backlog.type) {
                        "PICKUP" -> {
                            // Only pickups of alcohol deliveries name the location. Example:
                            // pickups at A and then B give "A & B".
                            location = if (location.isEmpty()) {
                                backlog.location.name
                            } else {
                                "$location & ${backlog.location.name}"
                            }
                        }
                        "DROPOFF" -> { alcoholIds.add(backlog.delivery.id) }
                    }
                }
            }

            // Only the location is passed in, so the other fields do not come from the previous
            // state.
            dispatchStates(StartReturnState(location))
        }
    }

    /**
     * Moves the alcohol deliveries to the return-in-transit status and completes the remaining deliveries.
     */
    private fun startReturn() {
        // dispatch states
        dispatchStates(getLastState().copy(buttonLoading = true))

        // One analytics event is logged per alcohol id before any network call.
        alcoholIds.forEach { tracker.logStartReturnSelected(it) }
        // The non-alcohol completion and the return request run in separate coroutines, with no
        // order between them.
        completeNonAlcoholDeliveries(inCompleteTasks)
        launch {

            // The service reports the outcome as a status value, which the branches below handle.
            val returnStatus = tasksService.startReturn(
                BatchUpdateTaskModel.getReturnInTransitModel(alcoholIds, taskStatusUpdateReason),
            )

            // The result is handled on the main dispatcher before any state is dispatched.
            withContext(Dispatchers.Main) {
                when (returnStatus) {
                    UpdateReturnStatus.SUCCESS -> {
                        // On success, delivered and completed events are logged for each alcohol
                        // id.
                        alcoholIds.forEach {
                            deliveryCompletionRateEventHelper.logDeliveryCompleted(it)
                            deliveryCompletionRateEventHelper.logOrderDelivered(it)
                        }
                        dailyEarningsDataStore.invalidateLastFetching()

                        // dispatch state the reason for updated navigation
                        val returnAlcoholMessage = alcoholIds.first()
                        // The first alcohol id is sent as the one-time navigation payload and the
                        // button stops loading.
                        dispatchStates(
                            getLastState().copy(
                                buttonLoading = false,
                                successNavAction = MviMessage.packageOneTimePayload(returnAlcoholMessage),
                            ),
                        )
                    }
                    // On failure, only the loading flag and a generic error message change.
                    UpdateReturnStatus.FAILURE -> {
                        val errorMessage = usingAppContext { context ->
                            context.getString(R.string.something_went_wrong)
                        }
                        updateState<StartReturnState> {
                            copy(
                                buttonLoading = false,
                                errorMessage = errorMessage?.let { MviMessage.packageOneTimePayload(it) },
                            )
                        }
                    }
                    // A blocked fast tap sets both a typed error response and the generic message,
                    // so the screen can tell this case apart from a plain failure.
                    UpdateReturnStatus.BLOCKED_FAST_TAP -> {
                        val errorMessage = usingAppContext { context ->
                            context.getString(R.string.something_went_wrong)
                        }
                        updateState<StartReturnState> {
                            copy(
                                buttonLoading = false,
                                errorResponse = MviMessage.packageOneTimePayload(StartReturnState.ErrorResponse.BLOCKED_FAST_TAP),
                                errorMessage = errorMessage?.let { MviMessage.packageOneTimePayload(it) },
                            )
                        }
                    }
                }
            }
        }
    }
}
