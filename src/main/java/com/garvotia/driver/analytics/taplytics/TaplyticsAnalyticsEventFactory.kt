/*
 * Produces analytics event maps for the Taplytics lifecycle: SDK start, new sessions, session
 * errors, user resets, the not-started case and ignored code blocks. Events that need input are
 * methods that fold their arguments into a single Message dimension. Events without input are
 * getter properties, which run AnalyticsHelper.eventBuilder again on every read rather than
 * caching a map.
 */
package com.garvotia.driver.analytics.taplytics

import com.garvotia.driver.analytics.AnalyticsHelper

class TaplyticsAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventCategory(val id: String) {
        Taplytics("taplytics")
    }

    enum class EventAction(val id: String) {
        TaplyticsStarted("taplytics_started"),
        NewSessionStarted("new_session_started"),
        ErrorStartingNewSession("error_starting_new_session"),
        TaplyticsUserResetStarted("taplytics_user_reset_started"),
        TaplyticsUserResetCompleted("taplytics_user_reset_completed"),
        TaplyticsNotStarted("taplytics_not_started"),
        TaplyticsCodeBlockIgnored("taplytics_code_block_ignored")
    }

    /**
     * A null sessionId or appUserId is written as the literal "{{UNAVAILABLE}}", so all three
     * labels always appear, with appUserId before sessionId even though the parameters come in the
     * opposite order. For example, "t1", null session and user "u2" gives "trackingId: t1
     * appUserId: u2 sessionId: {{UNAVAILABLE}}". getTaplyticsStartedEvent uses identical text.
     */
    fun getLogNewSessionStartedEvent(trackingId: String, sessionId: String?, appUserId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.NewSessionStarted.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "trackingId: $trackingId appUserId: ${appUserId ?: "{{UNAVAILABLE}}"} sessionId: ${sessionId ?: "{{UNAVAILABLE}}"}")
                .build()
    }

    /**
     * This is a property getter, so each read builds a new event; a caller should read it once per
     * event it logs.
     */
    val logErrorStartingNewSessionEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.ErrorStartingNewSession.id)
                .build()

    val logTaplyticsUserResetStartedEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.TaplyticsUserResetStarted.id)
                .build()

    val logTaplyticsUserResetCompletedEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.TaplyticsUserResetCompleted.id)
                .build()

    fun getTaplyticsStartedEvent(trackingId: String, sessionId: String?, appUserId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.TaplyticsStarted.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "trackingId: $trackingId appUserId: ${appUserId ?: "{{UNAVAILABLE}}"} sessionId: ${sessionId ?: "{{UNAVAILABLE}}"}")
                .build()
    }

    val logTaplyticsNotStartedEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.TaplyticsNotStarted.id)
                .build()

    /**
     * codeBlockName goes into Message unchanged, with no label or prefix.
     */
    fun getLogTaplyticsCodeBlockIgnoredEvent(codeBlockName: String): Map<String, String> {
        return utils.eventBuilder(EventAction.TaplyticsCodeBlockIgnored.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, codeBlockName)
                .build()
    }
}
