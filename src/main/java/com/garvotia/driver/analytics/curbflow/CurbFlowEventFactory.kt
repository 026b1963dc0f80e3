/*
 * Builds curbFlow analytics event maps by passing one EventAction id to the shared
 * AnalyticsHelper's eventBuilder and returning build()'s map, with no state of its own.
 */
package com.garvotia.driver.analytics.curbflow

import com.garvotia.driver.analytics.AnalyticsHelper

class CurbFlowEventFactory(private val analyticsUtils: AnalyticsHelper) {
    enum class EventCategory(val id: String) {
        CurbFlow("curbFlow")
    }

    /**
     * These ids carry no curbFlow prefix, so IntroSeen is logged as the bare action "screen_view".
     */
    enum class EventAction(val id: String) {
        IntroSeen("screen_view"),
        GotItPressed("got_it"),
        LearnMorePressed("learn_more")
    }

    fun getGotItPressedEvent(): Map<String, String> =
        analyticsUtils.eventBuilder(
            EventAction.GotItPressed.id
        ).build()

    fun getIntroSeenEvent(): Map<String, String> =
        analyticsUtils.eventBuilder(
            EventAction.IntroSeen.id
        ).build()

    fun getLearnMorePressedEvent(): Map<String, String> =
        analyticsUtils.eventBuilder(
            EventAction.LearnMorePressed.id
        ).build()
}
