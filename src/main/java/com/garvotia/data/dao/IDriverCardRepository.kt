package com.garvotia.data.dao

import com.garvotia.data.entities.DriverCard

/**
 * Repositories are responsible for "intermediate" storage - manage relatively large amount of data
 * and have features like an "ANY or ALL" query, but are not a long-term home or useful when the
 * app restarts.
 *
 * These functions ARE allowed to block and should be launched from a proper coroutine scope!
 */
interface IDriverCardRepository {

    // C and R in CRUD

    /**
     * Holds one card: the same card is updated, another replaces it only when forced.
     */
    suspend fun insert(entity: DriverCard, force: Boolean) {
        val stored = fetch()
        when {
            stored == null -> _insert(entity)
            stored.cardId == entity.cardId -> _update(entity)
            force -> {
                delete()
                _insert(entity)
            }
            else -> throw IllegalStateException("Insert failed - only one driver card may be stored!")
        }
    }

    suspend fun _insert(entity: DriverCard)

    suspend fun _update(entity: DriverCard)

    /**
     * Takes no id and returns a single nullable card, so callers must handle null. delete()
     * likewise takes no id.
     */
    suspend fun fetch(): DriverCard?

    // U and D in CRUD

    suspend fun delete()
}
