/*
 * Sends analytics for the unresponsive-diner flow. Screen views go straight to the shared
 * AnalyticsHelper under fixed screen-name strings. Logged actions are first built as event objects
 * by UnresponsiveDinerAnalyticsEventFactory and then handed to the helper's sendEvent. The class
 * keeps no state beyond its two injected collaborators, so its methods can be called in any order,
 * and each call makes exactly one send.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.unresponsiveDiner.UnresponsiveDinerAnalyticsEventFactory

/**
 * Although the class is open, none of its methods are, so a subclass cannot override any send and
 * can only add members.
 */
open class UnresponsiveDinerAnalyticsHelper(private val utils: AnalyticsHelper, private val unresponsiveDinerAnalyticsEventFactory: UnresponsiveDinerAnalyticsEventFactory) {

    /**
     * The name reported is the value of the matching companion constant, so this call records a
     * screen view named "UnresponsiveDiner".
     */
    fun sendUnresponsiveDinerScreenView() {
        utils.sendScreenView(UNRESPONSIVE_DINER)
    }

    fun sendUnresponsiveDinerDeliveryCompleteScreenView() {
        utils.sendScreenView(UNRESPONSIVE_DINER_DELIVERY_COMPLETE)
    }

    fun sendUnresponsiveDinerTimerEndedScreenView() {
        utils.sendScreenView(UNRESPONSIVE_DINER_TIMER_ENDED)
    }

    /**
     * This reports "UnresponsiveDinerNA", the short value of the not-available constant, not a
     * name built from the method's own wording.
     */
    fun sendUnresponsiveDinerTimerNotAvailableScreenView() {
        utils.sendScreenView(UNRESPONSIVE_DINER_NOT_AVAILABLE)
    }

    /**
     * The diner id is passed to the factory unchanged, null included, so whether a missing id is
     * dropped or kept in the event depends on the factory alone.
     */
    fun logUnresponsiveDinerTimerStarted(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerTimerStartedEvent(dinerId)
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerTimerEnded(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerTimerEndedEvent(dinerId)
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerCompleteDelivered(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerCompleteDeliveredEvent(dinerId)
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerHavingTroubleDelivering(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerHavingTroubleDeliveringEvent(dinerId)
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerOutsideDeliveryRange(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerOutsideDeliveryRangeEvent(dinerId)
        utils.sendEvent(event)
    }

    /**
     * Unlike the timer start, end and delivery events above, these click events take no diner id,
     * so this class attaches nothing that ties them to a diner.
     */
    fun logUnresponsiveDinerTimerEndedDeliveredClicked() {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerTimerEndedDeliveredClickedEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerTimerEndedDinerDidntAnswerClicked() {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerTimerEndedDinerDidntAnswerClickedEvent()
        utils.sendEvent(event)
    }

    /**
     * The not-available outcomes come as separate success and error methods, so the caller decides
     * which result occurred and must call the matching one.
     */
    fun logUnresponsiveDinerNotAvailableDeliveredError() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableDeliveredErrorEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailableDeliveredSuccess() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableDeliveredSuccessEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailableFlawSuccess() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableFlawSuccessEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailableFlawError() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableFlawErrorEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailableCallCare() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableCallCareEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailablePhotoClicked() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailablePhotoClickedEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailablePrimaryButtonClicked() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailablePrimaryButtonClickedEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailableRemovePhotoClicked() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableRemovePhotoClicked()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailableSecondaryButtonClicked() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableSecondaryButtonClickedEvent()
        utils.sendEvent(event)
    }

    fun logUnresponsiveDinerNotAvailableOutsideRangeShown() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableOutsideRangeShownEvent()
        utils.sendEvent(event)
    }

    /**
     * Like the timer events, this forwards the nullable diner id untouched to the factory.
     */
    fun logPrematureDinerUnavailable(dinerId: String?) {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogPrematureDinerUnavailableEvent(dinerId)
        utils.sendEvent(event)
    }

    companion object {
        @JvmStatic
        val UNRESPONSIVE_DINER = "UnresponsiveDiner"
        @JvmStatic
        val UNRESPONSIVE_DINER_TIMER_ENDED = "UnresponsiveDinerTimerEnded"
        @JvmStatic
        val UNRESPONSIVE_DINER_DELIVERY_COMPLETE = "UnresponsiveDinerDeliveryComplete"
        /**
         * The constant's name is longer than its value, so dashboards will show
         * "UnresponsiveDinerNA" rather than the full wording.
         */
        @JvmStatic
        val UNRESPONSIVE_DINER_NOT_AVAILABLE = "UnresponsiveDinerNA"
    }
}
