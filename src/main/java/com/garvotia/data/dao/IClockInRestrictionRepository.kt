package com.garvotia.data.dao

import com.garvotia.data.entities.ClockInRestriction
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

/**
 * Repositories are responsible for "intermediate" storage - manage relatively large amount of data
 * and have features like an "ANY or ALL" query, but are not a long-term home or useful when the
 * app restarts.
 *
 * These functions ARE allowed to block and should be launched from a proper coroutine scope!
 */
interface IClockInRestrictionRepository {

    // C and R in CRUD

    suspend fun insert(entity: ClockInRestriction)

    suspend fun fetchAll(): List<ClockInRestriction> {
        val now = DateTime.now().millis
        // Expired restrictions are deleted; the rest are returned. A null end never expires.
        return fetchAllRestrictions().filter { restriction ->
            val expired = restriction.clockInRestrictionEnd?.let { now > DateTime(it).millis } ?: false
            if (expired) delete(restriction.id)
            !expired
        }
    }

    suspend fun fetchAllRestrictions(): List<ClockInRestriction>

    fun observe(): Flow<List<ClockInRestriction>>

    // U and D in CRUD

    suspend fun delete(id: Long)

    /**
     * Takes no arguments, so it cannot target one restriction; use delete(id) to remove a single
     * entry.
     */
    suspend fun purge()
}
