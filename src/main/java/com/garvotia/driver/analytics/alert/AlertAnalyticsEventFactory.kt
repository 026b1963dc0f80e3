/*
 * Builds analytics events for device and app conditions: trip offers that arrive while
 * unavailable, airplane and doze mode changes, push token, Google Play services and image upload
 * failures, and version updates. Each method starts the shared AnalyticsHelper builder with an
 * enum id, adds any detail as a Message or TripId custom dimension, and returns the built
 * Map<String, String>. Nothing is cached, so each call or property read runs the builder anew.
 */
package com.garvotia.driver.analytics.alert

import com.garvotia.driver.analytics.AnalyticsHelper

class AlertAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventAction (val id: String) {
        TripOfferRecievedWhileUnavailable("trip_offer_received_while_unavailable"),

        AirplaneModeStatus("airplane_mode_status_change"),
        AirplaneModeWarning("airplane_mode_warning"),

        DozeModeOn("doze_mode_on"),
        DozeModeOff("doze_mode_off"),

        FCMDeviceTokenUnknown("fcm_device_token_unknown"),

        GooglePlayServicesError("google_play_services_error"),

        UploadImageFail("upload_image_fail"),

        QuoteTotalTemporarilyUnknownDialogShown("quote_total_temporarily_unknown_dialog_shown"),
        CallFromSpecialInstructions("call_from_special_instructions"),
        VersionUpdated("version_updated"),
        LocationServiceOnDestroy("location_service_destroyed")
    }

    /**
     * Sends orderCount as the numeric event value, widened to Long, and tags the offer id as
     * TripId. The Message dimension records the helper's isCallActive as read at build time, for
     * example onCall=true.
     */
    fun getTripOfferReceivedWhileUnavailableEvent(orderCount: Int, offerId: String): Map<String, String> {
        return utils
            .eventBuilder(EventAction.TripOfferRecievedWhileUnavailable.id)
            .setValue(orderCount.toLong())
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "onCall=" + utils.isCallActive)
            .build()
    }

    fun getLogAirplaneModeEvent(airplaneModeEnabled: Boolean): Map<String, String> {
        val dim = if (airplaneModeEnabled) "User has ENABLED AIRPLANE MODE on device." else "User has DISABLED AIRPLANE MODE on device."
        return utils
            .eventBuilder(EventAction.AirplaneModeStatus.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, dim)
            .build()
    }

    fun getLogAirplaneModeWarningEvent(): Map<String, String> {
        return utils
            .eventBuilder(EventAction.AirplaneModeWarning.id)
            .build()
    }

    fun getLogCallFromSpecialInstructionsEvent(): Map<String, String> {
        return utils
            .eventBuilder(EventAction.CallFromSpecialInstructions.id)
            .build()
    }

    /**
     * Chooses between two separate event ids instead of one id with a dimension. True gives
     * doze_mode_on and false gives doze_mode_off.
     */
    fun getLogDozeModeEvent(dozeModeEnabled: Boolean): Map<String, String> {
        val eventLabel = if (dozeModeEnabled) EventAction.DozeModeOn else EventAction.DozeModeOff
        return utils
            .eventBuilder(eventLabel.id)
            .build()
    }

    fun getLogDestroyingLocationServiceEvent(): Map<String, String> {
        return utils
            .eventBuilder(EventAction.LocationServiceOnDestroy.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Location Service has been destroyed while driver is clocked in!")
            .build()
    }

    fun getLogFCMDeviceTokenUnknownEvent(): Map<String, String> {
        return utils
            .eventBuilder(EventAction.FCMDeviceTokenUnknown.id)
            .build()
    }

    /**
     * Packs the three values into one pipe-separated Message. For example, error 2, versionCode
     * 123 and versionName 4.5 give 2|123|4.5.
     */
    fun getLogGooglePlayServicesErrorEvent(error: Int, versionCode: Int, versionName: String): Map<String, String> {
        val dim = "$error|$versionCode|$versionName"
        return utils
            .eventBuilder(EventAction.GooglePlayServicesError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, dim)
            .build()
    }

    /**
     * A null filename becomes an empty Message instead of leaving the dimension out.
     */
    fun getLogImageUploadFailedEvent(filename: String?): Map<String, String> {
        return utils
            .eventBuilder(EventAction.UploadImageFail.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, filename ?: "")
            .build()
    }

    /**
     * This is a property with a getter, so each read builds a fresh event through eventBuilder.
     */
    val logQuoteTotalTemporarilyUnknownDialogShownEvent: Map<String, String>
        get() = utils
            .eventBuilder(EventAction.QuoteTotalTemporarilyUnknownDialogShown.id)
            .build()

    /**
     * The string template prints a null oldVersion as the word null, for example Version null to
     * 5.1.
     */
    fun getLogVersionChangeDetectedEvent(oldVersion: String?, newVersion: String): Map<String, String> {
        return utils
            .eventBuilder(EventAction.VersionUpdated.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Version $oldVersion to $newVersion")
            .build()
    }

}
