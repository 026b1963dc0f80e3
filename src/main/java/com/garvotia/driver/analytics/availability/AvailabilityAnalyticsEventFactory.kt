/*
 * Builds analytics event payloads for availability: clocking in and out, restriction prompts, the
 * availability screen and course fetching. Each method asks the injected AnalyticsHelper for an
 * event builder keyed by one EventAction id. When a method takes a message, it adds that message
 * as the Message custom dimension. It then returns what build() produces as a String-to-String
 * map. The methods hold no state of their own and may be called in any order, and sending the map
 * is left to the caller.
 */
package com.garvotia.driver.analytics.availability

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * analyticUtils is the only collaborator; every method goes through its eventBuilder and nothing
 * is cached between calls.
 */
class AvailabilityAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getAvailabilityV2ShownEvent(): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.AvailabilityV2Shown.id)
            .build()
    }

    fun getClockInFailureEvent(): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.ClockInFailure.id)
            .build()
    }

    /**
     * The message string goes in unchanged under Dimension.Message; an empty string is passed
     * through the same way, with no check here.
     */
    fun getClockInRestrictionsCTAEvent(message: String): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.ClockinRestrictionsCTA.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
            .build()
    }

    fun getClockInRestrictionsShownEvent(message: String): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.ClockinRestrictionsShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
            .build()
    }

    fun getClockInSuccessEvent(): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.ClockInSuccess.id)
            .build()
    }

    fun getClockOutFailureEvent(): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.ClockOutFailure.id)
            .build()
    }

    fun getClockOutSuccessEvent(): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.ClockOutSuccess.id)
            .build()
    }

    fun getCourseFetchFailureEvent(): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.CourseFetchFailure.id)
            .build()
    }

    /**
     * Differs from getClockInRestrictionsShownEvent only in its action id,
     * SoftClockinRestrictionsShown instead of ClockinRestrictionsShown, so the two events carry
     * the same Message dimension and are told apart by action alone.
     */
    fun getSoftClockInRestrictionsShownEvent(message: String): Map<String, String> {
        return analyticUtils
            .eventBuilder(EventAction.SoftClockinRestrictionsShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
            .build()
    }

    enum class BrazeEvent(val id: String) {
        ClockIn("toggled_on"),
        ClockOut("toggled_off")
    }

    /**
     * These event actions map to Analytics event actions
     */
    enum class EventAction(val id: String) {
        /**
         * ClockInSuccess and ClockOutSuccess carry ids worded as offer states rather than clock-in
         * wording; the id string, not the constant name, is what eventBuilder receives.
         */
        ClockInSuccess("accepting_offers"),
        ClockOutSuccess("not_accepting_offers"),
        ClockInFailure("clocking_in_request_failure"),
        ClockOutFailure("clocking_out_request_failure"),
        AvailabilityV2Shown("availability_v2_shown"),
        ClockinRestrictionsCTA("clockin_restrictions_cta"),
        ClockinRestrictionsShown("clockin_restrictions_shown"),
        SoftClockinRestrictionsShown("soft_clockin_restrictions_shown"),
        CourseFetchFailure("course_fetch_failure"),
    }

    enum class EventMessage(val message: String) {
        ACCOUNT_STRIKES("account strikes"),
        PROP_22("prop 22"),
        DRIVER_CARD_ACTIVATION("driver card activation"),
        OTHER("generic"),
        UNKNOWN("unknown")
    }

    enum class ScreenTitle(val id: String) {
        AVAILABILITY_TOGGLE("Availability Toggle"),
        AVAILABILITY_TOGGLE_FAIL("Availability Toggle Network Issues"),
    }
}
