/*
 * Keeps a debug map screen in step with the driver's current deliveries, region boundary points
 * and sandbox preferences, and dispatches each result as a MapSandboxState. onFirstViewRegistered
 * starts the work: it registers a delivery observer, captures the device location once, and
 * fetches region boundaries. The delivery callback, the boundary fetch and any incoming intent all
 * end in updateMapSandbox. That method reads the stored preferences, works out camera bounds and
 * dispatches the state on the main thread. The marker lists and regionBoundaries are shared state:
 * callbacks write them and each dispatched state reads them.
 */
package com.garvotia.driver.settings.debugMapSandbox.model

import android.database.ContentObserver
import kotlinx.coroutines.flow.firstOrNull
import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.driver.models.response.RegionBoundaries
import com.garvotia.data.callbackwrapper.IBaseRepositoryCallback
import com.garvotia.data.callbackwrapper.boundaries.RegionBoundariesCallbackRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.data.provider.ProviderContract.Deliveries.DeliveryStatus
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.MapHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.getDropoffMapMarker
import com.garvotia.driver.helpers.getPickupMapMarker
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxIntents.LoadMapSandboxIntent
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxIntents.UpdateMapSandboxPrefIntent
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.MapSandboxState
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxStates.PreferenceCategories
import com.garvotia.driver.settings.debugMapSandbox.prefs.MapSandboxDataStore
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.PnpOrderTypeService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ActivityScope
class MapSandboxModel(
    internal val mapSandboxDataStore: MapSandboxDataStore,
    internal val boundaryRepo: RegionBoundariesCallbackRepository,
    private val deliveryRepo: IDeliveryRepository,
    private val pnpOrderTypeService: PnpOrderTypeService,
    private val mapHelper: MapHelper
) : BaseModel<MapSandboxIntents, MapSandboxStates>(), CoroutineScope {
    /**
     * Assigned only in onFirstViewRegistered, so onAllViewsUnregistered must not run before it or
     * the lateinit read throws.
     */
    private lateinit var activeTasksObserver: ContentObserver
    /**
     * Stays null unless location permission was granted and a valid GPS fix existed at first
     * registration; a null value is simply left out of camera bounds.
     */
    private var currentLocation: LatLng? = null
    private var currentBearing = 0F
    /**
     * Joined with Dispatchers.IO in coroutineContext, so every launch in this model runs under
     * this one job.
     */
    private var job: CompletableJob = Job()
    /**
     * This same list instance is passed into every dispatched MapSandboxState, so a later boundary
     * fetch clears and refills the list those states hold.
     */
    internal val regionBoundaries = mutableListOf<LatLng>()
    /**
     * The full current marker set; camera bounds are built from this, not from the add/remove
     * deltas.
     */
    private var mapMarkers = mutableListOf<GHMapMarker>()
    /**
     * Holds only the delta from the last delivery change, and updateMapSandbox sends it as is, so
     * a preference-only update dispatches the same delta again.
     */
    internal var addMapMarkers = mutableListOf<GHMapMarker>()
    internal var removeMapMarkers = mutableListOf<GHMapMarker>()

    private val activeTasksCallback = object : EntitiesObserver<Delivery> {
        override fun onEntitiesChanged(entities: List<Delivery>) {
            // Snapshot of the previous set, taken before mapMarkers is replaced, so the diff can
            // compare old against new.
            val oldMapMarkers = mapMarkers.toMutableList()
            mapMarkers = createGHMarkersFromDeliveryList(entities)
            // Only the difference between the old and new markers is handed to the map
            if (oldMapMarkers.isNotEmpty() && mapMarkers.isNotEmpty()) {
                // Uses GHMapMarker equality. For example, old {A, B} and new {B, C} give remove
                // {A} and add {C}.
                removeMapMarkers = oldMapMarkers.filter { it !in mapMarkers }.toMutableList()
                addMapMarkers = mapMarkers.filter { it !in oldMapMarkers }.toMutableList()
            } else if (oldMapMarkers.isEmpty()) {
                addMapMarkers = mapMarkers.toMutableList()
                removeMapMarkers = mutableListOf()
            } else {
                addMapMarkers = mutableListOf()
                removeMapMarkers = oldMapMarkers.toMutableList()
            }
            updateMapSandbox()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Unregisters the observer that onFirstViewRegistered registered, which stops further marker
     * updates.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        deliveryRepo.unregister(context, activeTasksObserver)
    }

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        // Registered before the boundary fetch, so either the delivery callback or the fetch may
        // produce the first dispatched state.
        activeTasksObserver = deliveryRepo.observeDeliveriesByType(
            context,
            Delivery.StorageType.CURRENT,
            activeTasksCallback
        )
        if (PermissionsHelper.hasLocationPermission(context)) {
            // The location is stored only after validation; an invalid fix leaves both location
            // and bearing at their defaults.
            if (mapHelper.isValidGPSLocation(mapHelper.getCurrentLatLng())) {
                currentLocation = mapHelper.getCurrentLatLng()
                currentBearing = mapHelper.getCurrentBearing()
            }
        }
        fetchRegionBoundaries()
    }

    /**
     * Example: two deliveries share a pickup point, neither is IN_TRANSIT or DROPOFF_ARRIVED. This
     * gives one pickup marker and two dropoff markers, three in all.
     */
    private fun createGHMarkersFromDeliveryList(entities: List<Delivery>): MutableList<GHMapMarker> {
        val gHMapMarkers = mutableListOf<GHMapMarker>()
        entities.forEach {
            // Deliveries sharing a pickup location get a single pickup marker
            val alreadyHasPickupInLocation = gHMapMarkers.any { item ->
                item.isPickup && item.latLng == LatLng(it.pickup.lat, it.pickup.lng)
            }
            // The status string is compared with enum names, so pickups are hidden once a delivery
            // is in transit or has arrived at dropoff.
            val shouldShowPickupMarker = (it.status != DeliveryStatus.IN_TRANSIT.name &&
                it.status != DeliveryStatus.DROPOFF_ARRIVED.name && !alreadyHasPickupInLocation)
            if (shouldShowPickupMarker) {
                gHMapMarkers.add(
                    GHMapMarker(
                        true,
                        LatLng(it.pickup.lat, it.pickup.lng),
                        it.getPickupMapMarker(pnpOrderTypeService.fetchPnpOrderTypeBlocking(it.id)),
                        it.pickup.id,
                        "Pickup"
                    )
                )
            }
            // A dropoff marker is added for every delivery, whatever its status.
            gHMapMarkers.add(
                GHMapMarker(
                    false,
                    LatLng(it.dropoff.lat, it.dropoff.lng),
                    it.getDropoffMapMarker(true),
                    it.dropoff.id,
                    "Dropoff"
                )
            )
        }
        return gHMapMarkers
    }

    private fun fetchRegionBoundaries() {
        // Runs on the IO dispatcher from coroutineContext.
        launch {
            boundaryRepo.fetch(object : IBaseRepositoryCallback<RegionBoundary> {
                override fun onFetched(entities: List<RegionBoundary>) {
                    val regionBounds = RegionBoundaries.fromJson(entities.firstOrNull()?.boundaries)
                    // Only the first RegionBoundary is read. Each bound is taken as [lat, lng] and
                    // replaces the previous contents of regionBoundaries.
                    regionBoundaries.clear()
                    regionBounds?.bounds?.forEach { bound ->
                        regionBoundaries.add(LatLng(bound[0], bound[1]))
                    }
                    updateMapSandbox()
                }

                // On failure nothing changes: the earlier boundaries remain and no state is
                // dispatched.
                override fun onFetchFailure() {}
            })
        }
    }

    /**
     * Points go in the order location, boundaries, markers. With a known location, 4 boundary
     * points and 3 markers, passing true gives 8 points and passing false gives 4.
     */
    internal fun getCameraBounds(includeBoundaries: Boolean): MutableList<LatLng> {
        val cameraBounds = mutableListOf<LatLng>()
        currentLocation?.let { cameraBounds.add(it) }
        if (includeBoundaries) {
            cameraBounds.addAll(regionBoundaries)
        }
        for (mapMarker in mapMarkers) {
            cameraBounds.add(mapMarker.latLng)
        }
        return cameraBounds
    }

    internal fun updateMapSandbox() {
        launch {
            // Takes the first value the preference flow emits; if the flow completes without one,
            // no state is dispatched.
            val mapSandboxPrefs = mapSandboxDataStore.mapSandboxPrefsFlow.firstOrNull() ?: return@launch
            val cameraBounds = getCameraBounds(mapSandboxPrefs.zoomToRegionBoundaries)
            // The work runs on IO, but dispatchStates is called on the main thread.
            withContext(Main) {
                dispatchStates(
                    MapSandboxState(
                        mapSandboxPrefs.enableMovement,
                        mapSandboxPrefs.enableRecenterIcon,
                        mapSandboxPrefs.enableCurrentLocation,
                        mapSandboxPrefs.enableRegionBoundaries,
                        mapSandboxPrefs.zoomToRegionBoundaries,
                        regionBoundaries,
                        mapSandboxPrefs.enableMapMarkers,
                        addMapMarkers,
                        removeMapMarkers,
                        mapSandboxPrefs.enableDarkMode,
                        mapSandboxPrefs.enableBottomNav,
                        mapSandboxPrefs.enableOverlays,
                        cameraBounds,
                        mapSandboxPrefs.defaultZoomLevel
                    )
                )
            }
        }
    }

    /**
     * Each call reads the current preferences, changes one field and writes the result back. The
     * boolean toggles the chosen flag, except for DEFAULT_ZOOM_LEVEL.
     */
    private fun updateMapSandboxPref(category: PreferenceCategories, newValue: Boolean) {
        launch {
            val mapSandboxPrefs = mapSandboxDataStore.mapSandboxPrefsFlow.firstOrNull() ?: return@launch
            val updatedPrefs = when (category) {
                PreferenceCategories.ENABLE_MOVEMENT ->
                    mapSandboxPrefs.copy(enableMovement = newValue)
                PreferenceCategories.ENABLE_RECENTER_ICON ->
                    mapSandboxPrefs.copy(enableRecenterIcon = newValue)
                PreferenceCategories.ENABLE_CURRENT_LOCATION ->
                    mapSandboxPrefs.copy(enableCurrentLocation = newValue)
                PreferenceCategories.ENABLE_REGION_BOUNDARIES ->
                    mapSandboxPrefs.copy(enableRegionBoundaries = newValue)
                PreferenceCategories.ZOOM_TO_REGION_BOUNDARIES ->
                    mapSandboxPrefs.copy(zoomToRegionBoundaries = newValue)
                PreferenceCategories.ENABLED_MAP_MARKERS ->
                    mapSandboxPrefs.copy(enableMapMarkers = newValue)
                PreferenceCategories.ENABLE_DARK_MODE ->
                    mapSandboxPrefs.copy(enableDarkMode = newValue)
                PreferenceCategories.ENABLE_BOTTOM_NAV ->
                    mapSandboxPrefs.copy(enableBottomNav = newValue)
                PreferenceCategories.ENABLE_OVERLAYS ->
                    mapSandboxPrefs.copy(enableOverlays = newValue)
                // The boolean picks a direction, not a value: true moves a zoom of 15 to 16, false
                // moves it to 14. No range is enforced.
                PreferenceCategories.DEFAULT_ZOOM_LEVEL ->
                    if (newValue) mapSandboxPrefs.copy(defaultZoomLevel = mapSandboxPrefs.defaultZoomLevel + 1f)
                    else mapSandboxPrefs.copy(defaultZoomLevel = mapSandboxPrefs.defaultZoomLevel - 1f)
            }
            mapSandboxDataStore.setMapSandboxPrefs(updatedPrefs)
            // Reads the preferences again through the flow instead of using updatedPrefs directly.
            updateMapSandbox()
        }
    }

    /**
     * Both intents end in updateMapSandbox; a preference update first persists the change.
     */
    override fun publish(intent: MapSandboxIntents) {
        when (intent) {
            is LoadMapSandboxIntent -> updateMapSandbox()
            is UpdateMapSandboxPrefIntent -> updateMapSandboxPref(intent.category, intent.value)
        }
    }
}
