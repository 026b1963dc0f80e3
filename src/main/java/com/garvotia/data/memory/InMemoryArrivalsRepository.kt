/*
 * Holds arrivals in one mutable list inside the in-memory store, with geofenceId acting as the key
 * for lookup, insert and purge.
 */
package com.garvotia.data.memory

import com.garvotia.data.dao.IArrivalsRepository
import com.garvotia.data.entities.Arrival

class InMemoryArrivalsRepository : InMemoryStore<MutableList<Arrival>>(), IArrivalsRepository {

    override val initialState: MutableList<Arrival> = mutableListOf()

    override suspend fun fetchById(id: String): Arrival? = accessStore {
        it.find { arrival ->
            arrival.geofenceId == id
        }
    }

    override suspend fun _insert(arrival: Arrival) {
        updateStore {
            val index = it.indexOfFirst { currentArrival ->
                currentArrival.geofenceId == arrival.geofenceId
            }
            // An index of -1 means the geofenceId is new, so the arrival is appended; otherwise it
            // replaces the match, keeping one entry per id.
            when (index) {
                -1    -> it.add(arrival)
                else -> {
                    it[index] = arrival
                }
            }
            it
        }
    }

    override suspend fun purge(): Int {
        var count = 0
        updateStore {
            // The size is read before clearing so the removed count can be returned.
            count = it.size
            it.clear()
            it
        }
        return count
    }
}
