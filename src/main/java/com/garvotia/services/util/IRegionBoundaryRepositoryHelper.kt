/*
 * Picks the region boundary repository for callers, returning the in-memory store when the toggle
 * is enabled and otherwise the DAO fetched from the account database when the helper is built.
 */
package com.garvotia.services.util

import com.garvotia.data.AccountDatabase
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.memory.InMemoryRegionBoundaryRepository

open class IRegionBoundaryRepositoryHelper(
    db: AccountDatabase,
    private val inMemoryStore: InMemoryRegionBoundaryRepository,
    private val toggle: InMemoryToggle
) {
    // Real db access
    private val dbStore = db.getRegionBoundaryRepositoryDao()
    fun provideRepoInstance(): IRegionBoundaryRepository {
        // Checked per call; no choice is cached, so each call reflects the toggle's current
        // answer.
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
