/*
 * Drives the screen for returning an alcohol order to its restaurant. Loading observes the current
 * deliveries, picks the one whose id matches, and rebuilds the whole state from its pickup and
 * dropoff. Each later intent starts from the cached state. It either re-emits that state with a
 * one-time nav action or tab payload, or starts a background status update. The arrive flow checks
 * range against the pickup coordinates cached by readDelivery, sends a batch update, and maps
 * success, a 406 response or any other failure onto states on the main thread.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.database.ContentObserver
import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.mapSandbox.GHMapMarker
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.RangeValidation
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholTaskIntents
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskStates.ReturnAlcoholTaskState
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class ReturnAlcoholTaskModel(
    private val deliveryRepository: IDeliveryRepository,
    private val tasksService: ITasksService,
    private val alcoholAnalyticsHelper: AlcoholAnalyticsHelper,
    private val rangeValidation: RangeValidation,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val arrivalRangeFeatureToggle: ArrivalRangeFeatureToggle
) : BaseModel<ReturnAlcoholTaskIntents, ReturnAlcoholTaskStates>(), CoroutineScope {

    /**
     * Combined with Dispatchers.IO below, so every launch in this class starts on IO as a child of
     * this job. It only reaches Main through explicit withContext calls.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private var deliveryObserver: ContentObserver? = null

    /**
     * Pickup coordinates taken from the latest readDelivery. They are null until the first
     * matching delivery arrives, and isWithinRange treats null as out of range.
     */
    private var targetLat: Double? = null
    private var targetLng: Double? = null

    lateinit var deliveryId: String
    /**
     * True only when the delivery status is RETURN_ARRIVED or RETURNED. It decides which problem
     * analytics event handleTheresAProblem logs.
     */
    var hasArrived: Boolean = false
    lateinit var restaurantName: String
    lateinit var dinerName: String

    override fun onViewUnregistered(viewClass: KClass<*>) {
        super.onViewUnregistered(viewClass)

        // Unregisters the held observer, if any, then drops the reference so a repeated unregister
        // does nothing.
        deliveryObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
        deliveryObserver = null
    }

    /**
     * ActionButtonClick checks range before arriving, while MarkArrived calls markArrived directly
     * with no range check. Call and Navigate only emit a nav action.
     */
    override fun publish(intent: ReturnAlcoholTaskIntents) {
        when (intent) {
            is ReturnAlcoholTaskIntents.LoadReturnAlcoholTaskFragment -> loadAlcoholReturnFragment(intent.deliveryId)
            is ReturnAlcoholTaskIntents.SelectTabIntent -> dispatchTabSelection(intent.position)
            is ReturnAlcoholTaskIntents.CallRestaurantIntent -> dispatchNavAction(
                ReturnAlcoholTaskStates.NavAction.CALL_RESTAURANT
            )
            is ReturnAlcoholTaskIntents.NavigateIntent -> dispatchNavAction(
                ReturnAlcoholTaskStates.NavAction.NAVIGATE
            )
            is ReturnAlcoholTaskIntents.ActionButtonClickIntent -> handleActionButtonClick()
            is ReturnAlcoholTaskIntents.MarkArrived -> markArrived()
            is ReturnAlcoholTaskIntents.TheresAProblemIntent -> handleTheresAProblem()
            is ReturnAlcoholTaskIntents.CannotMarkArrivedProblem -> handleCannotMarkArrivedPressed()
        }
    }

    /**
     * Picks the cannot-mark-arrived nav action based on the arrival range feature toggle.
     */
    private fun handleCannotMarkArrivedPressed() {
        arrivalRangeFeatureToggle.applyAsync(
            { dispatchNavAction(ReturnAlcoholTaskStates.NavAction.CANNOT_MARK_ARRIVED_CALL_CARE) },
            { dispatchNavAction(ReturnAlcoholTaskStates.NavAction.CANNOT_MARK_ARRIVED) }
        )
    }

    private fun handleActionButtonClick() {
        launch {
            // With no cached state, meaning no delivery has been read yet, the click is ignored.
            getLastKnownState() ?: return@launch

            // isWithinRange suspends on IO, so in range markArrived is entered from this IO
            // coroutine.
            if (isWithinRange()) {
                markArrived()
            } else {
                dispatchNavAction(ReturnAlcoholTaskStates.NavAction.NOT_WITHIN_RANGE)
            }
        }
    }

    /**
     * Clears restaurantMarker and tabSelection so the emitted state carries only the new nav
     * action, not the marker or tab payloads of the previous state.
     */
    private fun dispatchNavAction(navAction: ReturnAlcoholTaskStates.NavAction) {
        getLastKnownState()?.let {
            dispatchStates(
                it.copy(
                    restaurantMarker = null,
                    tabSelection = null,
                    navAction = MviMessage.packageOneTimePayload(navAction)
                )
            )
        }
    }

    /**
     * Clears the marker but keeps whatever navAction the cached state already holds.
     */
    private fun dispatchTabSelection(position: Int) {
        getLastKnownState()?.let {
            dispatchStates(
                it.copy(
                    restaurantMarker = null,
                    tabSelection = MviMessage.packageOneTimePayload(position)
                )
            )
        }
    }

    /**
     * For example, city "Austin", state "TX" and zip "78701" give "Austin, TX 78701".
     */
    private fun getAddressCity(city: String, state: String, zip: String): String =
        String.format("%s, %s %s", city, state, zip)

    /**
     * Uses the pickup icon and passes the delivery id and restaurant name through to the marker.
     */
    private fun getGhMapMarker(deliveryId: String, restaurantName: String, location: LatLng): GHMapMarker =
        GHMapMarker(false, location, R.drawable.icn_pickup_primary, deliveryId, restaurantName)

    /**
     * Returns null until readDelivery has dispatched a state; every handler that starts from it
     * does nothing before then.
     */
    private fun getLastKnownState(): ReturnAlcoholTaskState? =
        getFromCache(ReturnAlcoholTaskState::class)

    private fun getRestaurantNavAddress(pickup: Location): NavigationAddress =
        NavigationAddress(
            pickup.address1,
            pickup.address2,
            pickup.city,
            pickup.state,
            pickup.zip,
            pickup.lat,
            pickup.lng
        )

    /**
     * Used for a 406 response: stops the button spinner and emits BLOCKED_FAST_TAP.
     */
    internal fun handleFastTapError() {
        getLastKnownState()?.let {
            dispatchStates(
                it.copy(
                    actionButtonLoading = false,
                    navAction = MviMessage.packageOneTimePayload(ReturnAlcoholTaskStates.NavAction.BLOCKED_FAST_TAP)
                )
            )
        }
    }

    private fun handleTheresAProblem() {
        if (hasArrived) {
            alcoholAnalyticsHelper.logReturnProblemArrived(deliveryId)
        } else {
            alcoholAnalyticsHelper.logReturnProblemInTransit(deliveryId)
        }
        dispatchNavAction(ReturnAlcoholTaskStates.NavAction.THERES_A_PROBLEM)
    }

    internal fun handleUpdateError() {
        // The text is resolved before launching. If no app context is available it is null,
        // errorMessage becomes null, and the spinner is still cleared.
        val errorMsg = usingAppContext { it.getString(R.string.something_went_wrong) }
        launch {
            // Runs inside launch on IO and changes the current state in place through updateState
            // rather than copying a snapshot.
            updateState(ReturnAlcoholTaskState::class) { currentState ->
                currentState.copy(
                    actionButtonLoading = false,
                    errorMessage = errorMsg?.let { MviMessage.packageOneTimePayload(it) }
                )
            }
        }
    }

    private suspend fun isWithinRange(): Boolean {
        // Copies to locals because mutable properties cannot be smart-cast after the null check.
        val lat = targetLat
        val lng = targetLng

        if (lat == null || lng == null) {
            return false
        }

        // The range key is the delivery id with a PICKUP_ prefix, for example "PICKUP_d42" for id
        // "d42".
        return rangeValidation.hasBeenWithinRange(tasksAnalyticsHelper, lat, lng, "PICKUP_$deliveryId")
    }

    private fun loadAlcoholReturnFragment(deliveryId: String) {
        // Must be set before collection starts, because onDeliveriesChanged filters on it.
        this.deliveryId = deliveryId
        // Collection is tied to the lifecycle scope, and every emission of current deliveries
        // rebuilds the state.
        usingLifecycleScope { scope ->
            deliveryRepository.observeDeliveriesByType(Delivery.StorageType.CURRENT)
                .map { onDeliveriesChanged(it) }
                .launchIn(scope)
        }
    }

    private fun markArrived() {
        getLastKnownState()?.let {
            // Shows the spinner and logs the arrival before the request is sent.
            dispatchStates(it.copy(actionButtonLoading = true))
            alcoholAnalyticsHelper.logReturnArrived(deliveryId)

            launch {
                try {
                    // Sends a batch containing only this delivery id.
                    val successful =
                        tasksService.batchUpdateTaskStatus(BatchUpdateTaskModel.getReturnArrivedModel(listOf(deliveryId)))
                    // States are dispatched on Main once the IO request returns.
                    withContext(Dispatchers.Main) {
                        if (successful) {
                            // Reads the state again because it may have changed while the request
                            // ran.
                            getLastKnownState()?.let { currentState ->
                                dispatchStates(
                                    currentState.copy(
                                        actionButtonLoading = false,
                                        navAction = MviMessage.packageOneTimePayload(ReturnAlcoholTaskStates.NavAction.ARRIVED)
                                    )
                                )
                            }
                        } else {
                            handleUpdateError()
                        }
                    }
                } catch (e: NetworkCallException) {
                    // A 406 is reported as a blocked fast tap. Any other network code, and any
                    // other exception below, falls back to the generic error.
                    if (e.responseCode() == 406) {
                        withContext(Dispatchers.Main) { handleFastTapError() }
                    } else {
                        withContext(Dispatchers.Main) { handleUpdateError() }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { handleUpdateError() }
                }
            }
        }
    }

    private fun onDeliveriesChanged(deliveries: List<Delivery>) {
        // Takes the first delivery whose id matches. When none matches, the state stays as it was.
        deliveries.find { delivery -> delivery.id == deliveryId }?.let { delivery ->
            readDelivery(delivery)
        }
    }

    private fun readDelivery(delivery: Delivery) {
        hasArrived = (delivery.status == "RETURN_ARRIVED" || delivery.status == "RETURNED")
        targetLat = delivery.pickup.lat
        targetLng = delivery.pickup.lng
        restaurantName = delivery.pickup.name
        // The cached dinerName is formatted through FormatHelper, while the state receives the raw
        // dropoff name.
        dinerName = FormatHelper.getDinerDisplayName(delivery.dropoff.name)

        // Builds a fresh state rather than a copy, so fields not listed take the state class's
        // defaults. The marker and tab 0 are re-sent on every database emission.
        dispatchStates(
            ReturnAlcoholTaskState(
                arrived = hasArrived,
                actionButtonEnabled = true,
                restaurantName = delivery.pickup.name,
                restaurantPhone = if (!delivery.pickup.isPhoneSuppressed) {
                    // The phone is left out when the pickup marks it as suppressed.
                    delivery.pickup.phone
                } else {
                    null
                },
                navigationAddress = getRestaurantNavAddress(delivery.pickup),
                restaurantLat = delivery.pickup.lat,
                restaurantLng = delivery.pickup.lng,
                dinerName = delivery.dropoff.name,
                addressStreet = delivery.pickup.address1,
                addressStreet2 = delivery.pickup.address2,
                addressCity = getAddressCity(delivery.pickup.city, delivery.pickup.state, delivery.pickup.zip),
                restaurantMarker = MviMessage.packageOneTimePayload(
                    getGhMapMarker(
                        deliveryId,
                        delivery.pickup.name,
                        LatLng(delivery.pickup.lat, delivery.pickup.lng)
                    )
                ),
                tabSelection = MviMessage.packageOneTimePayload(0)
            )
        )
    }
}
