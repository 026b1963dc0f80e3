/*
 * Reports the health of the location providers, Play services updates and offer polling by
 * choosing factory events and sending them through utils.sendEvent. The boolean-taking methods
 * send exactly one of two events per call. The offer-poll methods send two events per call.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.heartbeat.HeartbeatAnalyticsEventFactory

open class HeartbeatAnalyticsHelper (private val utils: AnalyticsHelper, private val factory: HeartbeatAnalyticsEventFactory) {

    fun logConnectedToFusedLocationProvider(connected: Boolean) {
        if (connected) {
            utils.sendEvent(factory.getFusedLocationProviderConnectedEvent())
        } else {
            utils.sendEvent(factory.getFusedLocationProviderConnectionFailedEvent())
        }
    }

    fun logEmptyPositionQuery() {
        utils.sendEvent(factory.getEmptyPositionQueryEvent())
    }

    fun logLocationProviderConnected(connected: Boolean) {
        if (connected) {
            utils.sendEvent(factory.getLocationProviderConnectedEvent())
        } else {
            utils.sendEvent(factory.getLocationProviderConnectionFailedEvent())
        }
    }

    fun logStartLocationServicesMissingPermission() {
        utils.sendEvent(factory.getLocationProviderMissingPersmissionEvent())
    }

    fun logNullCursorFromPostionQuery() {
        utils.sendEvent(factory.getNullCursorFromPositionQueryEvent())
    }

    fun logPlayServicesUpdateAttempt() {
        utils.sendEvent(factory.getPlayServicesUpdateAttemptEvent())
    }

    fun logPlayServicesUpdatePrompt() {
        utils.sendEvent(factory.getPlayServicesUpdatePromptEvent())
    }

    /**
     * Sends the attempt event before the failure event, so each failure follows an attempt entry.
     * For example, logOfferPollFailure(45, "timeout") sends an attempt event built from 45, then a
     * failure event built from "timeout".
     */
    fun logOfferPollFailure(secondsSinceLastAttempt: Long, errorType: String) {
        utils.sendEvent(factory.getOfferPollAttemptKinesisEvent(secondsSinceLastAttempt))
        utils.sendEvent(factory.getOfferPollFailureKinesisEvent(errorType))
    }

    /**
     * Follows the failure path: the attempt event always goes first, so attempt events count
     * success and failure calls together. For example, logOfferPollSuccess(30, 120) sends an
     * attempt event built from 30, then a success event built from 120.
     */
    fun logOfferPollSuccess(secondsSinceLastAttempt: Long, secondsSinceLastSuccessfulUpdate: Long) {
        utils.sendEvent(factory.getOfferPollAttemptKinesisEvent(secondsSinceLastAttempt))
        utils.sendEvent(factory.getOfferPollSuccessKinesisEvent(secondsSinceLastSuccessfulUpdate))
    }
}
