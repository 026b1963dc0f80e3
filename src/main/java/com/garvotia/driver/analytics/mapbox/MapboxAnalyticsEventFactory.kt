/*
 * Builds analytics event maps for in-app navigation: route and location failures, arrival, the
 * help modal, the offer banner, volume control and feedback reports. Each method asks the shared
 * helper for a builder seeded with one action id and builds it with no custom dimensions, so the
 * action id alone tells the events apart. Two methods choose the action from an argument instead
 * of fixing it: the feedback method maps a reported item type, and the volume method maps the mute
 * flag. The methods keep no state, so they can be called in any order.
 */
package com.garvotia.driver.analytics.mapbox

import com.garvotia.driver.analytics.AnalyticsHelper

class MapboxAnalyticsEventFactory(
    val utils: AnalyticsHelper
) {
    /**
     * Like most methods below, this returns a map built from the action id alone, with no
     * dimensions added.
     */
    fun getLogMapboxNavigationArrivalDetectedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MapboxNavigationArrivalDetected.id).build()
    }

    fun getLogMapboxNavigationArrivedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MapboxNavigationArrived.id).build()
    }

    fun getLogMapboxNavigationExitedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MapboxNavigationExited.id).build()
    }

    fun getLogMapboxNavigationNewOfferAcceptedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MapboxNavigationNewOfferAccepted.id).build()
    }

    fun getLogMapboxNavigationNoLocationEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MapboxNavigationNoLocation.id).build()
    }

    fun getLogMapboxNavigationNoRouteAvailableEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MapboxNavigationNoRouteAvailable.id).build()
    }

    fun getLogMapboxNavigationRestoreFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MapboxNavigationRestoreFailed.id).build()
    }

    fun getLogMapboxNavigationRoutesRequestFailedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.MapboxNavigationRoutesRequestFailed.id).build()
    }

    fun getLogNavFeedbackButtonPressEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavFeedbackButtonPress.id).build()
    }

    /**
     * Maps the feedback type string to an action by exact, case-sensitive match, and any other
     * string, including an empty one, falls back to the unknown action. For example, "road_closed"
     * gives nav_feedback_road_closure, but "Road_Closed" gives nav_feedback_unknown.
     */
    fun getLogNavFeedbackEvent(feedbackItemType: String): Map<String, String> {
        // The sent id does not echo the input: routing_error is reported as route quality,
        // not_allowed as illegal route, and incorrect_audio_guidance as confusing audio.
        val action = when (feedbackItemType) {
            "incorrect_visual_guidance" -> EventAction.NavFeedbackIncorrectVisual.id
            "routing_error" -> EventAction.NavFeedbackRouteQuality.id
            "incorrect_audio_guidance" -> EventAction.NavFeedbackConfusingAudio.id
            "positioning_issue" -> EventAction.NavFeedbackPositioningIssue.id
            "road_closed" -> EventAction.NavFeedbackRoadClosure.id
            "not_allowed" -> EventAction.NavFeedbackIllegalRoute.id
            else -> EventAction.NavFeedbackUnknown.id
        }
        // No dimension carries the raw feedback type, so different unlisted types cannot be told
        // apart once they map to the unknown action.
        return utils.eventBuilder(action).build()
    }

    fun getLogNavHelpModalCancelEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavHelpModalCancel.id).build()
    }

    fun getLogNavHelpModalDisplayEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavHelpModalDisplay.id).build()
    }

    fun getLogNavHelpModalExitEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavHelpModalExit.id).build()
    }

    fun getLogNavOfferBannerEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavOfferBanner.id).build()
    }

    fun getLogNavOfferBannerPressEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavOfferBannerPress.id).build()
    }

    /**
     * A true flag sends nav_volume_mute and false sends nav_volume_unmute, while the button tap
     * itself has its own event in getLogNavVolumePressEvent.
     */
    fun getLogNavVolumeMuteEvent(isMuted: Boolean): Map<String, String> {
        val event = (if (isMuted) EventAction.NavVolumeMute else EventAction.NavVolumeUnmute).id
        return utils.eventBuilder(event).build()
    }

    fun getLogNavVolumePressEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavVolumePress.id).build()
    }

    fun getLogNavigateMapboxEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavigateMapbox.id).build()
    }

    fun getLogNoRoutablePointResultEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.NavNoRoutablePointResult.id).build()
    }

    fun getLogSheetInstructionsClickedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.SheetInstructionsClick.id).build()
    }

    enum class EventCategory(val id: String) {
        Mapbox("mapbox")
    }

    /**
     * Only these id strings leave this class, passed to eventBuilder. Renaming a constant keeps
     * the emitted events the same, while editing a string changes them. Declaration order is not
     * read anywhere here.
     */
    enum class EventAction(val id: String) {
        SheetInstructionsClick("sheet_instructions_click"),
        MapboxNavigationArrivalDetected("mapbox_navigation_arrival_detected"),
        MapboxNavigationArrived("mapbox_navigation_arrived"),
        NavOfferBanner("nav_offer_banner"),
        NavOfferBannerPress("nav_offer_banner_press"),
        NavHelpModalDisplay("nav_help_modal_display"),
        NavHelpModalCancel("nav_help_modal_cancel"),
        NavHelpModalExit("nav_help_modal_exit"),
        MapboxNavigationNoRouteAvailable("mapbox_navigation_no_route_available"),
        MapboxNavigationRoutesRequestFailed("mapbox_navigation_routes_request_failed"),
        MapboxNavigationNoLocation("mapbox_navigation_no_location"),
        MapboxNavigationExited("mapbox_navigation_exited"),
        MapboxNavigationNewOfferAccepted("mapbox_navigation_new_offer_accepted"),
        MapboxNavigationRestoreFailed("mapbox_navigation_restore_failed"),
        NavigateMapbox("navigate_mapbox"),
        NavVolumePress("nav_volume_press"),
        NavVolumeMute("nav_volume_mute"),
        NavVolumeUnmute("nav_volume_unmute"),
        NavFeedbackButtonPress("nav_feedback_button_press"),
        NavFeedbackIncorrectVisual("nav_feedback_incorrect_visual"),
        NavFeedbackConfusingAudio("nav_feedback_confusing_audio"),
        NavFeedbackPositioningIssue("nav_feedback_positioning_issue"),
        NavFeedbackIllegalRoute("nav_feedback_illegal_route"),
        NavFeedbackRoadClosure("nav_feedback_road_closure"),
        NavFeedbackRouteQuality("nav_feedback_route_quality"),
        /**
         * This is the fallback target of getLogNavFeedbackEvent for any type string it does not
         * list.
         */
        NavFeedbackUnknown("nav_feedback_unknown"),
        NavNoRoutablePointResult("nav_no_routable_point_result")
    }
}
