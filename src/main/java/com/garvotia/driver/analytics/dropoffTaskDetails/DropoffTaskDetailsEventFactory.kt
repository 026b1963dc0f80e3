/*
 * Turns drop-off task interactions into analytics events. Each one is built by starting
 * AnalyticsHelper.eventBuilder with one EventAction id, optionally attaching custom dimensions,
 * then calling build. Every method except the screen-view one tags its event with the OrderId
 * dimension, taken from the delivery id. Two methods also fill the Message dimension: one with a
 * countdown's remaining seconds and one with how auto success was triggered. The class holds no
 * state beyond the helper, so its methods can be called in any order.
 */
package com.garvotia.driver.analytics.dropoffTaskDetails

import com.garvotia.driver.analytics.AnalyticsHelper

class DropoffTaskDetailsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * The strings here are the action ids that reach analytics; the constant names are only Kotlin
     * handles. Renaming a constant leaves reports unchanged, but editing an id changes what every
     * caller of that method reports.
     */
    enum class EventAction(val id: String) {
        TaskDropoffScreenView(id = "task_dropoff_screenview"),
        TaskDropoffContact(id = "task_dropoff_contact"),
        TaskDropoffMap(id = "task_dropoff_map"),
        TaskDropoffKey(id = "task_dropoff_key"),
        TaskDropoffStepDropoffPhotoRequired(id = "task_dropoff_step_dropoff_photo_required"),
        TaskDropoffStepDropoffPhotoOptional(id = "task_dropoff_step_dropoff_photo_optional"),
        TaskDropoffStepAlcoholSignature(id = "task_dropoff_step_alcohol_signature"),
        TaskDropoffStepAlcoholVerification(id = "task_dropoff_step_alcohol_verification"),
        TaskDropoffStepDeliveryCode(id = "task_dropoff_step_delivery_code"),
        MmoDeliveryAllOrders(id = "mmo_delivery_all_orders"),
        /**
         * This id carries a "step" segment that the constant name leaves out, so search by the id
         * string when tracing this event.
         */
        TaskDropoffContactDinerOptional(id = "task_dropoff_step_contact_diner_optional"),
        TaskDropoffAtDinerWarningShown(id = "task_dropoff_at_diner_warning_shown"),
        TaskDropoffViewOrder(id = "task_dropoff_view_order"),
        TaskDropoffArrived(id = "task_dropoff_arrived"),
        TaskDropoffDisabledSwipeTap(id = "task_dropoff_disabled_swipe_tap"),
        TaskDropoffDelivered(id = "task_dropoff_delivered"),
        TaskDropoffCountdownButtonPressed(id = "task_dropoff_countdown_button_pressed"),
        TaskDropoffCountdownTimerExpired(id = "task_dropoff_countdown_timer_expired"),
        TaskDropoffAutoSuccessTriggered(id = "task_dropoff_auto_success_triggered"),
        AutomatedDeliveryLocalPushTapped(id = "automated_delivery_local_push_tapped"),
        MmoGotItClicked(id = "mmo_got_it")
    }

    /**
     * A null delivery id is sent as the literal text "Null" rather than being omitted, so this
     * method always sets the OrderId dimension. The same fallback repeats in each order-tagged
     * method below.
     */
    fun getMmoDeliveryAllOrdersEvent(deliveryId: String?) = utils.eventBuilder(eventAction = EventAction.MmoDeliveryAllOrders.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    /**
     * The only event here without an order id, since the method takes no delivery id.
     */
    fun getTaskDropoffScreenViewEvent() = utils.eventBuilder(EventAction.TaskDropoffScreenView.id).build()

    fun getTaskDropoffContactEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffContact.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    fun getTaskDropoffMapEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffMap.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    fun getTaskDropoffKeyEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffKey.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    fun getTaskDropoffStepDropoffPhotoRequiredEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffStepDropoffPhotoRequired.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    fun getTaskDropoffStepDropoffPhotoOptionalEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffStepDropoffPhotoOptional.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    fun getTaskDropoffStepAlcoholSignatureEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffStepAlcoholSignature.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    fun getTaskDropoffStepAlcoholVerificationEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffStepAlcoholVerification.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    fun getTaskDropoffStepDeliveryCodeEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffStepDeliveryCode.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    fun getTaskDropoffStepContactDinerOptionalEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffContactDinerOptional.id)
        .setCustomDimension(dimension = AnalyticsHelper.Dimension.OrderId.id, dimensionValue = deliveryId ?: "Null")
        .build()

    /**
     * From here on the arguments are passed by position; they are still the dimension name first
     * and the value second, as in the named calls above.
     */
    fun getTaskDropoffViewOrderEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffViewOrder.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .build()

    fun getTaskDropoffArrivedEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffArrived.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .build()

    fun getTaskDropoffDisabledSwipeTapEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffDisabledSwipeTap.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .build()

    fun getTaskDropoffAtDinerWarningShownEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffAtDinerWarningShown.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .build()

    fun getTaskDropoffDeliveredEvent(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffDelivered.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .build()

    /**
     * Remaining seconds go into the Message dimension as decimal text. For example,
     * timeLeftSeconds 45 with a null deliveryId gives OrderId "Null" and Message "45".
     */
    fun getTaskDropoffCountdownButtonPressedEvent(deliveryId: String?, timeLeftSeconds: Int) = utils.eventBuilder(EventAction.TaskDropoffCountdownButtonPressed.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, timeLeftSeconds.toString())
        .build()

    /**
     * Records the countdown expiring with the order id only; unlike the button press, no remaining
     * time is attached.
     */
    fun getTaskDropoffCountdownButtonTimerExpired(deliveryId: String?) = utils.eventBuilder(EventAction.TaskDropoffCountdownTimerExpired.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .build()

    /**
     * The Boolean is turned into text for the Message dimension: true gives "manual" and false
     * gives "auto". This lets one action id cover both ways the success is triggered.
     */
    fun getTaskDropoffAutoSuccessTriggered(deliveryId: String?, isManuallyTriggered: Boolean) = utils.eventBuilder(EventAction.TaskDropoffAutoSuccessTriggered.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isManuallyTriggered) "manual" else "auto")
        .build()

    /**
     * Tagged with the order id in the same way as the drop-off step events, so a tap on the
     * notification can be matched to its delivery.
     */
    fun getAutomatedDeliveryLocalPushTapped(deliveryId: String?) = utils.eventBuilder(EventAction.AutomatedDeliveryLocalPushTapped.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .build()

    /**
     * Shares the mmo prefix with getMmoDeliveryAllOrdersEvent but sends its own action id,
     * "mmo_got_it", with the same "Null" fallback for a missing delivery id.
     */
    fun getMmoGotItClickedEvent(deliveryId: String?) = utils.eventBuilder(EventAction.MmoGotItClicked.id)
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
        .build()
}
