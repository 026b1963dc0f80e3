/*
 * Keeps an in-memory set of pickup waypoint ids in step with the set persisted in AppDataStore. A
 * collector launched at construction replaces the local set with each value the store emits.
 * addPickup and removePickup change the local set at once and write to the store on background
 * coroutines. The first collector runs on Dispatchers.IO, because overrideContext is still null
 * during construction.
 */
package com.garvotia.driver.location

import com.garvotia.driver.preferences.AppDataStore
import java.util.concurrent.ConcurrentSkipListSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QsrGeofenceDataManager (private val appDataStore: AppDataStore): CoroutineScope {

    // Used to override context in unit tests
    var overrideContext: CoroutineContext? = null

    // Pickup waypoint ids that has active qsr geofences.
    private var pickupIds = ConcurrentSkipListSet<String>()
    private val addMutex = Mutex()
    /**
     * Returns whichever live set the collector last assigned, not a snapshot.
     */
    val activePickupWaypointIds: Set<String> get() = pickupIds

    private var collectorJob: Job  = launch {
        // Observe the stream indefinitely
        appDataStore.activePickupWaypointIdsFlow.collect {
            pickupIds = it
        }
    }

    override val coroutineContext: CoroutineContext
        get() = overrideContext ?: Dispatchers.IO

    fun addPickup(pickupWaypointId: String) {
        pickupIds.add(pickupWaypointId)
        launch {
            // Serializes the read-modify-write so that concurrent adds cannot overwrite each
            // other's id in the store.
            addMutex.withLock {
                // Starts from the stored value rather than the local set, copied so that the
                // emitted set is not mutated.
                val ids = ConcurrentSkipListSet(appDataStore.activePickupWaypointIdsFlow.first())
                ids.add(pickupWaypointId)
                appDataStore.setActivePickupWaypointIds(ids)
            }
        }
    }

    fun removePickup(pickupWaypointId: String) {
        // Writes only when the id was present, and persists the whole local set.
        if (pickupIds.remove(pickupWaypointId)) launch { appDataStore.setActivePickupWaypointIds(pickupIds) }
    }

    fun resetCollectorJobForTest() {
        collectorJob.cancel()
        // Relaunches using overrideContext if it is set, taking one value instead of observing
        // indefinitely.
        collectorJob  = launch {
            // Read only the first value of the stream
            pickupIds = appDataStore.activePickupWaypointIdsFlow.first()
        }
    }
}
