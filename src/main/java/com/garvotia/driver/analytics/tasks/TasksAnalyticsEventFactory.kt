/*
 * Builds analytics payloads for task-screen actions; nothing is sent or stored here. Each public
 * method asks the injected AnalyticsHelper for a builder with an EventAction id, attaches string
 * dimensions (trip, waypoint, order, message) and sometimes a label, and returns the Map<String,
 * String> from build(). EventAction supplies the event names, ButtonClickEvent limits one method
 * to a fixed set of status buttons, and two private helpers share repeated dimension layouts. Null
 * ids are replaced before reaching the builder, mostly with an empty string but with "NA" or
 * "unknown" in a few methods. The class holds no state besides the helper, so calls can come in
 * any order.
 */
package com.garvotia.driver.analytics.tasks

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * The helper is the only dependency: every event goes through its eventBuilder,
 * setCustomDimension, setLabel and build chain, and its Dimension ids are the keys under which
 * values are set.
 */
class TasksAnalyticsEventFactory(
        private val utils: AnalyticsHelper
) {
    /**
     * A null waypoint id becomes "", so the Waypoint dimension is still passed to the builder,
     * with an empty value.
     */
    fun getLogFuturePickupTaskDetailsEvent(waypointId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.FuturePickupTaskDetails.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "").build()

    /**
     * Same layout as the pickup variant above; only the action id differs, so the two events are
     * told apart by name alone.
     */
    fun getLogFutureDropoffTaskDetailsEvent(waypointId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.FutureDropoffTaskDetails.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "").build()

    /**
     * Passes no task ids; only the action id "active_deliveries_click" is given to the builder.
     */
    fun getLogActiveDeliveriesClickEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.ActiveDeliveriesClick.id).build()

    /**
     * Takes the whole Waypoint model but reads only its nullable id, with the same "" fallback as
     * the string-id variants.
     */
    fun getLogClickDetailsEvent(waypoint: com.garvotia.driver.tasks.model.Waypoint): Map<String, String> = utils
        .eventBuilder(EventAction.ClickDetails.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypoint.id ?: "").build()

    /**
     * Each of the three ids falls back to "" on its own, so a call with only an order id still
     * yields trip and waypoint dimensions with empty values.
     */
    fun getLogShowOrderDetailsEvent(tripId: String?, waypointId: String?, orderId: String?): Map<String, String> = utils
        .eventBuilder(EventAction.ShowOrderDetails.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "").build()

    /**
     * The distance becomes the label through Double's toString, with no unit or rounding: 37.25
     * gives "37.25" and 100 gives "100.0". The out-of-range arrival event below instead puts
     * distance in Message with an "m" suffix.
     */
    fun getLogDeliveredOutsideGeofenceEvent(waypointId: String?, distance: Double): Map<String, String> = utils
        .eventBuilder(EventAction.DeliveredOutsideGeofence.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setLabel("$distance").build()

    /**
     * The label joins the name and the care flag with ", ": name "Lobby" with callCare true gives
     * "Lobby, true". The name is interpolated with no fallback, so a null name appears as the text
     * "null".
     */
    fun getLogDepartureDialogEvent(tripId: String?, waypointId: String?, name: String?, callCare: Boolean): Map<String, String> = utils
        .eventBuilder(EventAction.DepartureDialog.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setLabel("$name, $callCare").build()

    /**
     * Nine cannot-mark methods, from this one to getLogCannotMarkCancelEvent, share one shape:
     * waypoint and order ids as dimensions with a "" fallback, and the waypoint type as the label
     * through its toString(). Only the action id varies, so any change to the shape has to be
     * repeated in all nine.
     */
    fun getLogCannotMarkForgotEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkForgot.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()

    /**
     * Differs from the forgot event only in its action id,
     * "cannot_mark_incorrect_restaurant_location".
     */
    fun getLogCannotMarkIncorrectRestaurantLocationEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkIncorrectRestaurantLocation.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()

    fun getLogCannotMarkIdkEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkIdk.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()

    /**
     * The diner address change has four actions: this base one plus the modal, care and cancel
     * variants below. Their dimensions are identical, so reports can tell them apart only by
     * action id.
     */
    fun getLogCannotMarkDinerAddressChangeEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkDinerAddressChange.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()

    fun getLogCannotMarkDinerAddressChangeModalEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkDinerAddressChangeModal.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()

    fun getLogCannotMarkDinerAddressChangeCareEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkDinerAddressChangeCare.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()

    fun getLogCannotMarkDinerAddressChangeCancelEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkDinerAddressChangeCancel.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()

    /**
     * Confirm and the cancel method below use the same layout, so the waypoint type label appears
     * on these outcome events as well as on the reason events above.
     */
    fun getLogCannotMarkConfirmEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkConfirm.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()

    fun getLogCannotMarkCancelEvent(waypointId: String?, orderId: String?, type: com.garvotia.driver.model.WaypointType): Map<String, String> = utils
        .eventBuilder(EventAction.CannotMarkCancel.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$type").build()


    /**
     * Maps each action to the string id given to eventBuilder. The id, not the constant name, goes
     * into the payload, so renaming a constant leaves reports unchanged, while editing an id
     * string changes the event name. Several ids differ from their constant names: AlternateCall
     * sends "call_alternate_contact" and SignatureUpload sends "signature_upload_success".
     */
    enum class EventAction(val id: String) {
        // Ids are lowercase snake_case. New entries need an id of their own, because two constants
        // with the same id would produce events that cannot be told apart.
        FuturePickupTaskDetails("future_pickup_task_details"),
        FutureDropoffTaskDetails("future_dropoff_task_details"),
        ActiveDeliveriesClick("active_deliveries_click"),
        ClickDetails("click_details"),
        ShowOrderDetails("show_order_details"),
        DeliveredOutsideGeofence("delivered_outside_geofence"),
        DepartureDialog("departure_dialog"),
        CannotMarkForgot("cannot_mark_forgot"),
        CannotMarkIncorrectRestaurantLocation("cannot_mark_incorrect_restaurant_location"),
        CannotMarkIdk("cannot_mark_idk"),
        CannotMarkDinerAddressChange("cannot_mark_diner_address_change"),
        CannotMarkDinerAddressChangeModal("cannot_mark_diner_address_change_modal"),
        CannotMarkDinerAddressChangeCare("cannot_mark_diner_address_change_care"),
        CannotMarkDinerAddressChangeCancel("cannot_mark_diner_address_change_cancel"),
        SMSDiner("sms_diner"),
        CannotMarkConfirm("cannot_mark_confirm"),
        CannotMarkCancel("cannot_mark_cancel"),
        FastTapStatusUpdate("fast_tap_status_update"),
        AtRestaurant("at_restaurant"),
        GotFood("got_food"),
        LeftRestaurant("left_restaurant"),
        AtDiner("at_diner"),
        VerifyDinerAge("verify_diner_age"),
        Delivered("delivered"),
        DeliveredSwiped("delivered_swiped"),
        DeliveredSwipeShown("delivered_swipe_shown"),
        OrderDetails("order_details"),
        ReassignOrderSuccess("reassign_order_success"),
        AlternateCall("call_alternate_contact"),
        RestaurantCall("call_restaurant"),
        CallRestaurantFromOrderDetails("call_restaurant_from_order_details"),
        MarkedArrivedOutOfRange("marked_arrived_out_of_range"),
        SignatureUpload("signature_upload_success"),
        TapCancelFromContactDialog("tap_cancel_from_contact_dialog"),
        SMSDinerHere("sms_diner_here"),
        SMSDinerOmw("sms_diner_on_my_way"),
        SMSDinerWaiting("sms_diner_waiting_on_restaurant"),
        SMSDinerCustom("sms_diner_custom"),
        SMSDinerCancel("sms_diner_cancel"),
        CateringClockInDialogShown("catering_availability_prompt_shown"),
        CateringClockInDialogCancelled("catering_availability_prompt_cancel"),
        CateringClockInDialogChangeStatus("catering_availability_prompt_change_status"),
        OttPlacedOrderFailure("placed_order_request_failure"),
        PlaceOrderCallRestaurantClick("place_order_call_restaurant_click"),
        PlaceOrderCallDinerClick("place_order_call_diner_click"),
        PlaceOrderTextDinerClick("place_order_text_diner_click"),
        OttPaidForOrderFailure("paid_for_order_request_failure"),
        ReceiptTakePhoto("receipt_take_photo"),
        ReceiptChoosePhoto("receipt_choose_photo"),
        ReceiptUploadRequestFailure("receipt_upload_request_failure"),
        BundledOrderOutOfSequenceWarningShown("bundled_order_out_of_sequence_warning"),
        OrderIsMissingCancelOrder("order_is_missing_cancel_order"),
        OrderIsMissingSelectedReason("order_is_missing_selected_reason"),
        OrderIsMissingSelfServiceViewed("order_is_missing_self_service_viewed"),
        OrderIsMissingSelectedNevermind("order_is_missing_selected_nevermind"),
        PickupInstructionsViewPlaceOrderClick("pickup_instructions_view_place_order_click"),
    }

    /**
     * Limits getLogButtonClickedEvent to a fixed set of status buttons, each pointing at an
     * EventAction. A button's name can differ from its action: AtPickup reports "at_restaurant"
     * and AtDropoff reports "at_diner".
     */
    enum class ButtonClickEvent(val action: EventAction) {
        AtPickup(EventAction.AtRestaurant),
        GotFood(EventAction.GotFood),
        LeftPickup(EventAction.LeftRestaurant),
        AtDropoff(EventAction.AtDiner),
        VerifyDinerAge(EventAction.VerifyDinerAge),
        Delivered(EventAction.Delivered),
        /**
         * DeliveredSwipe maps to DeliveredSwiped ("delivered_swiped"), not to DeliveredSwipeShown,
         * which has its own method below.
         */
        DeliveredSwipe(EventAction.DeliveredSwiped),
        OrderDetails(EventAction.OrderDetails)
    }

    /**
     * Shared by the custom, here, on-my-way and waiting SMS events: the trip, waypoint and order
     * ids, each with a "" fallback, plus the texted message in Message. textMessage is non-null
     * and passed unchanged, so an empty text gives an empty Message value.
     */
    private fun getLogDinerSmsMessage(action: EventAction, textMessage: String, tripId: String?, waypointId: String?, orderId: String?): Map<String, String> {
        // The event name comes from the action argument, not a fixed constant, so each caller
        // decides which SMS event this becomes.
        return utils.eventBuilder(action.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, textMessage)
                .build()
    }

    // The delivery id is reported as trip, waypoint and order id alike.
    private fun getLogFutureOrderEvent(deliveryId: String?, eventAction: EventAction): Map<String, String> {
        // A null delivery id gives "" in all three dimensions, so the three values always match.
        return utils.eventBuilder(eventAction.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
                .build()
    }

    /**
     * Unlike getLogFutureOrderEvent, this sets the delivery id only as the Waypoint dimension,
     * with no trip or order id.
     */
    fun getLogBundledOrderOutOfSequenceWarningShownEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.BundledOrderOutOfSequenceWarningShown.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .build()
    }

    /**
     * A null orderId becomes "NA", while null trip and waypoint ids become "", so a missing order
     * id shows up as a distinct value. Message is "SGO" when isSGO is true and "" otherwise.
     * Example: Delivered with isSGO false and orderId null gives action "delivered", order "NA"
     * and an empty message.
     */
    fun getLogButtonClickedEvent(orderId: String?, tripId: String?, waypointId: String?, isSGO : Boolean, event: ButtonClickEvent): Map<String, String> {
        // The action id comes through the button's mapped EventAction, so
        // ButtonClickEvent.LeftPickup yields "left_restaurant".
        return utils.eventBuilder(event.action.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "NA")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
                .build()
    }

    /**
     * The three catering clock-in methods differ only in the action passed to
     * getLogFutureOrderEvent, so they share its three-way delivery id layout.
     */
    fun getLogClockInForCateringOrderDialogCancelledEvent(deliveryId: String?): Map<String, String> {
        return getLogFutureOrderEvent(deliveryId, EventAction.CateringClockInDialogCancelled)
    }

    fun getLogClockInForCateringOrderDialogChangeStatusEvent(deliveryId: String?): Map<String, String> {
        return getLogFutureOrderEvent(deliveryId, EventAction.CateringClockInDialogChangeStatus)
    }

    fun getLogClockInForCateringOrderDialogShownEvent(deliveryId: String?): Map<String, String> {
        return getLogFutureOrderEvent(deliveryId, EventAction.CateringClockInDialogShown)
    }

    /**
     * Sets the same three ids as the other SMS events, with no Message dimension.
     */
    fun getLogDinerSMSCancelEvent(tripId: String?, waypointId: String?, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.SMSDinerCancel.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
                .build()
    }

    /**
     * getLogDinerSmsMessage takes the text before the ids, so the arguments are passed in a
     * different order than this method receives them.
     */
    fun getLogDinerSMSCustomEvent(tripId: String?, waypointId: String?, orderId: String?, textedMessage: String): Map<String, String> {
        return getLogDinerSmsMessage(EventAction.SMSDinerCustom, textedMessage, tripId, waypointId, orderId)
    }

    /**
     * Records the diner name, not a message text: Message becomes "Texting: " plus the name, so
     * "Unit 5B" gives "Texting: Unit 5B".
     */
    fun getLogDinerSMSEvent(tripId: String?, waypointId: String?, orderId: String?, dinerName: String): Map<String, String> {
        return utils.eventBuilder(EventAction.SMSDiner.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Texting: $dinerName")
                .build()
    }

    /**
     * Delegates to the shared SMS helper; only the SMSDinerHere action distinguishes it from the
     * other preset texts.
     */
    fun getLogDinerSMSHereEvent(tripId: String?, waypointId: String?, orderId: String?, textedMessage: String): Map<String, String> {
        return getLogDinerSmsMessage(EventAction.SMSDinerHere, textedMessage, tripId, waypointId, orderId)
    }

    /**
     * Same helper and layout as the "here" event; reports it as "sms_diner_on_my_way".
     */
    fun getLogDinerSMSOmwEvent(tripId: String?, waypointId: String?, orderId: String?, textedMessage: String): Map<String, String> {
        return getLogDinerSmsMessage(EventAction.SMSDinerOmw, textedMessage, tripId, waypointId, orderId)
    }

    /**
     * Same helper and layout; reports it as "sms_diner_waiting_on_restaurant".
     */
    fun getLogDinerSMSWaitingEvent(tripId: String?, waypointId: String?, orderId: String?, textedMessage: String): Map<String, String> {
        return getLogDinerSmsMessage(EventAction.SMSDinerWaiting, textedMessage, tripId, waypointId, orderId)
    }

    /**
     * The delivery id goes under the OrderId dimension, and a null id becomes "unknown", a
     * fallback used nowhere else in this class.
     */
    fun getLogFastTapStatusUpdateEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.FastTapStatusUpdate.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "unknown")
                .build()
    }

    /**
     * Distance goes into Message with "m" appended to Double's toString, with no rounding: 42.7
     * gives "42.7m" and 50 gives "50.0m".
     */
    fun getLogMarkedArrivedOutOfRangeEvent(waypointId: String?, distanceFromWaypoint: Double): Map<String, String> {
        return utils.eventBuilder(EventAction.MarkedArrivedOutOfRange.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "${distanceFromWaypoint}m")
                .build()
    }

    /**
     * Same layout as the three order-is-missing events at the end of the class: trip id with a ""
     * fallback, order id with "NA", and the non-null reason unchanged in Message.
     */
    fun getLogMissingOrderCancelOrderEvent(orderId: String?, tripId: String?, reason: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OrderIsMissingCancelOrder.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "NA")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, reason)
                .build()
    }

    /**
     * The delivery id goes into both Waypoint and OrderId, and the offer id fills TripId. The
     * placed-order failure event below uses the same mapping.
     */
    fun getLogPaidForOrderFailureEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPaidForOrderFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .build()
    }

    /**
     * Same layout as getLogButtonClickedEvent with the SGO flag, except that a null orderId
     * becomes "" here, not "NA".
     */
    fun getLogDeliveredSwipeShownEvent(orderId: String?, tripId: String?, waypointId: String?, isSGO: Boolean): Map<String, String> {
        return utils.eventBuilder(EventAction.DeliveredSwipeShown.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
                .build()
    }

    /**
     * The offer id fills TripId, as in the place-order click events below, and no OrderId
     * dimension is set.
     */
    fun getLogPickupInstructionsViewPlaceOrderClickEvent(waypointId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.PickupInstructionsViewPlaceOrderClick.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .build()
    }

    /**
     * The three place-order click events share one layout: the delivery id as Waypoint and the
     * offer id as TripId, each with a "" fallback.
     */
    fun getLogPlaceOrderCallRestaurantClickEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.PlaceOrderCallRestaurantClick.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .build()
    }

    fun getLogPlaceOrderCallDinerClickEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.PlaceOrderCallDinerClick.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .build()
    }

    fun getLogPlaceOrderTextDinerClickEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.PlaceOrderTextDinerClick.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .build()
    }

    /**
     * Same mapping as getLogPaidForOrderFailureEvent: the delivery id in Waypoint and OrderId, the
     * offer id in TripId.
     */
    fun getLogPlacedOrderFailureEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlacedOrderFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .build()
    }

    /**
     * Sets only the trip and order ids; no waypoint dimension.
     */
    fun getLogReassignSuccessEvent(tripId: String?, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ReassignOrderSuccess.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
                .build()
    }

    /**
     * The three receipt methods take offerId before deliveryId, the reverse of the place-order
     * methods, so callers must not swap them. The offer id goes to TripId and the delivery id to
     * Waypoint.
     */
    fun getLogReceiptChoosePhotoEvent(offerId: String?, deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ReceiptChoosePhoto.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .build()
    }

    fun getLogReceiptTakePhotoEvent(offerId: String?, deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ReceiptTakePhoto.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .build()
    }

    fun getLogReceiptUploadRequestFailureEvent(offerId: String?, deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ReceiptUploadRequestFailure.id)
                .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
                .build()
    }

    /**
     * Sets only the order id and a "Calling: " message; the non-null name is interpolated
     * directly, so "Side door" gives "Calling: Side door".
     */
    fun getLogAlternateCallEvent(alternateName: String, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlternateCall.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Calling: $alternateName")
                .build()
    }

    /**
     * Same layout as the restaurant call event below; only the action id shows whether the call
     * started from order details.
     */
    fun getLogCallRestaurantFromOrderDetailsEvent(name: String, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.CallRestaurantFromOrderDetails.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Calling: $name")
                .build()
    }

    fun getLogRestaurantCallEvent(name: String, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.RestaurantCall.id)
                .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Calling: $name")
                .build()
    }

    /**
     * The signature upload and contact-dialog cancel events set no dimensions, only the action id.
     */
    fun getLogSignatureUploadEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.SignatureUpload.id).build()
    }

    fun getLogTapCancelFromContactDialogEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TapCancelFromContactDialog.id).build()
    }

    /**
     * The order id falls back to "NA", as in the other order-is-missing events, and the reason is
     * passed unchanged to Message.
     */
    fun getOrderIsMissingSelectedReasonEvent(orderId: String?, tripId: String?, reason: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OrderIsMissingSelectedReason.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "NA")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, reason)
            .build()
    }

    /**
     * Records a reason here as well, so the nevermind event carries whatever text the caller
     * supplies.
     */
    fun getOrderIsMissingSelectedNevermindEvent(orderId: String?, tripId: String?, reason: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OrderIsMissingSelectedNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "NA")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, reason)
            .build()
    }

    fun getOrderIsMissingSelfServiceViewedEvent(orderId: String?, tripId: String?, reason: String): Map<String, String> {
        return utils.eventBuilder(EventAction.OrderIsMissingSelfServiceViewed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "NA")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, reason)
            .build()
    }

    /**
     * A separate id enum, outside EventAction, so its values cannot be passed where the methods
     * above expect an EventAction.
     */
    enum class BrazeAction(val id: String) {
        ContactedDinerText("contacted_diner_text")
    }

}
