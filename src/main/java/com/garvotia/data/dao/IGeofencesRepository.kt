/*
 * Declares Geofence storage, with an observable list, lookups, purge of all rows and delete by id.
 */
package com.garvotia.data.dao

import com.garvotia.data.entities.Geofence
import kotlinx.coroutines.flow.Flow

interface IGeofencesRepository {
    /**
     * Forwards unchanged to the implementer's _insert.
     */
    suspend fun insert(geofence: Geofence) = _insert(geofence)

    suspend fun _insert(entity: Geofence)

    fun observe(): Flow<List<Geofence>>

    suspend fun fetchById(id: String): Geofence?

    suspend fun fetchAll(): List<Geofence>

    suspend fun purge(): Int

    suspend fun delete(id: String): Int
}
