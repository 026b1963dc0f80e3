/*
 * Defines the "ott_driver_card" toggle. It also decides whether a driver card activation status
 * should be fetched again by comparing the last update time held in DriverCardDataStore with the
 * current time.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.neon.account.driverCard.model.DriverCardDataStore
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

@FeatureAnnotation(name = "ott_driver_card")
class OttDriverCardFeatureToggle(
        repository: IToggleRepository,
        filter: DefaultFeatureFilter,
        private val driverCardDataStore: DriverCardDataStore
) : FeatureToggle(repository, filter) {
    /**
     * One hour in milliseconds, which is 3,600,000.
     */
    private val DEFAULT_UPDATE_INTERVAL = TimeUnit.HOURS.toMillis(1)

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    /**
     * Suspends until the flow emits its first value, then returns true only once strictly more
     * than one hour has passed. With lastUpdated at 1,000,000 ms, the current time must exceed
     * 4,600,000 ms; at exactly one hour, the result is false.
     */
    suspend fun shouldFetchActivationStatus(): Boolean {
        val lastUpdated = driverCardDataStore.driverCardActivationStatusUpdateTimeFlow.first()
        val currentTime = System.currentTimeMillis()
        return (lastUpdated + DEFAULT_UPDATE_INTERVAL < currentTime)
    }
}
