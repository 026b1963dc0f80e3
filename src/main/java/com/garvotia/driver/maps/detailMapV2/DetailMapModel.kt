/*
 * Drives a map screen for one stop of a delivery: the pickup, the dropoff or a return, where a
 * return uses the pickup address. An init intent records the task type and id and subscribes to
 * the repository's stream for that delivery, and each emitted delivery replaces the held one and
 * dispatches a header state. When the map reports it has loaded, a state with the marker and
 * camera points is dispatched. Navigate and recenter taps copy the last cached state and add
 * one-time payloads. `taskType` picks the pickup or dropoff fields in every builder, so it must be
 * set before states are built.
 */
package com.garvotia.driver.maps.detailMapV2

import com.google.android.gms.maps.model.LatLng
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Backlog.TaskType
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MapsAnalyticsHelper
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class DetailMapModel(
    private val deliveryRepo: IDeliveryRepository,
    private val tracker: MapsAnalyticsHelper
) : BaseModel<DetailMapIntents, DetailMapStates.DetailMapState>(), CoroutineScope {

    /**
     * Parent job for coroutines started in this model's own scope; `coroutineContext` pairs it
     * with the IO dispatcher.
     */
    private var job: CompletableJob = Job()

    var deliveryId: String? = null
    var delivery: Delivery? = null
    var taskType: TaskType = TaskType.PICKUP

    /**
     * Written from `publish` and read in `onDeliveryChanged`, which runs in the collecting
     * coroutine and may be on another thread, so the write must be visible across threads.
     */
    @Volatile
    private var mapLoaded = false

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: DetailMapIntents) {
        // A recenter intent is dropped until a delivery has arrived. A navigate intent is still
        // logged without one, but `onNavigateTapped` then dispatches nothing.
        when (intent) {
            is DetailMapIntents.InitIntent -> onInit(intent.deliveryId, intent.taskType)
            is DetailMapIntents.OnNavigateTappedIntent -> onNavigateTapped()
            is DetailMapIntents.OnRecenterTappedIntent -> if (delivery != null) onRecenterTapped()
            is DetailMapIntents.OnMapLoadedIntent -> onMapLoaded()
        }
    }

    private fun onInit(deliveryId: String, taskType: TaskType) {
        this.taskType = taskType
        this.deliveryId = deliveryId
        // The task type is stored before subscribing so each emission builds states for the right
        // stop. `map` is used only to call `onDeliveryChanged` on each delivery, and its Unit
        // results are not read.
        usingLifecycleScope {
            deliveryRepo
                .observeDeliveryById(deliveryId)
                .map(::onDeliveryChanged)
                .launchIn(it)
        }

        // Return screens are tracked as pickup screen views.
        when (taskType) {
            TaskType.DROPOFF -> tracker.sendDropoffMapScreenView()
            TaskType.PICKUP, TaskType.RETURN -> tracker.sendPickupMapScreenView()
        }
    }

    private fun onMapLoaded() {
        // If no delivery has arrived yet, the state dispatched next has a null marker and null
        // bounds. `onDeliveryChanged` sees this flag and resends the map state once the first
        // delivery arrives.
        mapLoaded = true
        dispatchStates(mapLoadedState)
    }

    private fun onNavigateTapped() {
        when (taskType) {
            TaskType.DROPOFF -> tracker.logDropoffMapRouteDirectionsClicked()
            TaskType.PICKUP, TaskType.RETURN -> tracker.logPickupMapRouteDirectionsClicked()
        }

        delivery?.let {
            dispatchStates(getNavigationState(it))
        }
    }

    private fun onRecenterTapped() {
        when (taskType) {
            TaskType.DROPOFF -> tracker.logDropoffMapResetZoomClicked()
            TaskType.PICKUP, TaskType.RETURN -> tracker.logPickupMapResetZoomClicked()
        }

        dispatchStates(getRecenterState())
    }

    /**
     * Returns null while no delivery is held. Otherwise it returns the stop's point, plus the last
     * known device location if there is one. For example, a pickup at (40.1, -75.2) with a fix at
     * (40.0, -75.0) gives two points, and with no fix it gives one.
     */
    fun buildCameraBoundaries(): MutableList<LatLng>? {
        return delivery?.run {
            val boundaries: MutableList<LatLng> = mutableListOf()
            when (taskType) {
                TaskType.DROPOFF -> boundaries.add(LatLng(dropoff.lat, dropoff.lng))
                TaskType.PICKUP, TaskType.RETURN -> boundaries.add(LatLng(pickup.lat, pickup.lng))
            }
            val currentLocation = LocationService.getLastLocation()
            currentLocation?.let {
                boundaries.add(LatLng(it.latitude, it.longitude))
            }
            return@run boundaries
        }
    }

    fun clearCachedStates() {
        clearCache()
    }

    /**
     * Holds only header fields and the title, with no map data, so it can be re-sent on every
     * delivery update without moving the camera.
     */
    val initialState: DetailMapStates.DetailMapState
        get() = DetailMapStates.DetailMapState(
            screenTitle = MviMessage.packageOneTimePayload(getScreenTitle()),
            name = getName(),
            addressLine1 = getAddressLine1(),
            showAddressLine2 = showAddressLine2(),
            addressLine2 = getAddressLine2(),
            cityStateZip = getCityStateZip()
        )

    fun getLastDetailMapState(): DetailMapStates.DetailMapState {
        // Before anything is cached, this falls back to a freshly built header state.
        return getFromCache(DetailMapStates.DetailMapState::class) ?: initialState
    }

    /**
     * Leaves out `screenTitle`. It is rebuilt on each read, so the camera points include the
     * device location as of that moment.
     */
    val mapLoadedState: DetailMapStates.DetailMapState
        get() = DetailMapStates.DetailMapState(
            name = getName(),
            addressLine1 = getAddressLine1(),
            showAddressLine2 = showAddressLine2(),
            addressLine2 = getAddressLine2(),
            cityStateZip = getCityStateZip(),
            mapData = MviMessage.packageOneTimePayload(
                DetailMapStates.MapData(
                    markerLocation = getMarkerLocation(),
                    markerIconRes = getMarkerIconRes()
                )
            ),
            cameraBoundaries = buildCameraBoundaries()
        )

    val lookupErrorState: DetailMapStates.DetailMapState
        get() = DetailMapStates.DetailMapState(
            name = null,
            addressLine1 = null,
            cityStateZip = null,
            navAction = MviMessage.packageOneTimePayload(DetailMapStates.NavAction.LOOKUP_ERROR)
        )

    fun getMarkerIconRes(): Int? {
        return delivery?.run {
            when (taskType) {
                TaskType.DROPOFF -> R.drawable.icn_map_dropoff
                // Shop-and-pay is checked before catering, so a delivery flagged as both gets the
                // convenience icon.
                TaskType.PICKUP, TaskType.RETURN -> when {
                    this.isShopAndPay -> R.drawable.icn_map_convenience
                    this.isCateringOrder -> R.drawable.icn_map_catering
                    else -> R.drawable.icn_map_pickup
                }
            }
        }
    }

    fun getMarkerLocation(): LatLng? {
        return delivery?.run {
            when (taskType) {
                TaskType.DROPOFF -> LatLng(dropoff.lat, dropoff.lng)
                TaskType.PICKUP, TaskType.RETURN -> LatLng(pickup.lat, pickup.lng)
            }
        }
    }

    /**
     * Reads from the `delivery` argument, not the held field. Only `taskType` comes from the
     * model.
     */
    fun getNavigationAddress(delivery: Delivery): NavigationAddress {
        return when (taskType) {
            TaskType.DROPOFF -> NavigationAddress(
                addressLine1 = delivery.dropoff.address1,
                addressLine2 = delivery.dropoff.address2,
                city = delivery.dropoff.city,
                state = delivery.dropoff.state,
                zip = delivery.dropoff.zip,
                lat = delivery.dropoff.lat,
                lng = delivery.dropoff.lng
            )
            TaskType.PICKUP, TaskType.RETURN -> NavigationAddress(
                addressLine1 = delivery.pickup.address1,
                addressLine2 = delivery.pickup.address2,
                city = delivery.pickup.city,
                state = delivery.pickup.state,
                zip = delivery.pickup.zip,
                lat = delivery.pickup.lat,
                lng = delivery.pickup.lng
            )
        }
    }

    fun getName(): String? =
        when (taskType) {
            TaskType.DROPOFF -> delivery?.dropoff?.name
            else -> delivery?.pickup?.name
        }

    fun getAddressLine1(): String? {
        return when (taskType) {
            TaskType.DROPOFF -> delivery?.dropoff?.address1
            else -> delivery?.pickup?.address1
        }
    }

    fun showAddressLine2(): Boolean {
        // True for any non-null, non-empty value, including one made only of spaces.
        return getAddressLine2().isNullOrEmpty().not()
    }

    fun getAddressLine2(): String? {
        return when (taskType) {
            TaskType.DROPOFF -> delivery?.dropoff?.address2
            else -> delivery?.pickup?.address2
        }
    }

    fun getCityStateZip(): String? {
        // Builds the city line from the chosen stop. For example, city "Springfield", state "IL"
        // and zip "62701" give "Springfield, IL 62701". Returns null while no delivery is held.
        return delivery?.run {
            return@run when (taskType) {
                TaskType.DROPOFF -> "${dropoff.city}, ${dropoff.state} ${dropoff.zip}"
                else -> "${pickup.city}, ${pickup.state} ${pickup.zip}"
            }
        }
    }

    fun getNavigationState(delivery: Delivery): DetailMapStates.DetailMapState {
        // Starting from the last cached state keeps the header and map fields as they were and
        // adds only the action and the address.
        return getLastDetailMapState().copy(
            navAction = MviMessage.packageOneTimePayload(DetailMapStates.NavAction.OPEN_NAVIGATION),
            navigationAddress = MviMessage.packageOneTimePayload(getNavigationAddress(delivery))
        )
    }

    fun getRecenterState(): DetailMapStates.DetailMapState {
        // Rebuilds the camera points so recentering uses the latest device location.
        return getLastDetailMapState().copy(
            navAction = MviMessage.packageOneTimePayload(DetailMapStates.NavAction.RECENTER),
            cameraBoundaries = buildCameraBoundaries()
        )
    }

    fun getScreenTitle(): String {
        // Unlike the address getters, RETURN gets its own title here.
        return when (taskType) {
            TaskType.DROPOFF -> context.getString(R.string.delivery_route)
            TaskType.PICKUP -> context.getString(R.string.pickup_route)
            TaskType.RETURN -> context.getString(R.string.return_route)
        }
    }

    fun setState(state: DetailMapStates.DetailMapState) {
        // Passes the state to the base model's `storeStates` without dispatching it.
        storeStates(state)
    }

    private fun onDeliveryChanged(delivery: Delivery) {
        // A map that loaded before the first delivery gets its marker and bounds with it.
        val markerPending = mapLoaded && this.delivery == null
        this.delivery = delivery
        dispatchStates(initialState)
        if (markerPending) dispatchStates(mapLoadedState)
    }
}
