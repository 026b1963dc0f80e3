package com.garvotia.data.memory

import com.garvotia.data.dao.IGeofencesRepository
import com.garvotia.data.entities.Geofence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InMemoryGeofencesRepository(
) : InMemoryStore<MutableMap<String, Geofence>>(), IGeofencesRepository {

    override val initialState: MutableMap<String, Geofence> = mutableMapOf()


    override suspend fun fetchById(id: String): Geofence? = accessStore { it[id] }

    /**
     * toList copies the values, so later inserts or deletes do not change a list already returned.
     */
    override suspend fun fetchAll(): List<Geofence> = accessStore { it.values.toList() }

    override fun observe(): Flow<List<Geofence>> = observeStore().map { it.values.toList() }

    override suspend fun _insert(geofence: Geofence) = updateStore {
        // Keyed by id, so inserting a geofence whose id is already stored replaces the earlier
        // one.
        it[geofence.id] = geofence
        it
    }

    // The in-memory store does not track affected rows and always reports 0.
    override suspend fun delete(id: String): Int = updateStore {
        it.remove(id)
        it
    }.run { 0 }

    // The in-memory store does not track affected rows and always reports 0.
    override suspend fun purge(): Int = updateStore {
        it.clear()
        it
    }.run { 0 }

}
