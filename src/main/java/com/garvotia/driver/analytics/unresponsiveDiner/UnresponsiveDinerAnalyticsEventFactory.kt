/*
 * Builds analytics event payloads, as string maps, for the unresponsive-diner delivery flow. Each
 * public method asks the injected AnalyticsHelper for a builder keyed by one EventAction id,
 * sometimes adds the order id as a custom dimension, and returns the result of build(). Six
 * methods take an order id and attach it; the other twelve pass only the action id. The factory
 * holds no state besides the helper, so its methods can be called in any order and any number of
 * times. Nothing here sends the map, so callers must hand it on themselves.
 */
package com.garvotia.driver.analytics.unresponsiveDiner

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Every event is built through the single helper passed in, so the builder and dimension key names
 * come from AnalyticsHelper and never from this class.
 */
class UnresponsiveDinerAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * orderId is nullable; a null one is sent as an empty dimension.
     */
    fun getLogPrematureDinerUnavailableEvent(orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.PrematureDinerUnavailable.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId.orEmpty())
                .build()
    }

    /**
     * orderId.orEmpty() turns null into "" before it reaches setCustomDimension. For example, a
     * null id still produces a call with the OrderId key and an empty value, so the builder never
     * receives null.
     */
    fun getLogUnresponsiveDinerCompleteDeliveredEvent(orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerCompleteDelivered.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId.orEmpty())
                .build()
    }

    /**
     * This method has the same shape as the other order-id events: only the EventAction constant
     * differs, so adding a similar event means copying this body and swapping the enum.
     */
    fun getLogUnresponsiveDinerHavingTroubleDeliveringEvent(orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerHavingTroubleDelivering.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId.orEmpty())
                .build()
    }

    /**
     * The NA events from here through
     * getLogUnresponsiveDinerNotAvailableSecondaryButtonClickedEvent set no dimension. Only the
     * action id goes into the payload, so these maps carry no order id from this factory.
     */
    fun getLogUnresponsiveDinerNotAvailableCallCareEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNACallCare.id)
                .build()
    }

    fun getLogUnresponsiveDinerNotAvailableDeliveredErrorEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNADeliveredError.id)
                .build()
    }

    fun getLogUnresponsiveDinerNotAvailableDeliveredSuccessEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNADeliveredSuccess.id)
                .build()
    }

    fun getLogUnresponsiveDinerNotAvailableFlawErrorEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNAFlawError.id)
                .build()
    }

    fun getLogUnresponsiveDinerNotAvailableFlawSuccessEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNAFlawSuccess.id)
                .build()
    }

    fun getLogUnresponsiveDinerNotAvailableOutsideRangeShownEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNAOutsideRangeShown.id)
                .build()
    }

    fun getLogUnresponsiveDinerNotAvailablePhotoClickedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNAPhotoClicked.id)
                .build()
    }

    fun getLogUnresponsiveDinerNotAvailablePrimaryButtonClickedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNAPrimaryButtonClicked.id)
                .build()
    }

    /**
     * The name lacks the Event suffix used by its siblings. Callers must use it exactly as
     * written.
     */
    fun getLogUnresponsiveDinerNotAvailableRemovePhotoClicked(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNARemovePhotoClicked.id)
                .build()
    }

    fun getLogUnresponsiveDinerNotAvailableSecondaryButtonClickedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerNASecondaryButtonClicked.id)
                .build()
    }

    /**
     * This carries the order id, unlike the NA outside-range event below, which is built with the
     * action id alone.
     */
    fun getLogUnresponsiveDinerOutsideDeliveryRangeEvent(orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerOutsideDeliveryRange.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId.orEmpty())
                .build()
    }

    /**
     * The two timer-ended click events add no order id, even though
     * getLogUnresponsiveDinerTimerEndedEvent does.
     */
    fun getLogUnresponsiveDinerTimerEndedDeliveredClickedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerTimerEndedDeliveredClicked.id)
                .build()
    }

    fun getLogUnresponsiveDinerTimerEndedDinerDidntAnswerClickedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerTimerEndedDinerDidntAnswerClicked.id)
                .build()
    }

    /**
     * This event and getLogUnresponsiveDinerTimerStartedEvent below attach the same OrderId
     * dimension, so a start and end event can share one order id value.
     */
    fun getLogUnresponsiveDinerTimerEndedEvent(orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerTimerEnded.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId.orEmpty())
                .build()
    }

    fun getLogUnresponsiveDinerTimerStartedEvent(orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UnresponsiveDinerTimerStarted.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId.orEmpty())
                .build()
    }

    enum class EventCategory(val id: String) {
        UnresponsiveDiner("unresponsive_diner")
    }

    /**
     * Each id is the string passed to eventBuilder, for example UnresponsiveDinerNACallCare gives
     * "unresponsive_diner_na_call_care". Renaming a constant leaves the emitted value unchanged,
     * but editing an id string changes the event name inside every map built from it.
     */
    enum class EventAction(val id: String) {
        PrematureDinerUnavailable("premature_diner_unavailable"),
        UnresponsiveDinerTimerStarted("unresponsive_diner_timer_started"),
        UnresponsiveDinerCompleteDelivered("unresponsive_diner_complete_delivered"),
        UnresponsiveDinerTimerEnded("unresponsive_diner_timer_ended"),
        UnresponsiveDinerTimerEndedDeliveredClicked("unresponsive_diner_timer_ended_delivered_clicked"),
        UnresponsiveDinerTimerEndedDinerDidntAnswerClicked("unresponsive_diner_timer_ended_diner_didnt_answer_clicked"),
        UnresponsiveDinerHavingTroubleDelivering("unresponsive_diner_having_trouble_delivering"),
        UnresponsiveDinerOutsideDeliveryRange("unresponsive_diner_outside_delivery_range"),
        UnresponsiveDinerNAPrimaryButtonClicked("unresponsive_diner_na_primary_button_clicked"),
        UnresponsiveDinerNASecondaryButtonClicked("unresponsive_diner_na_secondary_button_clicked"),
        UnresponsiveDinerNAPhotoClicked("unresponsive_diner_na_photo_clicked"),
        UnresponsiveDinerNARemovePhotoClicked("unresponsive_diner_na_remove_photo_clicked"),
        UnresponsiveDinerNAFlawSuccess("unresponsive_diner_na_flaw_success"),
        UnresponsiveDinerNAFlawError("unresponsive_diner_na_flaw_error"),
        UnresponsiveDinerNAOutsideRangeShown("unresponsive_diner_na_outside_range_shown"),
        UnresponsiveDinerNADeliveredSuccess("unresponsive_diner_na_delivered_success"),
        UnresponsiveDinerNADeliveredError("unresponsive_diner_na_delivered_error"),
        UnresponsiveDinerNACallCare("unresponsive_diner_na_call_care")
    }
}
