/*
 * Logs Taplytics session starts and user resets through AnalyticsHelper.sendEvent and keeps no
 * state itself. Events with nothing to vary are read as ready-made properties of the factory.
 * Events that carry a tracking id are built on each call by factory functions.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.taplytics.TaplyticsAnalyticsEventFactory

open class TaplyticsAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val taplyticsAnalyticsEventFactory: TaplyticsAnalyticsEventFactory
) {

    fun logErrorStartingNewSession() {
        utils.sendEvent(taplyticsAnalyticsEventFactory.logErrorStartingNewSessionEvent)
    }

    /**
     * sessionId and contextTriggered default to null, so callers that know only the tracking id
     * can leave them out; any nulls are handed to the factory as they are.
     */
    fun logNewSessionStarted(trackingId: String, sessionId: String? = null, contextTriggered: String? = null) {
        utils.sendEvent(taplyticsAnalyticsEventFactory.getLogNewSessionStartedEvent(trackingId, sessionId, contextTriggered))
    }

    fun logTaplyticsCodeBlockIgnored(codeBlockName: String) {
        utils.sendEvent(taplyticsAnalyticsEventFactory.getLogTaplyticsCodeBlockIgnoredEvent(codeBlockName))
    }

    fun logTaplyticsNotStarted() {
        utils.sendEvent(taplyticsAnalyticsEventFactory.logTaplyticsNotStartedEvent)
    }

    /**
     * Takes the same three parameters as logNewSessionStarted but asks the factory for the started
     * event instead.
     */
    fun logTaplyticsStarted(trackingId: String, sessionId: String? = null, contextTriggered: String? = null) {
        utils.sendEvent(taplyticsAnalyticsEventFactory.getTaplyticsStartedEvent(trackingId, sessionId, contextTriggered))
    }

    fun logTaplyticsUserResetCompleted() {
        utils.sendEvent(taplyticsAnalyticsEventFactory.logTaplyticsUserResetCompletedEvent)
    }

    fun logTaplyticsUserResetStarted() {
        utils.sendEvent(taplyticsAnalyticsEventFactory.logTaplyticsUserResetStartedEvent)
    }
}
