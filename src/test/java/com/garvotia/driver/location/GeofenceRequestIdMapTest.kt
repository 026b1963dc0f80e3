package com.garvotia.driver.location

import com.garvotia.driver.model.Location
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.model.CreateGeofenceDataHolder
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.preferences.AppDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeofenceRequestIdMapTest {

    private val store = AppDataStore(ApplicationProvider.getApplicationContext())

    /** Reads the stored map on the test's own context and waits for it, so nothing races the adds. */
    private fun CoroutineScope.loaded(map: GeofenceRequestIdMap): GeofenceRequestIdMap {
        map.overrideContext = coroutineContext
        map.resetCollectorJobForTest()
        return map
    }

    private suspend fun CoroutineScope.settle() = coroutineContext[Job]!!.children.forEach { it.join() }

    @Test
    fun `persisted geofences are found again by order id, with their stop and type`() = runBlocking {
        val map = loaded(GeofenceRequestIdMap(store)).also { settle() }
        val pickup = map.addLogGeofenceDataHolder(GeofenceType.Enter,
            CreateGeofenceDataHolder("trip-1", WaypointType.PICKUP, "stop-1", listOf("o1", "o2"), Location(40.7, -74.0), 100f, false))
        val dropoff = map.addLogGeofenceDataHolder(GeofenceType.Exit,
            CreateGeofenceDataHolder("trip-1", WaypointType.DELIVERY, "stop-2", listOf("o2"), Location(40.7, -74.0), 100f, false))
        map.persistToStorage()
        settle()

        val restored = loaded(GeofenceRequestIdMap(store)).also { settle() }
        assertEquals(listOf(pickup), restored.getRequestIdsByOrderId("o1"))
        assertEquals(setOf(pickup, dropoff), restored.getRequestIdsByOrderId("o2").toSet())
        val holder = restored.getLogGeofenceDataHolder(dropoff)!!
        assertEquals("stop-2", holder.waypointId)
        assertEquals(GeofenceType.Exit, holder.geofenceType)
    }
}
