/*
 * Drives the state of a turn-by-turn navigation screen for one waypoint of a delivery. An init
 * intent loads deliveries on the IO dispatcher, finds the one with the requested id, resolves a
 * routable point for the waypoint, and dispatches an INIT state on Main. That state is built for a
 * pickup, dropoff or return waypoint, or from debug settings; when nothing matches, navigation
 * ends instead. Later intents copy the cached state with a new one-time stage. Once navigation
 * starts, a light-sensor listener and an offer-count content observer patch that cached state
 * until all views unregister. The routable point provider is created in onFirstViewRegistered and
 * must exist before the init coroutine calls getRoutablePoint.
 */
package com.garvotia.driver.maps.mapbox.v3.model

import android.annotation.SuppressLint
import android.content.Context.SENSOR_SERVICE
import android.database.ContentObserver
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Handler
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.provider.ProviderContract.Deliveries.DeliveryStatus
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.data.repos.joins.OffersByType
import com.garvotia.driver.R
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.maps.mapbox.v3.NavigationOptions
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.InitNavigationIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.NavigationStartedIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnMapReadyIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnMarkedArrivedIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnNearDestinationIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnNoInitialLocationAvailableIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnNoRoutesAvailableIntent
import com.garvotia.driver.maps.mapbox.v3.intent.GHMapBoxNavigationIntents.OnResumeIntent
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.ExitNavigationReason
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationStage
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationStage.ARRIVED
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationStage.INIT
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationStage.LIGHT_SENSOR_CHANGE
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationStage.NAVIGATION_READY
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationStage.NEAR_DESTINATION
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.GHMapBoxNavigationState
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.NavigationActionSheet
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.model.WaypointType.DELIVERY
import com.garvotia.driver.model.WaypointType.PICKUP
import com.garvotia.driver.model.WaypointType.RETURN
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.mapbox.garvotia.integration.MapboxSearchKit
import com.mapbox.garvotia.integration.RoutablePointProvider
import com.mapbox.garvotia.integration.RoutablePointResult
import com.mapbox.garvotia.integration.models.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own coroutine scope on the IO dispatcher, so every launch here runs off the main
 * thread, and the paths that dispatch from those coroutines switch to Main first. It is also the
 * SensorEventListener registered for the light sensor, so the same instance is later passed to
 * unregisterListener.
 */
