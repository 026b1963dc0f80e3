/*
 * Turns each step of an emergency-assistance screen flow into a ready-to-send analytics event map.
 * Every builder picks one EventAction id, passes it to the injected AnalyticsHelper's eventBuilder
 * and returns what build() yields, so the factory keeps no state of its own and its methods can be
 * called in any order. The text-agent, call-agent and 911 paths each have a start event, a success
 * event and two failure events. Only the backend-failure builders attach extra data: a region id
 * stored under the Message dimension.
 */
package com.garvotia.driver.analytics.rapidsos

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * The helper is the only dependency, so the shape of every returned map is decided by
 * AnalyticsHelper rather than here.
 */
class RapidSoSAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun buildSoSScreenSeenEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.PrimaryScreenShown.id).build()
    }

    fun buildSosScreenBackPressedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.PrimaryScreenBackPressed.id).build()
    }

    fun buildTextAgentButtonPressEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TextAgentButtonPressed.id).build()
    }

    fun buildTextAgentConnectSuccessEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TextAgentConnectSuccess.id).build()
    }

    /**
     * No-network failures carry no region id, unlike the backend failure below, so the two cases
     * are told apart only by their action ids.
     */
    fun buildTextAgentConnectFailNoNetworkEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TextAgentConnectFailedNoNetwork.id).build()
    }

    /**
     * regionId becomes the value of the Message dimension rather than a dimension of its own; for
     * a regionId of "west", the map is built with Message set to "west".
     */
    fun buildTextAgentConnectFailBackendEvent(regionId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.TextAgentConnectFailedBackendError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, regionId)
            .build()
    }

    fun buildCallAgentButtonPressEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CallAgentButtonPressed.id).build()
    }

    fun buildCallAgentConnectSuccessEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CallAgentConnectSuccess.id).build()
    }

    fun buildCallAgentConnectFailNoNetworkEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CallAgentConnectFailedNoNetwork.id).build()
    }

    /**
     * Follows the same pattern as the text-agent backend failure: only the action id differs, and
     * regionId again fills the Message dimension.
     */
    fun buildCallAgentConnectFailBackendEvent(regionId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.CallAgentConnectFailedBackendError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, regionId)
            .build()
    }

    /**
     * The 911 path mirrors the agent paths: this start event is followed by the success,
     * no-network and backend-failure builders below.
     */
    fun build911SwipeEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.Swiped911.id).build()
    }

    fun build911SuccessEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.Called911Success.id).build()
    }

    fun build911FailedNoNetworkEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.Called911ErrorNoNetwork.id).build()
    }

    /**
     * This is the only 911 event that carries regionId, again set as the Message dimension.
     */
    fun build911FailedBackendEvent(regionId: String): Map<String, String> {
        return utils.eventBuilder(EventAction.Called911ErrorBackend.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, regionId)
            .build()
    }

    fun buildShowToCEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TermsOfServiceClicked.id).build()
    }

    /**
     * Despite its name, this logs NavBarLinkTapped, the navigation-bar entry to the screen, not a
     * press inside it.
     */
    fun buildSoSButtonClickEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavBarLinkTapped.id).build()
    }

    fun buildSoSUtilBannerSeenEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UtilityBannerSeen.id).build()
    }

    fun buildSoSDriverDetailsFetchFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.FailToFetchDriverDetails.id).build()
    }

    fun buildSoSDriverLocationFetchFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.FailToFetchDriverLocation.id).build()
    }

    fun buildContactCareFromSOSEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ContactCareFromSOS.id).build()
    }

    enum class EventCategory(val id: String) {
        RapidSoS("rapid_sos")
    }

    /**
     * Each id is the event name handed to eventBuilder. Renaming an enum constant leaves the
     * emitted events unchanged, while editing a string changes the recorded event name.
     */
    enum class EventAction(val id: String) {
        NavBarLinkTapped("rapid_sos_navigation_bar_item_tapped"),
        PrimaryScreenShown("rapid_sos_main"),
        PrimaryScreenBackPressed("rapid_sos_back_button_pressed"),
        TextAgentButtonPressed("rapid_sos_text_rapid_sos_agent_button_pressed"),
        TextAgentConnectSuccess("rapid_sos_text_rapid_sos_agent_success"),
        TextAgentConnectFailedNoNetwork("rapid_sos_text_rapid_sos_agent_failed_no_network"),
        TextAgentConnectFailedBackendError("rapid_sos_text_rapid_sos_agent_failed_GH_error"),
        CallAgentButtonPressed("rapid_sos_call_rapid_sos_agent_button_pressed"),
        CallAgentConnectSuccess("rapid_sos_call_rapid_sos_agent_success"),
        CallAgentConnectFailedNoNetwork("rapid_sos_call_rapid_sos_agent_failed_no_network"),
        CallAgentConnectFailedBackendError("rapid_sos_call_rapid_sos_agent_failed_GH_error"),
        Swiped911("rapid_sos_call_911_button_swipped"),
        Called911Success("rapid_sos_call_911_success"),
        Called911ErrorNoNetwork("rapid_sos_call_911_failed_no_network"),
        Called911ErrorBackend("rapid_sos_call_911_failed_GH_error"),
        TermsOfServiceClicked("rapid_sos_show_ToC"),
        UtilityBannerSeen("rapid_sos_utility_banner"),
        FailToFetchDriverDetails("rapid_sos_driver_details_fetch_fail"),
        FailToFetchDriverLocation("rapid_sos_driver_location_fetch_fail"),
        ContactCareFromSOS("rapid_sos_contact_care_link")
    }

}
