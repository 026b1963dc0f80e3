package com.garvotia.driver.analytics.heartbeat

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.BatteryStatsManager

/**
 * Factory for creating analytics event maps for Heartbeat events
 */
class HeartbeatAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper,
                                     private val heartbeatMonitor: HeartbeatMonitor,
                                     private val batteryStatsManager: BatteryStatsManager) {

    /**
     * Each id is the event name that gets reported. Renaming a constant changes nothing
     * downstream, but editing an id string changes the reported name.
     */
    enum class EventAction(val id: String) {
        LocationUpdateAttempt(id = "location_update_attempt"),
        LocationUpdateSuccess(id = "location_update_success"),
        LocationUpdateFailure(id = "location_update_failure"),
        OfferPollAttempt(id = "offer_poll_attempt"),
        OfferPollSuccess(id = "offer_poll_success"),
        OfferPollFailure(id = "offer_poll_failure"),
        LocationProviderConnectedSuccessfully(id = "location_provider_connected"),
        LocationProviderConnectionFailed(id = "location_provider_connection_failed"),
        FusedLocationProviderConnectedSuccessfully(id = "fused_location_provider_connected"),
        FusedLocationProviderConnectionFailed(id = "fused_location_provider_connection_failed"),
        LocationProviderMissingPersmission(id = "location_provider_missing_permissions"),
        NullCursorFromPositionQuery(id = "null_cursor_from_position_query"),
        EmptyPositionQuery(id = "empty_position_query"),
        UpdateRequired(id = "play_services_update_required"),
        UserPromptedToUpdate(id = "play_services_user_prompted_to_update"),
        UserAttemptingToUpdate(id = "play_services_user_attempting_to_update"),
        LocationClientConnectionFailure(id = "location_client_connection_failure"),
        LocationServicesEnabled(id = "location_services_enabled"),
        LocationServicesNotEnabled(id = "location_services_not_enabled")
    }

    //// Location Update Tracker Events ////

    /**
     * Get the event map for logging a position update attempt.
     *
     * @param secondsSinceLastAttempt Seconds that have elapsed between this attempt and the last one.
     * @return The event map for logging a position update attempt.
     */
    fun getLocationUpdateAttemptKinesisEvent(secondsSinceLastAttempt: Long): Map<String, String> {
        // The seconds value is converted once so that the Request dimension and the extra key
        // below always carry the same text.
        val secondsSinceLastAttemptStr = secondsSinceLastAttempt.toString()
        // This is a snapshot of the monitor's fields at build time, not a fresh query of the
        // device.
        val powerManagerState = heartbeatMonitor.buildPowerManagerStateString()

        val event = analyticUtils.eventBuilder(EventAction.LocationUpdateAttempt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, secondsSinceLastAttemptStr)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, powerManagerState)
            .build()

        // This adds a top-level key beside the dimensions, so build() must return a mutable map
        // here. Only the location attempt and success events carry this extra key.
        event["secondsSinceLastLocationAttempt"] = secondsSinceLastAttemptStr

        return event
    }

    /**
     * Get the event map for logging a position update success.
     *
     * @param secondsSinceLastSuccessfulUpdate Seconds that have elapsed between this successful update and the last one.
     * @return The event map for logging a position update success.
     */
    fun getLocationUpdateSuccessKinesisEvent(secondsSinceLastSuccessfulUpdate: Long): Map<String, String> {
        // The seconds value is converted once so that the Request dimension and the extra key
        // below always carry the same text.
        val secondsSinceLastSuccessfulUpdateStr = secondsSinceLastSuccessfulUpdate.toString()
        val powerManagerState = heartbeatMonitor.buildPowerManagerStateString()

        val event = analyticUtils.eventBuilder(EventAction.LocationUpdateSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, secondsSinceLastSuccessfulUpdateStr)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, powerManagerState)
            .build()

        // The key differs from the attempt event's key, so attempts and successes can be told
        // apart without reading the event name.
        event["secondsSinceLastLocationSuccess"] = secondsSinceLastSuccessfulUpdateStr

        return event
    }

    /**
     * Get the event map for logging a position update failure.
     *
     * @param errorType The error that caused this failed update.
     * @return The event map for logging a position update failure.
     */
    fun getLocationUpdateFailureKinesisEvent(errorType: String): Map<String, String> {
        // errorType goes into the Request slot unchanged. For failures, Request holds error text,
        // while for attempts and successes it holds seconds.
        return analyticUtils.eventBuilder(EventAction.LocationUpdateFailure.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, errorType)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, heartbeatMonitor.buildPowerManagerStateString())
            .build()
    }

    /**
     * Get the event map for logging an offer poll attempt.
     *
     * @param secondsSinceLastAttempt Seconds that have elapsed between this attempt and the last one.
     * @return The event map for logging an offer poll attempt.
     */
    fun getOfferPollAttemptKinesisEvent(secondsSinceLastAttempt: Long): Map<String, String> {
        // Unlike the location attempt, this event adds no separate seconds key. The interval
        // appears only in the Request dimension.
        return analyticUtils.eventBuilder(EventAction.OfferPollAttempt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, secondsSinceLastAttempt.toString())
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, heartbeatMonitor.buildPowerManagerStateString())
            .build()
    }

    /**
     * Get the event map for logging an offer poll success.
     *
     * @param secondsSinceLastSuccessfulUpdate Seconds that have elapsed between this successful poll and the last one.
     * @return The event map for logging an offer poll success.
     */
    fun getOfferPollSuccessKinesisEvent(secondsSinceLastSuccessfulUpdate: Long): Map<String, String> {
        // Unlike the location success, this event adds no separate seconds key. The interval
        // appears only in the Request dimension.
        return analyticUtils.eventBuilder(EventAction.OfferPollSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, secondsSinceLastSuccessfulUpdate.toString())
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, heartbeatMonitor.buildPowerManagerStateString())
            .build()
    }

    /**
     * Get the event map for logging an offer poll failure.
     *
     * @param errorType The error that caused this failed poll.
     * @return The event map for logging an offer poll failure.
     */
    fun getOfferPollFailureKinesisEvent(errorType: String): Map<String, String> {
        // errorType goes into the Request slot unchanged, mirroring the location failure event.
        return analyticUtils.eventBuilder(EventAction.OfferPollFailure.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Request.id, errorType)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, heartbeatMonitor.buildPowerManagerStateString())
            .build()
    }

    /**
     * Get the event map for logging when a error reporting to the FusedProvider
     *
     * @return The event map for logging when a error reporting to the FusedProvider.
     */
    fun getFusedLocationProviderConnectionFailedEvent(): Map<String, String> {
        // This event has no dimensions and no power state; the event name alone records the
        // outcome. The same holds for the other argument-free getters below.
        return analyticUtils.eventBuilder(EventAction.FusedLocationProviderConnectionFailed.id).build()
    }

    /**
     * Get the event map for logging when a error reporting to connect to the LocationProvider
     *
     * @return The event map for logging When a error reporting to connect to LocationProvider.
     */
    fun getLocationProviderConnectionFailedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.LocationProviderConnectionFailed.id).build()
    }

    /**
     * Get the event map for logging when successfully connected to the LocationProvider
     *
     * @return The event map for logging when successfully connected to LocationProvider.
     */
    fun getLocationProviderConnectedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.LocationProviderConnectedSuccessfully.id).build()
    }



    //// Location Provider Events ////

    /**
     * Get the event map for logging be when successfully connected to the FusedProvider.
     *
     * @return The event map for logging be when successfully connected to the FusedProvider.
     */
    fun getFusedLocationProviderConnectedEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.FusedLocationProviderConnectedSuccessfully.id).build()
    }

    /**
     * Get the event map for logging when missing the necessary permission to connect to the location provider.
     *
     * @return The event map for logging When missing the necessary permission to connect to the location provider.
     */
    fun getLocationProviderMissingPersmissionEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.LocationProviderMissingPersmission.id).build()
    }

    /**
     * Get the event map for logging when the position query returns a null cursor.
     *
     * @return The event map for logging when the position query returns a null cursor.
     */
    fun getNullCursorFromPositionQueryEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.NullCursorFromPositionQuery.id).build()
    }

    /**
     * Get the event map for logging when the position query returns no data.
     *
     * @return The event map for logging when the position query returns no data.
     */
    fun getEmptyPositionQueryEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.EmptyPositionQuery.id).build()
    }

    /**
     * Get the event for logging when Google Play Services need updating for the app to work.
     *
     * @param errorMessage The error, if any, that occurred during a Google Play Services check.
     * @return The event for logging when Google Play Services need updating for the app to work.
     */
    fun getPlayServicesUpdateRequiredEvent(errorMessage: String): Map<String, String> {
        // The message is prefixed; for example, "timeout" is sent as "Error: timeout". Only the
        // Message dimension is set, with no power state.
        return analyticUtils.eventBuilder(EventAction.UpdateRequired.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Error: $errorMessage")
            .build()
    }

    /**
     * Get the event for logging when The user was prompted by the app to update Google Play Services.
     *
     * @return The event for logging when the user was prompted to update Google Play Services.
     */
    fun getPlayServicesUpdatePromptEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.UserPromptedToUpdate.id).build()
    }

    /**
     * Get the event for logging when The user had already been prompted and attempted to update Google Play Services.
     *
     * @return The event for logging when the user attempted to update Google Play Services.
     */
    fun getPlayServicesUpdateAttemptEvent(): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.UserAttemptingToUpdate.id).build()
    }
}