class GHMapBoxNavigationModel(
    private val deliveryRepository: IDeliveryRepository
) : BaseModel<GHMapBoxNavigationIntents, GHMapBoxNavigationStates>(), CoroutineScope, SensorEventListener {

    /**
     * Assigned only in onFirstViewRegistered; reading it earlier throws
     * UninitializedPropertyAccessException, so the init intent depends on a view having registered
     * first.
     */
    private lateinit var routablePointProvider: RoutablePointProvider

    /**
     * The getter reads job on every access, so each launched coroutine becomes a child of whatever
     * Job the field holds at that moment.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private var job = Job()
    /**
     * Non-null exactly while the observer is registered; NavigationStartedIntent checks it to
     * avoid registering twice, and onAllViewsUnregistered nulls it so a later start registers
     * again.
     */
    private var offerUpdatesObserver: ContentObserver? = null
    /**
     * Kept so the listener can be unregistered from the same manager in onAllViewsUnregistered.
     */
    private var sensorManager: SensorManager? = null
    /**
     * Starts true and is cleared at the end of every branch of the init coroutine, whether it
     * found a delivery, used debug settings or ended navigation; it gates the offer refresh on
     * resume.
     */
    private var initialFetchInProgress = true

    /**
     * Last night value actually dispatched; it starts false (day), so a first reading of 20 lux
     * dispatches nothing while a first reading of 2 lux switches to night.
     */
    private var lastIsNightSetting = false

    override fun publish(intent: GHMapBoxNavigationIntents) {
        when (intent) {
            is InitNavigationIntent -> {
                val navigationOptions = intent.navigationOptions
                val debugMode = intent.isDebug
                // Repository and routable-point lookups suspend here on IO; every state dispatch
                // inside is wrapped in a switch to Main.
                launch {
                    val deliveries = deliveryRepository.fetchDeliveriesByType(context)
                    // Yields null when the list is empty or no id matches, which sends control to
                    // the debug or end-navigation branch.
                    val matchingId = deliveries.firstOrNull {
                        it.id == navigationOptions.deliveryId
                    }
                    // If the delivery exists, route to the supplied lat/lng
                    matchingId?.let {
                        // A null second address line is passed as an empty string, because
                        // getRoutablePoint takes a non-null String.
                        val routablePointResult = getRoutablePoint(
                            navigationOptions.waypointAddress,
                            navigationOptions.waypointAddressLine2 ?: "",
                            navigationOptions.waypointLat,
                            navigationOptions.waypointLng
                        )
                        // dispatchNavigationState switches to Main itself, so this call needs no
                        // wrapper.
                        dispatchNavigationState(it, routablePointResult, navigationOptions.waypointType)
                        // Cleared only after the INIT state has been dispatched, so a resume
                        // arriving earlier does not start an offer refresh.
                        initialFetchInProgress = false
                    } ?: run {
                        // Are we in debug mode, and do we have the debug delivery info?
                        navigationOptions.debugMapboxSettings?.takeIf { debugMode }?.let {
                            // Same lookup as the real-delivery path; only the waypoint fields of
                            // the navigation options are used, not the debug settings.
                            val routablePointResult = getRoutablePoint(
                                navigationOptions.waypointAddress,
                                navigationOptions.waypointAddressLine2 ?: "",
                                navigationOptions.waypointLat,
                                navigationOptions.waypointLng
                            )
                            // Reached only when no delivery matched, debug settings are present
                            // and the intent's debug flag is true.
                            dispatchDebugState(navigationOptions, routablePointResult)
                            initialFetchInProgress = false
                        } ?: run {
                            // This branch runs in the IO coroutine, so the end state is dispatched
                            // on Main like every other dispatch in it.
                            withContext(Dispatchers.Main) {
                                dispatchEndNavigationState(ExitNavigationReason.DELIVERY_NOT_FOUND)
                            }
                            // Cleared on failure too, so later resumes are not blocked forever.
                            initialFetchInProgress = false
                        }
                    }
                }
            }
            is OnMapReadyIntent -> {
                // Copies the last cached state and replaces only its stage; when nothing is cached
                // yet, the intent is dropped without a dispatch.
                getFromCache<GHMapBoxNavigationState>()?.copy(
                    stage = MviMessage.packageOneTimePayload(NAVIGATION_READY)
                )?.let { dispatchStates(it) }
            }
            is OnNoInitialLocationAvailableIntent -> dispatchEndNavigationState(ExitNavigationReason.NO_INITIAL_LOCATION)
            is OnNoRoutesAvailableIntent -> dispatchEndNavigationState(ExitNavigationReason.ROUTE_NOT_FOUND)
            is NavigationStartedIntent -> {
                // Start listener on Light Sensors
                sensorManager = activity.getSystemService(SENSOR_SERVICE) as SensorManager?
                sensorManager?.registerListener(
                    this, // SensorEventListener
                    sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT),
                    SensorManager.SENSOR_DELAY_NORMAL
                )

                // Make sure we have set up to listen for offer updates
                if (offerUpdatesObserver == null) {
                    // The no-argument Handler binds to the looper of the thread handling this
                    // intent, so onChange, and therefore onOffersStateChange, runs on that thread.
                    offerUpdatesObserver = object : ContentObserver(Handler()) {
                        override fun onChange(selfChange: Boolean, uri: Uri) {
                            super.onChange(selfChange, uri)
                            // The new total is parsed from the notifying URI itself instead of
                            // being queried from the repository.
                            val offersByType = OffersByType.fromUri(uri)
                            onOffersStateChange(offersByType.totalCount)
                        }
                    }
                    // Descendant notification is on, so changes to any URI beneath the offer-count
                    // URI also trigger onChange.
                    with(context.contentResolver) {
                        registerContentObserver(
                            ProviderContract.Offers.OFFER_COUNT_URI,
                            true,
                            offerUpdatesObserver!!
                        )
                    }
                }

                // The observer reports only later changes, so the current count is fetched once
                // here.
                updateOfferCount()
            }
            is OnMarkedArrivedIntent -> {
                // Same pattern as the map-ready case: if no state is cached, nothing is
                // dispatched.
                getFromCache<GHMapBoxNavigationState>()?.copy(
                    stage = MviMessage.packageOneTimePayload(ARRIVED)
                )?.let { dispatchStates(it) }
            }
            is OnNearDestinationIntent -> {
                getFromCache<GHMapBoxNavigationState>()?.let {
                    // The arrived button is shown only if hasArrivedButton allowed it when the
                    // INIT state was built; for example, a dropoff whose status is not IN_TRANSIT
                    // stays without the button.
                    dispatchStates(it.copy(stage = MviMessage.packageOneTimePayload(NEAR_DESTINATION), showArrivedButton = it.hasArrivedButton))
                }
            }
            // We only need to update this on resume if the initial fetch of deliveries is not in
            // progress
            is OnResumeIntent -> if (!initialFetchInProgress) {
                // Reached only after the init coroutine has finished one of its branches.
                updateOfferCount()
            }
        }
    }

    /**
     * Called from the IO coroutine, so it moves to Main before dispatching.
     */
    private suspend fun dispatchDebugState(
        navigationOptions: NavigationOptions,
        routablePointResult: RoutablePointResult
    ) {
        withContext(Dispatchers.Main) {
            dispatchStates(
                getDebugState(navigationOptions, routablePointResult)
            )
        }
    }

    /**
     * Builds a pickup-style state from the debug settings. The promised time is the current time
     * in US "h:mma", so 14:05 becomes "2:05PM". The status literal equals the name of
     * PICKUP_NOT_ARRIVED and the storage type is CURRENT, so hasArrivedButton returns true.
     */
    private fun getDebugState(
        navigationOptions: NavigationOptions,
        routablePointResult: RoutablePointResult
    ): GHMapBoxNavigationState =
        GHMapBoxNavigationState(
            stage = MviMessage.packageOneTimePayload(INIT),
            routablePointResult = routablePointResult,
            rooftopPoint = LatLng(navigationOptions.waypointLat, navigationOptions.waypointLng),
            navigationActionSheet = NavigationActionSheet(
                name = navigationOptions.debugMapboxSettings!!.name,
                address = navigationOptions.debugMapboxSettings.address,
                showAddress2 = !navigationOptions.debugMapboxSettings.addressLine2.isNullOrBlank(),
                address2 = navigationOptions.debugMapboxSettings.addressLine2,
                cityStateZip = "${navigationOptions.debugMapboxSettings.city}, ${navigationOptions.debugMapboxSettings.state} ${navigationOptions.debugMapboxSettings.zip}",
                instructions = navigationOptions.debugMapboxSettings.instructions ?: "No special instructions",
                promisedTime = SimpleDateFormat("h:mma", Locale.US).format(Date()),
                promisedTimeText = context.resources.getString(R.string.mapbox_pick_up_by_label)
            ),
            waypointType = PICKUP,
            destinationNameList = getDestinationNameList(PICKUP, navigationOptions.debugMapboxSettings.name),
            arrivedButtonText = context.resources.getString(R.string.mapbox_pickup_button_text),
            hasArrivedButton = hasArrivedButton(PICKUP, "PICKUP_NOT_ARRIVED", Delivery.StorageType.CURRENT)
        )

    /**
     * Carries only the stage and the exit reason, leaving every other field at its default. It
     * dispatches on the caller's thread, so coroutine callers wrap it in Main.
     */
    private fun dispatchEndNavigationState(exitNavigationReason: ExitNavigationReason) {
        dispatchStates(
            GHMapBoxNavigationState(
                MviMessage.packageOneTimePayload(GHMapBoxNavigationStage.END_NAVIGATION),
                exitNavigationReason = exitNavigationReason
            )
        )
    }

    /**
     * Pickup and return both use the delivery's pickup location, while dropoff uses the dropoff
     * location. Return passes no preferred time, and each branch moves to Main before dispatching.
     */
    private suspend fun dispatchNavigationState(delivery: Delivery, routablePointResult: RoutablePointResult, waypointType: WaypointType) {
        when (waypointType) {
            PICKUP -> {
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        getPickupState(
                            routablePointResult,
                            delivery.pickup,
                            TimeConverter.mapTimestampToTime(delivery.times.preferredPickupTime),
                            delivery.status,
                            delivery.storageType,
                            waypointType
                        )
                    )
                }
            }
            DELIVERY -> {
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        getDropoffState(
                            routablePointResult,
                            delivery.dropoff,
                            TimeConverter.mapTimestampToTime(delivery.times.preferredDropoffTime),
                            delivery.status,
                            delivery.storageType,
                            waypointType
                        )
                    )
                }
            }
            // Return routes back to the pickup location without a promised time.
            RETURN -> {
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        getReturnState(
                            routablePointResult,
                            delivery.pickup,
                            delivery.status,
                            delivery.storageType,
                            waypointType
                        )
                    )
                }
            }
        }
    }

    /**
     * Called only from the PICKUP branch, so the fixed PICKUP waypoint type agrees with the
     * parameter that feeds the destination list and the arrived-button check.
     */
    private fun getPickupState(
        routablePointResult: RoutablePointResult,
        location: Location,
        preferredTime: String,
        deliveryStatus: String,
        storageType: Delivery.StorageType,
        waypointType: WaypointType
    ): GHMapBoxNavigationState = GHMapBoxNavigationState(
        stage = MviMessage.packageOneTimePayload(INIT),
        routablePointResult = routablePointResult,
        rooftopPoint = LatLng(location.lat, location.lng),
        navigationActionSheet = NavigationActionSheet(
            name = location.name,
            address = location.address1,
            showAddress2 = !location.address2.isNullOrBlank(),
            address2 = location.address2,
            cityStateZip = "${location.city}, ${location.state} ${location.zip}",
            instructions = location.notes ?: "No special instructions",
            promisedTime = preferredTime,
            promisedTimeText = context.resources.getString(R.string.mapbox_pick_up_by_label)
        ),
        waypointType = PICKUP,
        destinationNameList = getDestinationNameList(waypointType, location.name),
        arrivedButtonText = context.resources.getString(R.string.mapbox_pickup_button_text),
        hasArrivedButton = hasArrivedButton(waypointType, deliveryStatus, storageType)
    )

    /**
     * The sheet name goes through FormatHelper.getDinerDisplayName, but getDestinationNameList
     * ignores the name for DELIVERY and uses a string resource instead.
     */
    private fun getDropoffState(
        routablePointResult: RoutablePointResult,
        location: Location,
        preferredTime: String,
        deliveryStatus: String,
        storageType: Delivery.StorageType,
        waypointType: WaypointType
    ): GHMapBoxNavigationState = GHMapBoxNavigationState(
        stage = MviMessage.packageOneTimePayload(INIT),
        routablePointResult = routablePointResult,
        rooftopPoint = LatLng(location.lat, location.lng),
        navigationActionSheet = NavigationActionSheet(
            name = FormatHelper.getDinerDisplayName(location.name),
            address = location.address1,
            showAddress2 = !location.address2.isNullOrBlank(),
            address2 = location.address2,
            cityStateZip = "${location.city}, ${location.state} ${location.zip}",
            instructions = location.notes ?: "No special instructions",
            promisedTime = preferredTime,
            promisedTimeText = context.resources.getString(R.string.mapbox_drop_off_by_label)
        ),
        waypointType = DELIVERY,
        destinationNameList = getDestinationNameList(waypointType, location.name),
        arrivedButtonText = context.resources.getString(R.string.mapbox_dropoff_button_text),
        hasArrivedButton = hasArrivedButton(waypointType, deliveryStatus, storageType)
    )

    /**
     * Hides the promised-time row, leaving its time and label null.
     */
    private fun getReturnState(
        routablePointResult: RoutablePointResult,
        location: Location,
        deliveryStatus: String,
        storageType: Delivery.StorageType,
        waypointType: WaypointType
    ): GHMapBoxNavigationState = GHMapBoxNavigationState(
        stage = MviMessage.packageOneTimePayload(INIT),
        routablePointResult = routablePointResult,
        rooftopPoint = LatLng(location.lat, location.lng),
        navigationActionSheet = NavigationActionSheet(
            name = location.name,
            address = location.address1,
            showAddress2 = !location.address2.isNullOrBlank(),
            address2 = location.address2,
            cityStateZip = "${location.city}, ${location.state} ${location.zip}",
            instructions = location.notes ?: "No special instructions",
            promisedTime = null,
            showPromisedTime = false,
            promisedTimeText = null
        ),
        waypointType = RETURN,
        destinationNameList = getDestinationNameList(waypointType, location.name),
        arrivedButtonText = context.resources.getString(R.string.mapbox_return_button_text),
        hasArrivedButton = hasArrivedButton(waypointType, deliveryStatus, storageType)
    )

    /**
     * Storage type is checked first: any storage type other than CURRENT yields false. Otherwise
     * the status string must equal the enum constant name that matches the waypoint; for example,
     * DELIVERY with "IN_TRANSIT" gives true, PICKUP with "IN_TRANSIT" gives false, and a null
     * status gives false.
     */
    private fun hasArrivedButton(
        waypointType: WaypointType,
        deliveryStatus: String?,
        storageType: Delivery.StorageType
    ) = when {
        storageType != Delivery.StorageType.CURRENT -> false
        (waypointType == PICKUP && deliveryStatus == DeliveryStatus.PICKUP_NOT_ARRIVED.name) ||
                (waypointType == DELIVERY && deliveryStatus == DeliveryStatus.IN_TRANSIT.name) ||
                (waypointType == RETURN && deliveryStatus == DeliveryStatus.RETURN_IN_TRANSIT.name) ->
            true
        else -> false
    }

    // The first entry stands for the origin, which has no name
    private fun getDestinationNameList(waypointType: WaypointType, name: String): List<String?> = arrayListOf(
        null,
        when (waypointType) {
            // A dropoff always shows this fixed label, for example [null, label]; pickup and
            // return show the location name, for example [null, name].
            DELIVERY -> context.resources.getString(R.string.mapbox_navigation_dropoff_waypoint_name)
            else -> name
        }
    )

    /**
     * Suspends on the provider's lookup and needs routablePointProvider to be initialised already.
     * Coordinates are wrapped into a Point, and the second address line goes last.
     */
    @SuppressLint("LogNotTimber")
    private suspend fun getRoutablePoint(
        navigationAddress: String,
        navigationAddressLine2: String,
        destinationLat: Double,
        destinationLng: Double
    ): RoutablePointResult {
        return routablePointProvider.findRoutablePoint(
            navigationAddress,
            Point(destinationLat, destinationLng),
            navigationAddressLine2
        )
    }

    /**
     * Runs before any init intent can reach getRoutablePoint, provided a view registers before
     * publishing InitNavigationIntent.
     */
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        val searchKit = MapboxSearchKit("YOUR_MAPBOX_SECRET_TOKEN")
        // Builds the provider that getRoutablePoint delegates to.
        routablePointProvider = RoutablePointProvider(searchKit)
    }

    /**
     * Undoes both registrations made by NavigationStartedIntent.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()

        offerUpdatesObserver?.let {
            with(context.contentResolver) { unregisterContentObserver(it) }
            offerUpdatesObserver = null
        }

        // Unregistering by listener alone removes this model from every sensor it was registered
        // for on that manager.
        sensorManager?.unregisterListener(this)
    }

    /**
     * Runs on the observer's handler thread. A count of 0 sets offersAvailable to false, while 2
     * sets it to true with offerCount 2; without a cached state the change is ignored.
     */
    private fun onOffersStateChange(offerCount: Int) {
        val lastKnownState = getFromCache<GHMapBoxNavigationState>()
        lastKnownState?.let { navigationState ->
            dispatchStates(
                navigationState.copy(
                    offersAvailable = offerCount > 0,
                    offerCount = offerCount
                )
            )
        }
    }

    /**
     * The count is fetched on IO, then applied on Main so the copy starts from the latest cached
     * state.
     */
    private fun updateOfferCount() {
        launch {
            val offerCount = fetchOfferCount()

            // The cache is read on the Main thread, so the copy is based on the latest state.
            withContext(Dispatchers.Main) {
                val lastKnownState = getFromCache<GHMapBoxNavigationState>()
                lastKnownState?.let { navigationState ->
                    dispatchStates(
                        navigationState.copy(
                            offersAvailable = offerCount > 0,
                            offerCount = offerCount
                        )
                    )
                }
            }
        }
    }

    /**
     * Asks the repository for the offers grouped by type and keeps only their total count.
     */
    private suspend fun fetchOfferCount() = deliveryRepository.fetchOffersByType(context).totalCount

    /**
     * Readings below 3 lux ask for night and readings above 15 lux ask for day; values from 3 to
     * 15 change nothing, so a reading moving inside that band never flips the mode. For example, 2
     * lux switches to night, 8 lux is ignored, and 20 lux switches back to day.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // Will be the value of light in SI lux units
        if (sensorEvent?.sensor?.type == Sensor.TYPE_LIGHT &&
            (sensorEvent.values[0] < NIGHT_LIGHT_VALUE || sensorEvent.values[0] > 15)) {

            val sensorRequestsNightMode = sensorEvent.values[0] < NIGHT_LIGHT_VALUE
            // Dispatches only when the requested mode differs from the last one sent.
            if (sensorRequestsNightMode != lastIsNightSetting) {
                val lastKnownState = getFromCache<GHMapBoxNavigationState>()

                // The stored setting changes only when a cached state exists, so a change seen
                // before the first state is applied on a later reading.
                lastKnownState?.let { navigationState ->
                    lastIsNightSetting = sensorRequestsNightMode
                    dispatchStates(
                        navigationState.copy(
                            stage = MviMessage.packageOneTimePayload(LIGHT_SENSOR_CHANGE),
                            isNight = lastIsNightSetting
                        )
                    )
                }
            }
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes do not affect night mode.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // not implemented
    }

    companion object {
        /**
         * Lower lux bound for night mode; the upper bound of 15 for day mode is written inline in
         * onSensorChanged.
         */
        const val NIGHT_LIGHT_VALUE = 3f
    }
}
