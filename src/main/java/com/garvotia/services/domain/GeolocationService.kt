/*
 * Serves geofence and arrival records by passing each call to the matching repository, adding only
 * error handling. Reads and inserts catch IOException: a failed read yields null, and a failed
 * insert returns without rethrowing. Deletes and purges hand the repository's Int straight back
 * and let its exceptions propagate.
 */
package com.garvotia.services.domain

import android.content.Context
import com.garvotia.data.dao.IArrivalsRepository
import com.garvotia.data.dao.IGeofencesRepository
import com.garvotia.data.entities.Arrival
import com.garvotia.data.entities.Geofence
import java.io.IOException

class GeolocationService(
    context: Context,
    private val geofencesRepository: IGeofencesRepository,
    private val arrivalsRepository: IArrivalsRepository
) : BaseWorkerService(context), IGeolocationService {

    /**
     * Null can come from the repository itself or from a caught IOException, and the caller cannot
     * tell them apart.
     */
    override suspend fun getArrivalByLocationId(id: String): Arrival? {
        try {
            return arrivalsRepository.fetchById(id)
        } catch (e: IOException) {
            return null
        }
    }

    override suspend fun fetchArrivalGeofenceEntity(context: Context, id: String): Geofence? {
        try {
            return geofencesRepository.fetchById(id)
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * Null here means fetchAll threw an IOException; any other result is returned exactly as
     * fetchAll gave it.
     */
    override suspend fun fetchAllArrivalGeofenceEntities(context: Context) =
            try {
                geofencesRepository.fetchAll()
            } catch (e: IOException) {
                null
            }


    override suspend fun deleteArrivalGeofenceEntity(context: Context, id: String) = geofencesRepository.delete(id)


    override suspend fun deleteAllArrivalEntities(): Int = arrivalsRepository.purge()


    override suspend fun deleteAllGeofenceEntities(applicationContext: Context): Int = geofencesRepository.purge()


    override suspend fun createArrivalGeofence(context: Context, geofence: Geofence) {
        try {
            geofencesRepository.insert(geofence)
        } catch (e: IOException) {
        }
    }

    override suspend fun createArrival(arrival: Arrival) {
        try {
            arrivalsRepository.insert(arrival)
        } catch (e: IOException) {
        }
    }

}
