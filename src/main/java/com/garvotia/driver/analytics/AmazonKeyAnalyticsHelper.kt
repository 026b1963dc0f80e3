/*
 * Turns each step of the key-entry delivery flow into an analytics event and sends it through
 * AnalyticsHelper.sendEvent. The event comes from AmazonKeyAnalyticsEventFactory. Almost every
 * method carries the delivery id, which may be null and is passed on unchanged, so the factory
 * decides how a missing id is recorded. The class keeps no state. logAmazonKeyEntrySuccess is the
 * only method that gives sendEvent a second argument.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.amazonKey.AmazonKeyAnalyticsEventFactory

class AmazonKeyAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: AmazonKeyAnalyticsEventFactory
) {
    fun logAmazonKeyEntryContinueFromFailure(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyEntryContinueFromFailureEvent(deliveryId))
    }

    fun logAmazonKeyEntryContinueFromSuccess(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyEntryContinueFromSuccessEvent(deliveryId))
    }

    fun logAmazonKeyEntryContinueWithoutKey(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyEntryContinueWithoutKeyEvent(deliveryId))
    }

    /**
     * First and second failures have separate methods and separate events, so the caller must know
     * which attempt failed. The time value is forwarded as is, and this class does not set its
     * unit.
     */
    fun logAmazonKeyEntryFirstFailure(deliveryId: String?, time: Long) {
        utils.sendEvent(factory.getAmazonKeyEntryFirstFailureEvent(deliveryId, time))
    }

    fun logAmazonKeyEntryIntro(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyEntryIntroEvent(deliveryId))
    }

    fun logAmazonKeyEntrySecondFailure(deliveryId: String?, time: Long) {
        utils.sendEvent(factory.getAmazonKeyEntrySecondFailureEvent(deliveryId, time))
    }

    /**
     * The second sendEvent argument is the factory's unlock action id when shouldSendBrazeEvent is
     * true, and null when it is false. For example, false gives sendEvent(event, null). The event
     * itself is built the same way in both cases, and only that extra argument changes.
     */
    fun logAmazonKeyEntrySuccess(deliveryId: String?, time: Long, shouldSendBrazeEvent: Boolean) {
        val brazeAction = if (shouldSendBrazeEvent) AmazonKeyAnalyticsEventFactory.BrazeAction.AmazonKeyUnlock.id else null
        utils.sendEvent(factory.getAmazonKeyEntrySuccessEvent(deliveryId, time), brazeAction)
    }

    fun logAmazonKeyEntryUnlock(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyEntryUnlockEvent(deliveryId))
    }

    fun logAmazonKeyIntroContinue(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyIntroContinueEvent(deliveryId))
    }

    fun logAmazonKeyIntroContinueWithoutKey(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyIntroContinueWithoutKeyEvent(deliveryId))
    }

    fun logAmazonKeyMissingPhotoUrl(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyMissingPhotoUrlEvent(deliveryId))
    }

    fun logAmazonKeyPushTimeout(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyPushTimeoutEvent(deliveryId))
    }

    fun logAmazonKeySessionFailure(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeySessionFailureEvent(deliveryId))
    }

    fun logAmazonKeyTasksUnlock(deliveryId: String?) {
        utils.sendEvent(factory.getAmazonKeyTasksUnlockEvent(deliveryId))
    }

    /**
     * These two screen views go through sendEvent with a factory event. The other helpers here
     * send their screen views through sendScreenView instead.
     */
    fun logEntryScreenView() {
        utils.sendEvent(factory.getAmazonKeyEntryScreenViewEvent())
    }

    fun logIntroScreenView() {
        utils.sendEvent(factory.getAmazonKeyIntroScreenViewEvent())
    }
}
