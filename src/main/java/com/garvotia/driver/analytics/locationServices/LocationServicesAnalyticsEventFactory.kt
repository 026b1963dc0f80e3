/*
 * Builds analytics events about device location: GPS on or off, responses to location patches,
 * region and mock-location checks, and patch rate and count metrics. Most methods pass one
 * EventAction id and a few string dimensions to the helper's builder and return the built map. For
 * patch responses, a LocationValidity snapshot decides whether the message is replaced by a stale
 * or future marker, using the configured patch interval as the staleness threshold. The snapshot
 * then fills five more dimensions with its fields.
 */
package com.garvotia.driver.analytics.locationServices

import android.os.PowerManager
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension
import com.garvotia.driver.toggle.config.LocationPatchIntervalConfig

class LocationServicesAnalyticsEventFactory(private val utils: AnalyticsHelper, private val config: LocationPatchIntervalConfig) {

    /**
     * The flag picks both the event id and the ENABLED or DISABLED word in the Message text.
     */
    fun getLogGpsSettingEvent(gpsEnabled: Boolean): Map<String, String> = utils.eventBuilder(
        if (gpsEnabled)
            EventAction.LocationServicesEnabled.id
        else
            EventAction.LocationServicesNotEnabled.id)
        .setCustomDimension(Dimension.Message.id, "User has ${if (gpsEnabled) "ENABLED" else "DISABLED"} GPS on device.")
        .build()

    fun getLogLocationPatchResponseEvent(
        action: EventAction,
        message: String,
        validity: LocationValidity? = null
    ): Map<String, String> {
        // The parameter is shadowed by a mutable local so the stale or future marker can replace
        // the caller's text.
        var message : String = message
        // Staleness is checked first, and the interval from config is used as a millisecond
        // threshold. For example, with an interval of 10000 and a location 12000 ms older than
        // deviceTimestamp, delta is 12000 and the message becomes stale_location_update.
        if (validity?.isStale(config.locationPatchInterval.toLong()) == true) {
            message = "stale_location_update"
        } else if (validity?.isFuture() == true) {
            message = "future_location_update"
        }
        val eventBuilder = utils.eventBuilder(action.id)
            .setCustomDimension(Dimension.Message.id, message)
        // The extra fields reuse existing dimension slots such as NotificationId and OrderId, each
        // value prefixed with a label, so readers must go by the label rather than the dimension
        // name.
        validity?.let{
            eventBuilder
                .setCustomDimension(Dimension.NotificationId.id, "Locations Enabled=${validity.locationsEnabled}")
                .setCustomDimension(Dimension.OrderId.id, "Locations Permissions=${validity.locationPersmissions.id}")
                .setCustomDimension(Dimension.Request.id, "Battery Saver Mode=${validity.powerSaveMode}")
                .setCustomDimension(Dimension.TripId.id, "Location Timestamp=${validity.timestamp}")
                .setCustomDimension(Dimension.Waypoint.id, "Device Timestamp=${validity.deviceTimestamp}")
        }
        return eventBuilder.build()

    }

    fun getLogAttemptedClockInOutsideRegionEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ClockInOutsideRegion.id).build()

    fun getLogDisallowMockLocationsDialogShownEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DisallowMockLocationsDialogShown.id).build()

    fun getLocationServicesDisabledOnActiveTripEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LocationServicesDisabledOnActiveTrip.id).build()

    fun getLocationPatchSuccessRateEvent(value: String, screenName: String): Map<String, String> =
        utils.eventBuilder(EventAction.LocationPatchSuccessRate.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
            .build()

    fun getLocationPatchAttemptsPerMinuteRateEvent(value: String, screenName: String): Map<String, String> =
        utils.eventBuilder(EventAction.LocationAttemptsPerMinute.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
            .build()

    fun getLocationPatchPositionCountEvent(count: Int): Map<String, String> =
        utils.eventBuilder(EventAction.LocationPatchPositionCount.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, count.toString())
            .build()

    /**
     * Snapshot of a location fix and device state, whose timestamp is compared against
     * deviceTimestamp to classify the fix as stale or future.
     */
    data class LocationValidity(
        val timestamp: Long, val locationsEnabled: Boolean,
        val batterySaverMode: Int, val locationPersmissions: LocationPermission
    ) {
        // Captured when the object is constructed. Because it is outside the primary constructor,
        // it is excluded from the data class's equals, hashCode and toString, and copy() takes a
        // fresh reading.
        val deviceTimestamp = System.currentTimeMillis()
        private val delta: Long
            get() = deviceTimestamp - timestamp

        // Maps the stored PowerManager location mode to a name: LOCATION_MODE_NO_CHANGE reports
        // OFF, and any value not listed reports ON.
        val powerSaveMode: String
            get() {
                return when (batterySaverMode) {
                    PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF"
                    PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF"
                    PowerManager.LOCATION_MODE_NO_CHANGE -> "OFF"
                    PowerManager.LOCATION_MODE_FOREGROUND_ONLY -> "LOCATION_MODE_FOREGROUND_ONLY"
                    else -> "ON"
                }
            }

        companion object {
            const val BATTERY_SAVER_ON = 5
            const val BATTERY_SAVER_OFF = 0
        }

        // checks if the location is at least thresholdMS older than the device time at creation
        fun isStale(thresholdMS: Long): Boolean {
            return delta >= thresholdMS
        }

        // checks if the device time at creation is before the location timestamp
        fun isFuture(): Boolean {
            return delta < 0
        }
    }

    /**
     * The id, not the constant name, is what appears after Locations Permissions= in the patch
     * response event.
     */
    enum class LocationPermission(val id: String) {
        AlwaysAllowLocation("ALWAYS_ALLOW"),
        WhileAppIsInUse("WHILE_APP_IS_IN_USE"),
        Denied("DENIED")
    }

    enum class EventAction(val id: String) {
        LocationServicesEnabled("location_services_enabled"),
        LocationServicesNotEnabled("location_services_not_enabled"),
        LocationServicesDisabledOnActiveTrip("location_services_disabled_on_active_trip"),
        LocationPatchSuccess("location_patch"),
        LocationPatchTimeout("location_patch_timeout"),
        LocationPatchFail("location_patch_fail"),
        LocationPatchFailForbidden("location_patch_fail_forbidden"),
        LocationPatchFailLogOut("location_patch_fail_logout"),
        ClockInOutsideRegion("attempt_to_clock_in_outside_region"),
        DisallowMockLocationsDialogShown("disallow_mock_locations_dialog_shown"),
        LocationPatchSuccessRate("location_patch_success_rate"),
        LocationAttemptsPerMinute("location_attempts_per_minute"),
        LocationPatchPositionCount("location_patch_position_count"),
    }
}
