package com.garvotia.data.dao

import com.garvotia.data.entities.ClockInRestriction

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

    /**
     * Returns a MutableList, so callers may change the result in place.
     */
    suspend fun fetchAll(): MutableList<ClockInRestriction>

    // U and D in CRUD

    suspend fun delete(id: Long)

    /**
     * Takes no arguments, so it cannot target one restriction; use delete(id) to remove a single
     * entry.
     */
    suspend fun purge()
}
