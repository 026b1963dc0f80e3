/*
 * Reports location-related conditions and location patch results as analytics events. Every method
 * builds one event through LocationServicesAnalyticsEventFactory and sends it with
 * AnalyticsHelper.sendEvent. The patch-result methods share one builder and differ only in the
 * EventAction and a fixed message, so the result kinds stay apart in reporting while sharing one
 * event shape.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.locationServices.LocationServicesAnalyticsEventFactory

open class LocationServicesAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val locationServicesAnalyticsEventFactory: LocationServicesAnalyticsEventFactory) {

    fun logDisallowMockLocationsDialogShown() {
        utils.sendEvent(locationServicesAnalyticsEventFactory.getLogDisallowMockLocationsDialogShownEvent())
    }

    fun logGpsSettingEvent(gpsEnabled: Boolean) {
        // The boolean is passed to the factory directly, so enabled and disabled states go through
        // the same event builder.
        utils.sendEvent(locationServicesAnalyticsEventFactory.getLogGpsSettingEvent(gpsEnabled))
    }

    fun logLocationPatchFailForbidden() {
        // The forbidden case has its own action and a message that names status 403, separate from
        // the generic status-code failure below.
        utils.sendEvent(
                locationServicesAnalyticsEventFactory.getLogLocationPatchResponseEvent(
                        LocationServicesAnalyticsEventFactory.EventAction.LocationPatchFailForbidden,
                        "Failed to patch location - Forbidden 403")
        )
    }

    /**
     * The status code is embedded in the message text, so a status of 500 yields "Failed to patch
     * location - StatusCode 500".
     */
    fun logLocationPatchFail(statusCode: Int) {
        utils.sendEvent(
                locationServicesAnalyticsEventFactory.getLogLocationPatchResponseEvent(
                        LocationServicesAnalyticsEventFactory.EventAction.LocationPatchFail,
                        "Failed to patch location - StatusCode $statusCode")
        )
    }

    fun logLocationPatchFailLogout() {
        utils.sendEvent(
                locationServicesAnalyticsEventFactory.getLogLocationPatchResponseEvent(
                        LocationServicesAnalyticsEventFactory.EventAction.LocationPatchFailLogOut,
                        "Failed to patch location - LogOut")
        )
    }

    fun logLocationPatchTimeout() {
        utils.sendEvent(
                locationServicesAnalyticsEventFactory.getLogLocationPatchResponseEvent(
                        LocationServicesAnalyticsEventFactory.EventAction.LocationPatchTimeout,
                        "Failed to patch location - Timeout")
        )
    }

    fun logLocationPatchSuccess(validity: LocationServicesAnalyticsEventFactory.LocationValidity?) {
        // Only the success path passes a third argument, the validity, which may be null and is
        // forwarded unchanged.
        utils.sendEvent(locationServicesAnalyticsEventFactory.getLogLocationPatchResponseEvent(
                LocationServicesAnalyticsEventFactory.EventAction.LocationPatchSuccess,
                "Successfully patched location",
                validity
        ))
    }

    fun logAttemptedClockInOutsideRegion() {
        utils.sendEvent(locationServicesAnalyticsEventFactory.getLogAttemptedClockInOutsideRegionEvent())
    }

    fun logLocationServicesDisabledOnActiveTrip() {
        utils.sendEvent(locationServicesAnalyticsEventFactory.getLocationServicesDisabledOnActiveTripEvent())
    }

    /**
     * Both rate methods take the value as a String, so any formatting happens before the call, and
     * the screen name travels with it.
     */
    fun logLocationPatchAttemptsPerMinuteRate(value: String, screenName: String) {
        utils.sendEvent(locationServicesAnalyticsEventFactory.getLocationPatchAttemptsPerMinuteRateEvent(value, screenName))
    }

    fun logLocationPatchSuccessRate(value: String, screenName: String) {
        utils.sendEvent(locationServicesAnalyticsEventFactory.getLocationPatchSuccessRateEvent(value, screenName))
    }

    /**
     * The raw position count is forwarded without range checks.
     */
    fun logLocationPatchPositionCount(count: Int) {
        utils.sendEvent(locationServicesAnalyticsEventFactory.getLocationPatchPositionCountEvent(count))
    }
}
