/*
 * Decides whether the driver card activation status should be fetched again. It checks the card
 * stored in the repository, then the last update time from the data store's flow, and it suspends
 * while reading both.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.dao.IDriverCardRepository
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.neon.account.driverCard.DriverCardDataStore

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.first

@ConfigAnnotation(name = "ott_driver_card")
class OttDriverCardConfig(
    toggleRepository: IToggleRepository,
    private val driverCardDataStore: DriverCardDataStore,
    private val driverCardRepository: IDriverCardRepository
) : Config(
    toggleRepository
) {

    suspend fun shouldFetchActivationStatus(): Boolean {
        val driverCard = driverCardRepository.fetch()
        // When no card is stored, a fetch is always needed.
        if (driverCard == null) {
            return true
        } else {
            val prevFetchTime =
                driverCardDataStore.driverCardActivationStatusUpdateTimeFlow.first()
            // Stale after one hour: with a fetch at T, a call at T+30 min returns false and a call
            // after T+60 min returns true.
            return prevFetchTime + DEFAULT_UPDATE_INTERVAL < System.currentTimeMillis()
        }
    }

    companion object {
        private val DEFAULT_UPDATE_INTERVAL = TimeUnit.HOURS.toMillis(1)
    }
}
