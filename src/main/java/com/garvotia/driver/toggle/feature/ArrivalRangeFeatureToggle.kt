package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Used for the enabling of the an arrival range restriction for the call care process
 */
@FeatureAnnotation(name = "arrival_range_call_care")
class ArrivalRangeFeatureToggle(
    toggleRepository: IToggleRepository,
    defaultFeatureFilter: DefaultFeatureFilter,
    private val appDataStore: AppDataStore
) : FeatureToggle(toggleRepository, defaultFeatureFilter) {

    private var arrivedCount: Int? = null
    private var lastArrivedTimestamp: Long? = null
    private val UPPER_LIMIT = "upper_limit"
    private val DEFAULT_COUNT = "1"
    private val EXPIRATION = 86400000L    // One day in ms
    /**
     * Loads the stored timestamp and count at construction; every reader joins this job before
     * using the cached values.
     */
    private var initJob = launch { fetchArrivedTimeAndCount() }

    private suspend fun fetchArrivedTimeAndCount() {
        lastArrivedTimestamp = appDataStore.lastArrivedFlow.first()
        arrivedCount = appDataStore.arrivalCountFlow.first()
    }

    private suspend fun getArrivedCount(): Int {
        initJob.join()
        val currentTime = DateTime.now(DateTimeZone.getDefault())
        // A missing timestamp counts as 0, so the window is already expired. One day = 86400000
        // ms: an arrival 23 hours ago keeps the count, one 25 hours ago resets it.
        if (currentTime.millis - (lastArrivedTimestamp ?: 0L) < EXPIRATION) {
            return arrivedCount ?: 0
        }
        // Resets count
        return resetCount()
    }

    private suspend fun resetCount(): Int {
        // A stored timestamp of 0 keeps later checks expired until a new arrival is recorded.
        appDataStore.setLastArrived(0L)
        appDataStore.setArrivalCount(0)
        return 0
    }

    @Suppress("WEAK_WARNING")
    // Callback forms for the legacy task details screen (Java); the callback runs on the main thread.
    fun incrementCount(callback: (Unit) -> Unit) {
        launch { incrementCount(); withContext(Dispatchers.Main) { callback(Unit) } }
    }

    fun shouldBlock(callback: (Boolean) -> Unit) {
        launch { val block = shouldBlock(); withContext(Dispatchers.Main) { callback(block) } }
    }

    suspend fun incrementCount() {
        initJob.join()
        val newCount = getArrivedCount() + 1
        val currentTime = DateTime.now(DateTimeZone.getDefault())
        appDataStore.setLastArrived(currentTime.millis)
        lastArrivedTimestamp = currentTime.millis

        //Note: We never really expect this to be null,
        //but just in case it is we start from 1.
        arrivedCount = newCount
        appDataStore.setArrivalCount(newCount)
    }

    fun resetInitJobForTest() {
        initJob.cancel()
        initJob = launch { fetchArrivedTimeAndCount() }
    }

    suspend fun shouldBlock(): Boolean {
        val value = getMetaDataValue(UPPER_LIMIT, DEFAULT_COUNT)
        val limit: Int = try {
            value.toInt()
        } catch (e: RuntimeException) {
            // Falls back to the default count when the toggle value cannot be parsed.
            DEFAULT_COUNT.toInt()
        }

        // When the feature is off, this never blocks, whatever the limit.
        if (!featureIsOn()) {
            return false
        }
        // Reaching the limit blocks: with the default limit 1, a single arrival in the window
        // blocks.
        return getArrivedCount() >= limit
    }
}
