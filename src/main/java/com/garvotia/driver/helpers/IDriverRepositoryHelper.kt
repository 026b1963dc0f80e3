/*
 * Chooses which driver repository callers get: the in-memory store while the toggle reports
 * enabled, otherwise the database's driver repository.
 */
package com.garvotia.driver.helpers

import com.garvotia.data.AccountDatabase
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.memory.InMemoryDriverRepository
import com.garvotia.driver.toggle.featureV2.InMemoryDriverStore

class IDriverRepositoryHelper(
    db: AccountDatabase,
    private val store: InMemoryDriverRepository,
    private val toggle: InMemoryDriverStore
) {
    private val repo: IDriverRepository = db.driverRepository
    /**
     * Rechecks the toggle on every call; the database repository was fetched once at construction.
     */
    fun provideDriverRepository(): IDriverRepository {
        return if (toggle.isEnabledByStore()) {
            store
        } else {
            repo
        }
    }
}
