/*
 * Declares suspend storage calls for Arrival records, where insert simply forwards to the
 * implementer's _insert.
 */
package com.garvotia.data.dao

import com.garvotia.data.entities.Arrival

interface IArrivalsRepository {
    suspend fun insert(arrival: Arrival) = _insert(arrival)

    suspend fun _insert(arrival: Arrival)

    suspend fun fetchById(id: String): Arrival?

    suspend fun purge(): Int
}
