/*
 * Declares storage operations for geofences and arrivals: reads that return nullable results,
 * deletes and purges that return an Int, and inserts that return nothing. Every geofence method
 * takes a Context, and no arrival method does.
 */
package com.garvotia.services.domain

import android.content.Context
import com.garvotia.data.entities.Arrival
import com.garvotia.data.entities.Geofence

interface IGeolocationService {
  suspend fun getArrivalByLocationId(id: String): Arrival?

  suspend fun fetchArrivalGeofenceEntity(context: Context, id: String): Geofence?

  suspend fun fetchAllArrivalGeofenceEntities(context: Context): List<Geofence>?

  suspend fun deleteArrivalGeofenceEntity(context: Context, id: String): Int

  suspend fun deleteAllArrivalEntities(): Int

  suspend fun deleteAllGeofenceEntities(applicationContext: Context): Int

  suspend fun createArrivalGeofence(context: Context, geofence: Geofence)

  suspend fun createArrival(arrival: Arrival)
}
