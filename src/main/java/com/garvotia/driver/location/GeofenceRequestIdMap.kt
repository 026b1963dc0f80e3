/*
 * Keeps an in-memory map from generated geofence request ids to the trip, waypoint and order data
 * they were created for, mirrored to AppDataStore. A collector started at construction replaces
 * the whole map each time the stored map emits, and persistToStorage writes the current map back
 * asynchronously. Adding an entry does not persist it, so callers must call persistToStorage.
 */
package com.garvotia.driver.location

import kotlinx.coroutines.flow.first

import com.garvotia.driver.model.CreateGeofenceDataHolder
import com.garvotia.driver.model.GeofenceDataHolder
import com.garvotia.driver.model.LogGeofenceDataHolder
import com.garvotia.driver.preferences.AppDataStore

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GeofenceRequestIdMap(
    private val appDataStore: AppDataStore
) : CoroutineScope {
    /** helper to override default coroutine scope, for testing */
    var overrideContext: CoroutineContext? = null
    override val coroutineContext: CoroutineContext
        get() = overrideContext ?: Dispatchers.IO

    /**
     * The collector reassigns this wholesale, so readers may see either the old map or the newly
     * loaded one.
     */
    internal var geofenceRequestIdMap: ConcurrentHashMap<String, LogGeofenceDataHolder> =
        ConcurrentHashMap()

    /**
     * This launches during construction, while overrideContext is still null, so this collector
     * always runs on Dispatchers.IO.
     */
    private var collectorJob: Job = launch {
        appDataStore.getGeofenceRequestIdMapFlow().collect {
            geofenceRequestIdMap = it
        }
    }

    fun addLogGeofenceDataHolder(
        geofenceType: GeofenceType,
        createGeofenceDataHolder: CreateGeofenceDataHolder
    ): String {
        val requestId = UUID.randomUUID().toString()
        val logGeofenceDataHolder = LogGeofenceDataHolder(
            createGeofenceDataHolder.tripId,
            createGeofenceDataHolder.waypointType,
            createGeofenceDataHolder.waypointId,
            createGeofenceDataHolder.orderIds,
            geofenceType,
            createGeofenceDataHolder.isJustInTime
        )
        geofenceRequestIdMap[requestId] = logGeofenceDataHolder
        return requestId
    }

    fun debugKeySet() = geofenceRequestIdMap.keys.toString()

    fun getLogGeofenceDataHolder(requestId: String): LogGeofenceDataHolder? {
        return geofenceRequestIdMap[requestId]
    }

    fun getRequestIdsByOrderId(orderId: String): List<String> = mutableListOf<String>().apply {
        for (requestId in geofenceRequestIdMap.keys) {
            // Skips ids removed by another thread between reading the keys and the lookup, and
            // returns an empty list when no holder contains the order.
            val holder: GeofenceDataHolder = geofenceRequestIdMap[requestId] ?: continue
            if (holder.orderIds.contains(orderId)) {
                add(requestId)
            }
        }
    }

    fun persistToStorage() {
        launch {
            // The map reference is read when the coroutine runs, not when this method is called.
            appDataStore.setGeofenceRequestIdMap(geofenceRequestIdMap)
        }
    }

    fun removeRequestIds(removeTheseGeofences: List<String>) {
        removeTheseGeofences.forEach {
            geofenceRequestIdMap.remove(it)
        }
        persistToStorage()
    }

    fun resetCollectorJobForTest() {
        collectorJob.cancel()
        // Unlike the constructor's collector, this one uses overrideContext and loads only the
        // first stored value.
        collectorJob = launch {
            geofenceRequestIdMap = appDataStore.getGeofenceRequestIdMapFlow().first()
        }
    }
}
