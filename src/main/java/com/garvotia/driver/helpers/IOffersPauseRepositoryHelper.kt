/*
 * Chooses the offers-pause repository per call: the in-memory store while the toggle is enabled,
 * otherwise the one from the driver database.
 */
package com.garvotia.driver.helpers

import com.garvotia.data.DriverDatabase
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.memory.InMemoryOffersPauseRepository
import com.garvotia.driver.toggle.featureV2.InMemoryOffersPause

class IOffersPauseRepositoryHelper(
    db: DriverDatabase,
    private val toggle: InMemoryOffersPause,
    private val store: InMemoryOffersPauseRepository
){
    private val repo: IOffersPauseRepository = db.offersPauseRepositoryDao
    /**
     * The toggle is read on each call, so the result can change between calls; the database
     * repository was taken once at construction.
     */
    fun provideOffersPauseRepo(): IOffersPauseRepository{
        return if (toggle.isEnabledByStore()) {
            store
        }else {
            repo
        }
    }

}
