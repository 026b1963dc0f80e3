package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.unresponsiveDiner.UnresponsiveDinerAnalyticsEventFactory

/**
 * Open so it can be subclassed; each method only builds one event from the factory or names one
 * screen and hands it to utils, with no state kept here.
 */
open class UnresponsiveDinerAnalyticsHelper(private val utils: AnalyticsHelper, private val unresponsiveDinerAnalyticsEventFactory: UnresponsiveDinerAnalyticsEventFactory) {

    fun sendUnresponsiveDinerScreenView() {
        utils.sendScreenView(UNRESPONSIVE_DINER)
    }

    fun sendUnresponsiveDinerDeliveryCompleteScreenView() {
        utils.sendScreenView(UNRESPONSIVE_DINER_DELIVERY_COMPLETE)
    }

    fun sendUnresponsiveDinerTimerEndedScreenView() {
        utils.sendScreenView(UNRESPONSIVE_DINER_TIMER_ENDED)
    }

    fun sendUnresponsiveDinerTimerNotAvailableScreenView() {
        utils.sendScreenView(UNRESPONSIVE_DINER_NOT_AVAILABLE)
    }

    /**
     * dinerId may be null and is passed to the factory unchanged; any null handling is left to the
     * factory.
     */
    fun logUnresponsiveDinerTimerStarted(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerTimerStartedEvent(dinerId)
        // Every event in this class is sent with the same true flag; new events should pass it the
        // same way to keep them consistent.
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerTimerEnded(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerTimerEndedEvent(dinerId)
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerCompleteDelivered(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerCompleteDeliveredEvent(dinerId)
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerHavingTroubleDelivering(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerHavingTroubleDeliveringEvent(dinerId)
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerOutsideDeliveryRange(dinerId: String?) {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerOutsideDeliveryRangeEvent(dinerId)
        utils.sendEvent(event, true)
    }

    /**
     * Button-click events take no dinerId, so they cannot be tied to a diner the way the timer
     * events are.
     */
    fun logUnresponsiveDinerTimerEndedDeliveredClicked() {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerTimerEndedDeliveredClickedEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerTimerEndedDinerDidntAnswerClicked() {
        val event =
                unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerTimerEndedDinerDidntAnswerClickedEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailableDeliveredError() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableDeliveredErrorEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailableDeliveredSuccess() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableDeliveredSuccessEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailableFlawSuccess() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableFlawSuccessEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailableFlawError() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableFlawErrorEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailableCallCare() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableCallCareEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailablePhotoClicked() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailablePhotoClickedEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailablePrimaryButtonClicked() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailablePrimaryButtonClickedEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailableRemovePhotoClicked() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableRemovePhotoClicked()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailableSecondaryButtonClicked() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableSecondaryButtonClickedEvent()
        utils.sendEvent(event, true)
    }

    fun logUnresponsiveDinerNotAvailableOutsideRangeShown() {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogUnresponsiveDinerNotAvailableOutsideRangeShownEvent()
        utils.sendEvent(event, true)
    }

    /**
     * This event shares the factory and flag with the unresponsive-diner events, though its name
     * lacks that prefix.
     */
    fun logPrematureDinerUnavailable(dinerId: String?) {
        val event = unresponsiveDinerAnalyticsEventFactory.getLogPrematureDinerUnavailableEvent(dinerId)
        utils.sendEvent(event, true)
    }

    companion object {
        @JvmStatic
        val UNRESPONSIVE_DINER = "UnresponsiveDiner"
        @JvmStatic
        val UNRESPONSIVE_DINER_TIMER_ENDED = "UnresponsiveDinerTimerEnded"
        @JvmStatic
        val UNRESPONSIVE_DINER_DELIVERY_COMPLETE = "UnresponsiveDinerDeliveryComplete"
        /**
         * The reported screen name is "UnresponsiveDinerNA", not the constant's spelled-out name,
         * so renaming the string changes what screen views are recorded under.
         */
        @JvmStatic
        val UNRESPONSIVE_DINER_NOT_AVAILABLE = "UnresponsiveDinerNA"
    }
}
