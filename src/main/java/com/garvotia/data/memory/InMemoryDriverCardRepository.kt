/*
 * Holds at most one driver card in an InMemoryStore; fetch reads the held value, and every insert
 * or update replaces it whole.
 */
package com.garvotia.data.memory

import com.garvotia.data.dao.IDriverCardRepository
import com.garvotia.data.entities.DriverCard

class InMemoryDriverCardRepository(
) : InMemoryStore<DriverCard?>(), IDriverCardRepository {

    override val initialState: DriverCard? = null

    override suspend fun fetch(): DriverCard? = accessStore { it }

    override suspend fun insert(entity: DriverCard, force: Boolean) {
        updateStore {
            entity
        }
    }

    override suspend fun _insert(entity: DriverCard) = updateStore { entity }

    override suspend fun _update(entity: DriverCard) = updateStore { entity }

    override suspend fun delete() {
        // Null equals initialState, so fetch afterwards returns null, as before any insert.
        updateStore { null }
    }

}
