/*
 * Builds analytics event maps for changes to the auto-accept and maximum drop-off distance
 * delivery preferences. Each method gets a builder from AnalyticsHelper for one EventAction id,
 * adds at most a Message dimension, and returns the built map. The view-expanded, network-fail,
 * GH-fail and missing-distance events carry no dimensions.
 */
package com.garvotia.driver.analytics.deliverypreferences

import com.garvotia.driver.analytics.AnalyticsHelper

class DeliveryPreferencesAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun buildAutoAcceptViewExpandedEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.AutoAcceptViewExapnded.id)
            .build()

    /**
     * The flag is written as the capitalized strings "True" or "False", not Kotlin's Boolean
     * toString "true"/"false", so that exact casing is what the Message holds.
     */
    fun buildAutoAcceptUpdateSuccessEvent(enabled: Boolean): Map<String, String> = utils
            .eventBuilder(EventAction.AutoAcceptUpdateSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (enabled) "True" else "False")
            .build()

    fun buildAutoAcceptUpdateFailNetworkEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.AutoAcceptFailNetwork.id)
            .build()

    fun buildAutoAcceptUpdateFailGHEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.AutoAcceptFailGH.id)
            .build()

    fun buildMaxDropoffDistanceViewExpandedEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MaxDropoffDistanceViewExpanded.id)
            .build()

    /**
     * String templating turns a null value into the text "null" and 2.5 into "2.5". A null
     * distance therefore still produces a Message instead of an empty one.
     */
    fun buildMaxDropoffDistanceUpdateSuccessEvent(value: Double?): Map<String, String> = utils
            .eventBuilder(EventAction.MaxDropoffDistanceUpdateSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "${value}")
            .build()

    fun buildMaxDropoffDistanceUpdateFailNetworkEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MaxDropoffDistanceFailNetwork.id)
            .build()

    fun buildMaxDropoffDistanceUpdateFailGHEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MaxDropoffDistanceFailGH.id)
            .build()

    /**
     * This uses the MaxDropoffDistanceMissingDistance action, whose id is
     * dpref_max_dropoff_missing_distance, and adds no dimensions.
     */
    fun buildMaxDropoffDistanceMismatchEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.MaxDropoffDistanceMissingDistance.id)
            .build()

    /**
     * Every id shares the dpref_ prefix. Each constant's id, not its name or declaration order,
     * decides the event action the builder gets.
     */
    enum class EventAction(val id: String) {
        MaxDropoffDistanceViewExpanded("dpref_max_dropoff_view_expanded"),
        AutoAcceptViewExapnded("dpref_auto_accept_view_expanded"),
        MaxDropoffDistanceUpdateSuccess("dpref_max_dropoff_update_success"),
        AutoAcceptUpdateSuccess("dpref_auto_accept_update_success"),
        MaxDropoffDistanceFailNetwork("dpref_max_dropoff_update_fail_network_error"),
        AutoAcceptFailNetwork("dpref_auto_accept_update_fail_network_error"),
        MaxDropoffDistanceFailGH("dpref_max_dropoff_update_fail_gh_error"),
        AutoAcceptFailGH("dpref_auto_accept_update_fail_gh_error"),
        MaxDropoffDistanceMissingDistance("dpref_max_dropoff_missing_distance")
    }
}
