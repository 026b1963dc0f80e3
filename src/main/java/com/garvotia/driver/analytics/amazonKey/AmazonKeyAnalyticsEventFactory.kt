/*
 * Turns Amazon Key delivery-flow moments, such as screen views, unlock taps, entry results and
 * failures, into analytics event maps. Every method asks the shared AnalyticsHelper for a builder
 * keyed by one EventAction id, adds custom dimensions, and returns the built String-to-String map
 * without sending it. Order-related events put the delivery id under the OrderId dimension, and
 * the three entry-result events also put a numeric time under the Message dimension. The factory
 * keeps no state of its own, so its methods can be called in any order and repeatedly.
 */
package com.garvotia.driver.analytics.amazonKey

import com.garvotia.driver.analytics.AnalyticsHelper

class AmazonKeyAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * Screen-view events carry only the action id; no delivery id is attached, so these maps have
     * no OrderId dimension.
     */
    fun getAmazonKeyIntroScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyIntroScreenView.id)
                .build()
    }

    fun getAmazonKeyEntryScreenViewEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntryScreenView.id)
            .build()
    }

    /**
     * A null deliveryId is sent as the literal text "Null" rather than dropped, so the OrderId
     * dimension is present on every event built with it; the same fallback repeats in each method
     * below that takes a delivery id.
     */
    fun getAmazonKeyIntroContinueEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyIntroContinue.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeyIntroContinueWithoutKeyEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyIntroContinueWithoutKey.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeyEntryIntroEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntryIntro.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeyEntryUnlockEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntryUnlock.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeyEntryContinueWithoutKeyEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntryContinueWithoutKey.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeyEntryContinueFromSuccessEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntryContinueFromSuccess.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeyEntryContinueFromFailureEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntryContinueFromFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeyTasksUnlockEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyTasksUnlock.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    /**
     * The Message dimension holds the time as its decimal text, for example time 2350L becomes
     * "2350"; the unit of time is whatever the caller passes, and nothing here converts it.
     */
    fun getAmazonKeyEntrySuccessEvent(deliveryId: String?, time: Long): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntrySuccess.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, time.toString())
                .build()
    }

    /**
     * Has the same shape as the success event, with only the action id differing, so results are
     * told apart only by action name.
     */
    fun getAmazonKeyEntryFirstFailureEvent(deliveryId: String?, time: Long): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntryFirstFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, time.toString())
                .build()
    }

    /**
     * Mirrors the first-failure event; the caller decides which one to build, since nothing here
     * counts attempts.
     */
    fun getAmazonKeyEntrySecondFailureEvent(deliveryId: String?, time: Long): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyEntrySecondFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, time.toString())
                .build()
    }

    fun getAmazonKeyMissingPhotoUrlEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyMissingPhotoUrl.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeySessionFailureEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeySessionFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
                .build()
    }

    fun getAmazonKeyPushTimeoutEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AmazonKeyPushTimeout.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    /**
     * Each id is the exact action name that reaches the analytics backend through eventBuilder, so
     * editing a string renames the reported event while the Kotlin constant stays the same.
     */
    enum class EventAction constructor(val id: String) {
        AmazonKeyIntroScreenView("amazon_key_intro_screenview"),
        AmazonKeyEntryScreenView("amazon_key_entry_screenview"),
        AmazonKeyIntroContinue("amazon_key_intro_continue"),
        AmazonKeyIntroContinueWithoutKey("amazon_key_intro_continue_without_key"),
        AmazonKeyEntryIntro("amazon_key_entry_intro"),
        AmazonKeyEntryUnlock("amazon_key_entry_unlock"),
        AmazonKeyEntryContinueWithoutKey("amazon_key_entry_continue_without_key"),
        AmazonKeyEntryContinueFromSuccess("amazon_key_entry_continue_from_success"),
        AmazonKeyEntryContinueFromFailure("amazon_key_entry_continue_from_failure"),
        AmazonKeyTasksUnlock("amazon_key_tasks_unlock"),
        AmazonKeyEntrySuccess("amazon_key_entry_success"),
        AmazonKeyEntryFirstFailure("amazon_key_entry_first_failure"),
        AmazonKeyEntrySecondFailure("amazon_key_entry_second_failure"),
        AmazonKeyMissingPhotoUrl("amazon_key_missing_photo_url"),
        AmazonKeySessionFailure("amazon_key_session_failure"),
        AmazonKeyPushTimeout("amazon_key_push_timeout")
    }

    /**
     * Braze action names are kept in their own enum, apart from EventAction; none of this
     * factory's builder methods read them.
     */
    enum class BrazeAction constructor(val id: String) {
        AmazonKeyUnlock("amazon_key_unlock")
    }
}
