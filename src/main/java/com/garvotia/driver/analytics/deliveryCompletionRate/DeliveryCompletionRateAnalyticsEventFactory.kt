/*
 * Builds analytics event payloads for eight delivery and shopping steps, each returned as a
 * string-to-string map from the injected AnalyticsHelper's event builder. Every public method
 * follows one path: it starts a builder with one EventAction id, attaches the same five custom
 * dimensions from its arguments, and calls build. The tags and orderType lists in attributeMap are
 * flattened into single strings, with a literal "Null" when a key is absent. The factory keeps no
 * state of its own beyond the helper reference.
 */
package com.garvotia.driver.analytics.deliveryCompletionRate

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * utils supplies eventBuilder and the Dimension ids; every method depends on it, and no other
 * field exists.
 */
class DeliveryCompletionRateAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Keyed by EventAction.ArrivedAtDropoffCompletionRate. deliveryId goes to OrderId, value to
     * Message and screenName to Request, while attributeMap contributes only its tags and
     * orderType lists, and other keys are ignored.
     */
    fun getArrivedAtDropoffCompletionRateEvent(deliveryId: String, value: String,
                                               screenName: String, attributeMap: Map<String, List<String>>): Map<String, String> {
        // joinToString uses the default ", " separator, so tags ["a", "b"] becomes "a, b". A
        // missing key yields the string "Null", whereas a present but empty list yields an empty
        // string.
        return utils.eventBuilder(EventAction.ArrivedAtDropoffCompletionRate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, attributeMap["tags"]?.joinToString() ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationCategory.id, attributeMap["orderType"]?.joinToString()
                        ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
                .build()
    }

    /**
     * Sets the same five dimensions as the dropoff method, keyed by
     * EventAction.ArrivedAtPickupCompletionRate. value is passed through unchanged, so any
     * formatting of the rate must happen before this call.
     */
    fun getArrivedAtPickupCompletionRateEvent(deliveryId: String, value: String,
                                              screenName: String, attributeMap: Map<String, List<String>>): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivedAtPickupCompletionRate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, attributeMap["tags"]?.joinToString() ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationCategory.id, attributeMap["orderType"]?.joinToString()
                        ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
                .build()
    }

    /**
     * Keyed by EventAction.DeliveryCompletionRate with the identical argument-to-dimension
     * mapping, so a missing orderType shows as "Null" in NotificationCategory here too.
     */
    fun getDeliveryCompletionRateEvent(deliveryId: String, value: String,
                                       screenName: String, attributeMap: Map<String, List<String>>): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveryCompletionRate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, attributeMap["tags"]?.joinToString() ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationCategory.id, attributeMap["orderType"]?.joinToString()
                        ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
                .build()
    }

    /**
     * Keyed by EventAction.GotOrderCompletionRate; deliveryId is written unchanged into OrderId.
     */
    fun getGotOrderCompletionRateEvent(deliveryId: String, value: String,
                                       screenName: String, attributeMap: Map<String, List<String>>): Map<String, String> {
        return utils.eventBuilder(EventAction.GotOrderCompletionRate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, attributeMap["tags"]?.joinToString() ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationCategory.id, attributeMap["orderType"]?.joinToString()
                        ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
                .build()
    }

    /**
     * Keyed by EventAction.ShoppingAddItemAnywayRate, the first of four shopping methods. These
     * differ from the delivery methods only in the action id, not in which dimensions are set.
     */
    fun getShoppingAddItemAnywayRateEvent(deliveryId: String, value: String,
                                       screenName: String, attributeMap: Map<String, List<String>>): Map<String, String> {
        return utils.eventBuilder(EventAction.ShoppingAddItemAnywayRate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, attributeMap["tags"]?.joinToString() ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationCategory.id, attributeMap["orderType"]?.joinToString()
                        ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
                .build()
    }

    /**
     * Keyed by EventAction.ShoppingStartedRate; screenName lands in the Request dimension as
     * given.
     */
    fun getShoppingStartedRateEvent(deliveryId: String, value: String,
                                    screenName: String, attributeMap: Map<String, List<String>>): Map<String, String> {
        return utils.eventBuilder(EventAction.ShoppingStartedRate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, attributeMap["tags"]?.joinToString() ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationCategory.id, attributeMap["orderType"]?.joinToString()
                        ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
                .build()
    }

    /**
     * Keyed by EventAction.ShoppingReceiptUploadedRate, with tags going to NotificationId and
     * orderType to NotificationCategory, as in every other method.
     */
    fun getShoppingReceiptUploadedRateEvent(deliveryId: String, value: String,
                                    screenName: String, attributeMap: Map<String, List<String>>): Map<String, String> {
        return utils.eventBuilder(EventAction.ShoppingReceiptUploadedRate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, attributeMap["tags"]?.joinToString() ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationCategory.id, attributeMap["orderType"]?.joinToString()
                        ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
                .build()
    }

    /**
     * Keyed by EventAction.ShoppingCompletionRate. The map from build is returned straight to the
     * caller, which decides where it goes.
     */
    fun getShoppingCompletionRateEvent(deliveryId: String, value: String,
                                       screenName: String, attributeMap: Map<String, List<String>>): Map<String, String> {
        return utils.eventBuilder(EventAction.ShoppingCompletionRate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationId.id, attributeMap["tags"]?.joinToString() ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.NotificationCategory.id, attributeMap["orderType"]?.joinToString()
                        ?: "Null")
                .setCustomDimension(AnalyticsHelper.Dimension.Request.id, screenName)
                .build()
    }

    /**
     * Maps each step to the snake_case action string passed to eventBuilder. Renaming an id
     * changes the action name carried by that step's events; no method here reads entry order.
     */
    enum class EventAction constructor(val id: String) {
        ArrivedAtPickupCompletionRate("arrived_at_pickup_completion_rate"),
        GotOrderCompletionRate("got_order_completion_rate"),
        ArrivedAtDropoffCompletionRate("arrived_at_dropoff_completion_rate"),
        DeliveryCompletionRate("delivery_completion_rate"),
        ShoppingAddItemAnywayRate("shopping_add_item_anyway_rate"),
        ShoppingStartedRate("shopping_started_rate"),
        ShoppingReceiptUploadedRate("shopping_receipt_uploaded_rate"),
        /**
         * Each of the eight entries is used by exactly one factory method; this one is used only
         * by getShoppingCompletionRateEvent.
         */
        ShoppingCompletionRate("shopping_completion_rate")
    }
}
