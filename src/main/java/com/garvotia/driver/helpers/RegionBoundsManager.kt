/*
 * Checks each location against the cached region polygon, broadcasts whether it is inside, and
 * warns a driver who stays outside too long. When warnings are enabled, checkRegionBounds launches
 * an IO coroutine that measures the distance to the bounds and chooses between markOutOfBounds and
 * clearOutOfBounds. Those two share warnedOOB and wentOOBTime under the instance lock. The first
 * mark records a start time, and a later mark past five minutes posts one notification. A clear
 * resets both fields and removes a posted notification.
 */
package com.garvotia.driver.helpers

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.annotation.VisibleForTesting
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.maps.android.PolyUtil
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.toggle.config.ShowRegionWarningsConfig

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone

class RegionBoundsManager(
    context: Context,
    private val showRegionWarningsConfig: ShowRegionWarningsConfig,
    private val notificationsAnalyticsHelper: NotificationsAnalyticsHelper,
    private val ghNotificationPoster: GHNotificationPoster,
    private val driverCache: DriverCache,
    private val driverProperties: DriverProperties,
    private val deliveryRepo: IDeliveryRepository
) : CoroutineScope {
    // Coroutines launched from this scope run on the IO dispatcher
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * Set once the notification has been posted for the current spell outside, so it is posted at
     * most once until a clear.
     */
    private var warnedOOB = false
    /**
     * UTC time of the first mark in the current spell outside; null while no spell is in progress.
     */
    private var wentOOBTime: DateTime? = null
    private val OOB_TOLERANCE_IN_METERS = 800.0
    private val OOB_TIME_THRESHOLD = 5L * DateTimeConstants.MILLIS_PER_MINUTE

    /**
     * Held weakly so this manager does not keep the Context alive; once the Context is collected,
     * broadcasts are skipped.
     */
    private var weakContext: WeakReference<Context> = WeakReference(context)

    companion object {
        const val INTENT_ACTION_IN_REGION_BOUNDS = "com.garvotia.driver.IN_REGION_BOUNDS"
        const val EXTRA_IN_REGION_BOUNDS = "in_region_bounds"
    }

    private fun broadcastRegionBoundsState(inRegionBounds: Boolean) {
        weakContext.get()?.let { context ->
            val intent = Intent(INTENT_ACTION_IN_REGION_BOUNDS).apply {
                putExtra(EXTRA_IN_REGION_BOUNDS, inRegionBounds)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    @VisibleForTesting
    @Synchronized
    internal fun clearOutOfBounds() {
        if (wentOOBTime != null) {
            wentOOBTime = null
            val now = DateTime.now(DateTimeZone.UTC)
            warnedOOB.takeIf { it }?.let {
                warnedOOB = false
                ghNotificationPoster.removeOutOfBoundsNotification()
            }
        }
    }

    @VisibleForTesting
    @Synchronized
    internal fun markOutOfBounds() {
        val now = DateTime.now(DateTimeZone.UTC)

        wentOOBTime?.let {
            val oobDurationMillis = now.millis - it.millis
            // Example: the first mark at minute 0 only records the time; a mark at minute 4 does
            // nothing; one at minute 6 is 360000 ms past the start, above 300000, so the
            // notification is posted.
            if (!warnedOOB && oobDurationMillis > OOB_TIME_THRESHOLD) {
                warnedOOB = true
                notificationsAnalyticsHelper.logOutOfBoundsNotification()
                ghNotificationPoster.postOutOfBoundsNotification()
            }
        } ?: run { wentOOBTime = now }
    }

    @VisibleForTesting
    fun shouldMarkOutOfBounds(
            isInBounds: Boolean,
            isClockedIn: Boolean,
            hasActiveTasks: Boolean,
            distanceToRegionBounds: Double
    ): Boolean =
            !isInBounds
                    && isClockedIn
                    && !hasActiveTasks
                    && distanceToRegionBounds > OOB_TOLERANCE_IN_METERS

    private fun updateOOBWarning(isInBounds: Boolean, latLng: LatLng) {
        // Runs on Dispatchers.IO, off the caller's thread; concurrent launches are serialized only
        // inside the synchronized mark and clear methods.
        launch {
            val distanceToRegionBounds = MapHelper.findShortestDistanceToPolygon(latLng, driverCache.driverRegionBounds)
            val hasActiveTasks = deliveryRepo.hasActiveTasks()
            if (shouldMarkOutOfBounds(
                    isInBounds,
                    driverProperties.isClockedIn,
                    hasActiveTasks,
                    distanceToRegionBounds
                )) {
                markOutOfBounds()
            } else {
                clearOutOfBounds()
            }
        }
    }

    fun checkRegionBounds(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        val regionBounds = driverCache.driverRegionBounds
        // A polygon needs at least three vertices; a null or shorter list is reported to
        // Crashlytics, and the method returns without broadcasting or changing warning state.
        if (regionBounds == null || regionBounds.size < 3) {
            var regionSize = if (regionBounds == null) {
                "null"
            } else {
                "size = ${regionBounds.size}"
            }
            val error = "region %s invalid polygon: %s".format(
                driverProperties.regionId,
                regionSize
            )
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(error))
            return
        }

        val isInBounds = PolyUtil.containsLocation(latLng, regionBounds, true)
        broadcastRegionBoundsState(isInBounds)

        // Every valid polygon produces a broadcast, but the distance check and notifications run
        // only when region warnings are enabled.
        if (showRegionWarningsConfig.showRegionWarnings()) {
            updateOOBWarning(isInBounds, latLng)
        }
    }
}
