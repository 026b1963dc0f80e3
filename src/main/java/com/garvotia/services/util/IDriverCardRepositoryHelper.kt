/*
 * Chooses which driver card repository callers get: the in-memory store while the toggle reports
 * enabled, otherwise the DAO taken from the database once at construction.
 */
package com.garvotia.services.util

import com.garvotia.data.DriverDatabase
import com.garvotia.data.dao.IDriverCardRepository
import com.garvotia.data.memory.InMemoryDriverCardRepository

open class IDriverCardRepositoryHelper(
    db: DriverDatabase,
    private val inMemoryStore: InMemoryDriverCardRepository,
    private val toggle: InMemoryToggle
) {
    // Real db access
    private val dbStore = db.getDriverCardRepositoryDao()
    fun provideRepoInstance(): IDriverCardRepository {
        // The toggle is read on every call, so a caller holding an earlier result keeps that store
        // after a flip.
        return if (toggle.isEnabledByStore()) {
            inMemoryStore
        } else {
            dbStore
        }
    }
    interface InMemoryToggle {
        fun isEnabledByStore(): Boolean
    }
}
