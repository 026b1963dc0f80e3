/*
 * Records device locations into an in-memory position history at most once every few seconds,
 * keeps the latest one for activity recognition to read, and computes a backoff interval for
 * retrying location patches. persistLocationUpdate checks and advances the last-write time under a
 * lock, then launches the insert on the IO dispatcher. Trimming and clearing are launched the same
 * way, so these calls return before the repository work finishes.
 */
package com.garvotia.driver.location

import android.content.Context
import android.content.Intent
import android.location.Location
import com.garvotia.data.entities.Position
import com.garvotia.data.memory.InMemoryPositionRepository
import com.garvotia.driver.toggle.config.LocationPatchIntervalConfig
import com.garvotia.services.domain.ActivityRecognitionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.coroutines.CoroutineContext

class LocationHistoryManager(
    private val locationPatchIntervalConfig: LocationPatchIntervalConfig,
    private val inMemoryPositionRepository: InMemoryPositionRepository
) : CoroutineScope, ActivityRecognitionService.LocationProvider {

    companion object {
        private const val MAX_RETRY_INTERVAL_MULTIPLIER = 5
        private const val LOCATION_STABLE_TIMER_IN_SECONDS = 3

    }

    /**
     * With only a dispatcher and no Job, each launch here runs without a parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Starts ten seconds in the past, so the first update passes the three-second gate.
     */
    private var lastLocationWriteTimestamp: DateTime = DateTime.now(DateTimeZone.UTC).minusSeconds(10)
    private var lastLocation: Position? = null
    private var locationUpdateLastAttemptedTimestamp: DateTime? = null

    var retryIntervalMultiplier: Int = 1

    /**
     * Synchronized so that two callers cannot both pass the gate before either one advances the
     * timestamp; the insert itself runs outside the lock.
     */
    @Synchronized
    fun persistLocationUpdate(location: Location?) {
        // Truncated to the whole second. A write at 12:00:05.900 is stored as 12:00:05, so the
        // next write may pass from 12:00:08, 2.1 seconds later.
        val now = DateTime.now(DateTimeZone.UTC).withMillisOfSecond(0)
        if (location != null && shouldWriteLocationUpdate(LOCATION_STABLE_TIMER_IN_SECONDS)) {
            val position = Position.fromLocation(location)
            lastLocation = position
            // The gate advances before the insert is launched on the IO dispatcher, to the
            // truncated second.
            lastLocationWriteTimestamp = now
            launch {
                inMemoryPositionRepository.insert(position)
            }
        }
    }

    override fun getLastLocation(): Position? = lastLocation

    fun setLocationUpdateLastAttemptedTimestamp(applicationContext: Context, lastAttemptedTimestamp: DateTime) {
        this.locationUpdateLastAttemptedTimestamp = lastAttemptedTimestamp
    }

    /**
     * Sends the location heartbeat broadcast, as OfferPollingManager.startOfferPolling starts the
     * offer polling: GHDLocationHeartbeatReceiver starts HeartbeatService, which posts the last location.
     */
    fun startLocationHeartbeat(applicationContext: Context) {
        applicationContext.sendBroadcast(Intent(applicationContext, GHDLocationHeartbeatReceiver::class.java))
    }

    fun trimPositions() {
        // The cutoff is one minute before the call and is taken before launching, so it reflects
        // when trimming was requested.
        val timeNow = DateTime.now().minusMinutes(1).millis
        launch {
            inMemoryPositionRepository.trimPositions(timeNow)
        }
    }

    fun clearHistory() {
        launch {
            inMemoryPositionRepository.clearAll()
        }
    }

    /**
     * True once more than the given number of seconds has passed since the last stored write time.
     */
    fun shouldWriteLocationUpdate(seconds: Int): Boolean {
        return lastLocationWriteTimestamp.plusSeconds(seconds).isBefore(DateTime.now())
    }

    /**
     * For example, a patch interval of 30 gives 30 with the multiplier at 1, and at most 150 once
     * increments reach 5.
     */
    fun getRetryInterval(): Int {
        return retryIntervalMultiplier * (locationPatchIntervalConfig.locationPatchInterval)
    }

    fun incrementRetryIntervalMultiplier() {
        // Adds one only while the multiplier is below 5, so repeated failures stop growing the
        // interval there.
        retryIntervalMultiplier += if (retryIntervalMultiplier < MAX_RETRY_INTERVAL_MULTIPLIER) 1 else 0
    }

    fun resetRetryIntervalMultiplier() {
        retryIntervalMultiplier = 1
    }
}
