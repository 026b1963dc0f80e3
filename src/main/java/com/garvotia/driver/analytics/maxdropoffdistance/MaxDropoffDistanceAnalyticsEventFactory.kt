/*
 * Exposes analytics payloads for the maximum dropoff distance screen, most as read-only
 * properties. Their getters call AnalyticsHelper's builder on every access, so each read returns a
 * new map and none is cached. Only the GH error event takes an argument, which it carries as the
 * Message dimension.
 */
package com.garvotia.driver.analytics.maxdropoffdistance

import com.garvotia.driver.analytics.AnalyticsHelper

class MaxDropoffDistanceAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    val mainScreenView: Map<String, String>
        get() = utils.eventBuilder(EventAction.Main.id).build()

    val distanceNoMatchView: Map<String, String>
        get() = utils.eventBuilder(EventAction.DistanceNoMatch.id).build()

    val distanceUpdateSuccessView: Map<String, String>
        get() = utils.eventBuilder(EventAction.DistanceUpdateSuccess.id).build()

    val distanceUpdateNetworkError: Map<String, String>
        get() = utils.eventBuilder(EventAction.DistanceUpdateNetworkError.id).build()

    /**
     * Unlike the properties, this needs a value, so it is a function; regionId travels unchanged
     * as the Message dimension.
     */
    fun getDistanceUpdateGHError(regionId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.DistanceUpdateGHError.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, regionId)
                .build()
    }

    val metadataNullView: Map<String, String>
        get() = utils.eventBuilder(EventAction.MetadataNull.id).build()

    val backPressed: Map<String, String>
        get() = utils.eventBuilder(EventAction.BackPressed.id).build()

    val metadataNullGotItPressed: Map<String, String>
        get() = utils.eventBuilder(EventAction.MetadataNullGotItPressed.id).build()

    /**
     * Every id carries the "nyc_" prefix, so a new action meant to report alongside these needs
     * that prefix written into its string.
     */
    enum class EventAction(val id: String) {
        Main("nyc_main"),
        DistanceNoMatch("nyc_distance_no_match"),
        DistanceUpdateSuccess("nyc_distance_update_success"),
        DistanceUpdateNetworkError("nyc_distance_update_failed_no_network"),
        DistanceUpdateGHError("nyc_distance_update_failed_GH_error"),
        MetadataNull("nyc_no_distances_in_metadata"),
        BackPressed("nyc_back_button_pressed"),
        MetadataNullGotItPressed("nyc_no_distances_in_metadata_got_it_pressed");
    }
}
