/*
 * Builds analytics event payloads as string-to-string maps for the driver's problem-reporting
 * flows: pickup and dropoff problems, can't-deliver reasons, cancel-with-cause choices, unsafe
 * unassignment, place-order problems, and SNP receipt, shopping-list and QR-code problems. Every
 * public method starts a chain with utils.eventBuilder, passing the id string of one EventAction
 * constant. It then adds zero or more custom dimensions (TripId, Waypoint, OrderId, Message) or a
 * label, and returns what build() yields. The class keeps no state besides the injected helper, so
 * the methods can be called in any order and each result depends only on its arguments and that
 * helper. Nullable identifiers are replaced before they are set: with an empty string in most
 * methods, and with "Unknown" in the QR-code methods.
 */
package com.garvotia.driver.analytics.theresAProblem

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * The only field is the AnalyticsHelper that supplies the builder. This class does not send or
 * store the maps it builds; callers receive each map and decide what to do with it.
 */
class TheresAProblemAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * Takes no identifiers, so the map carries only the action "list_item_click_failed" plus
     * whatever eventBuilder itself contributes.
     */
    fun getLogListItemClickFailedEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.ListItemClickFailed.id).build()

    /**
     * Differs from most methods below: isSGO goes to the event label through setLabel as the text
     * "true" or "false", not into the Message dimension as "SGO" or "". For example, tripId null,
     * waypointId "w1", orderId "o9" and isSGO true give TripId "", Waypoint "w1", OrderId "o9" and
     * label "true". A reader that looks for the SGO marker in Message will not find it for this
     * action.
     */
    fun getLogTheresAProblemOtherEvent(tripId: String?, waypointId: String?, orderId: String?, isSGO: Boolean): Map<String, String> = utils
        .eventBuilder(EventAction.TheresAProblemOther.id)
        .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
        .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
        .setLabel("$isSGO").build()

    /**
     * No dimensions are set, so events of this action cannot be tied to a trip or order from the
     * map alone.
     */
    fun getLogProblemCantReachDinerSendTextEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.ProblemCantReachDinerSendText.id).build()

    /**
     * Maps each action to the id string that is handed to eventBuilder. The id, not the constant
     * name, is what reaches the event, and the two often differ. For example,
     * ProblemCantDeliverRestaurantClosed uses "restaurant_is_closed", and the UnsafeAssignment
     * constants use ids beginning "unsafe_unassignment". Renaming a constant leaves recorded data
     * unchanged, while editing an id string changes the action every caller records.
     */
    enum class EventAction(val id: String) {
        // Ids are not unique across constants. SNPShoppingListDontHaveDriverCard,
        // SNPShoppingListItsSomethingElse, SNPShoppingListProblemDontHaveCardReassign,
        // SNPShoppingListProblemDontHaveCardNevermind, SNPShoppingListSomethingElseCallCare and
        // SNPShoppingListSomethingElseNevermind each carry the same id as an SNPUploadReceipt
        // constant. The builder methods for both constants in each pair set only OrderId from
        // deliveryId. So for equal input, the two methods give events with the same action and the
        // same dimensions.
        ListItemClickFailed("list_item_click_failed"),
        TheresAProblemOther("theres_a_problem_other"),
        ProblemCantReachDinerSendText("problem_cant_reach_diner_send_text"),
        ProblemPickupRunningLate("pickup_problem_running_late"),
        ProblemCantDeliverRestaurantClosed("restaurant_is_closed"),
        ProblemPickupSomethingElse("pickup_problem_its_something_else"),
        PickupProblemRestaurantClosed("pickup_problem_restaurant_closed"),
        DropoffProblemCancel("dropoff_problem_cancel"),
        PickupProblemCancel("pickup_problem_cancel"),
        GotOrderProblemCancel("got_order_problem_cancel"),
        DriverReportedNotReady("driver_reported_not_ready"),
        DriverReportedOrderMissing("driver_reported_order_missing"),
        DriverReportedDelayReason("driver_reported_delay_reason"),
        DriverReportedDelayLength("driver_reported_delay_length"),
        DriverGoBack("driver_go_back"),
        DriverCareContactOrderMissing("driver_care_contact_order_missing"),
        ProblemPickupNotArrivedCantDeliver("pickup_not_arrived_cant_deliver"),
        ArrivalRangePickupCallCareShown("arrival_range_pickup_call_care_shown"),
        ArrivalRangePickupCallCareOk("arrival_range_pickup_call_care_ok"),
        ProblemPickupArrivedCantDeliver("pickup_arrived_cant_deliver"),
        ProblemCantDeliverReassign("cant_deliver_reassign"),
        ProblemCantDeliverNevermind("cant_deliver_nevermind"),
        ProblemCantDeliverOneDiner("cant_deliver_one_diner"),
        ProblemCantDeliverTooFar("cant_deliver_too_far"),
        ProblemCantDeliverTooMany("cant_deliver_too_many_orders"),
        ProblemCantDeliverLowDollarOffer("cant_deliver_low_dollar_offer"),
        ProblemCantDeliverEquipment("cant_deliver_no_equipment"),
        ProblemCantDeliverBlockEnded("cant_deliver_block_ended"),
        ProblemCantDeliverVehicle("cant_deliver_vehicle_issues"),
        ProblemCantDeliverOrderTakingTooLong("cant_deliver_order_taking_too_long"),
        ProblemCantDeliverSomethingElse("cant_deliver_something_else"),
        UnsafeAssignment("unsafe_unassignment"),
        UnsafeAssignmentAtPickup("unsafe_unassignment_at_pickup"),
        UnsafeAssignmentAtDropoff("unsafe_unassignment_at_dropoff"),
        UnsafeAssignmentImmediateDanger("unsafe_unassignment_immediate_danger"),
        ProblemCantDeliverOk("cant_deliver_ok"),
        ProblemPickupOrderIncorrect("pickup_problem_order_incorrect"),
        ProblemDropoffRunningLate("dropoff_problem_running_late"),
        ProblemDropoffCantFindAddress("dropoff_problem_cant_find_address"),
        ProblemDropoffSomethingElse("dropoff_problem_its_something_else"),
        ProblemDropoffDinerIsntAvailable("dropoff_problem_diner_is_not_available"),
        ProblemRunningLateSendText("running_late_send_text"),
        ProblemDropoffOrderIncorrect("dropoff_problem_order_incorrect"),
        TheresAProblemPickupNotArrived("theres_a_problem_pickup_not_arrived"),
        TheresAProblemPickupArrived("theres_a_problem_pickup_arrived"),
        TheresAProblemDropoffNotArrived("theres_a_problem_dropoff_not_arrived"),
        TheresAProblemDropoffArrived("theres_a_problem_dropoff_arrived"),
        TheresAProblemPickupGotOrder("theres_a_problem_pickup_got_order"),
        OttPlaceOrderUnavailableItem("place_order_problem_item"),
        OttPlaceOrderTheresAProblem("place_order_theres_a_problem"),
        OttPlaceOrderRestaurantClosed("place_order_problem_restaurant_closed"),
        OttPlaceOrderSomethingElse("place_order_problem_something_else"),
        OttPlaceOrderUnavailableItemChat("place_order_problem_item_chat"),
        OttPlaceOrderUnavailableItemCall("place_order_problem_item_call"),
        OttPlaceOrderRestaurantNotAnswering("place_order_problem_not_answering"),
        OttPlaceOrderRestaurantWontMakeOrder("place_order_problem_wont_make_order"),
        OttPlaceOrderRestaurantOnlyAcceptsCash("place_order_problem_only_accepts_cash"),
        OttPlaceOrderMissingCard("place_order_problem_dont_have_card"),
        OttPlaceOrderPaymentDeclined("place_order_problem_payment_declined"),
        OttPlaceOrderCareTicketSuccess("care_ticket_success"),
        OttPlaceOrderCareTicketFailure("care_ticket_failure"),
        ReceiptCaptureProblemNotAvailable("pickup_problem_receipt_not_available"),
        ReceiptCaptureProblemNotAvailableOKPressed("pickup_problem_receipt_not_available_okay"),
        DropoffProblemCantMarkDelivered("dropoff_problem_cant_mark_delivered"),
        CancelWithCauseInaccessible("cancel_with_cause_inaccessible"),
        CancelWithCauseUnforseenObstacle("cancel_with_cause_unforseen_obstacle"),
        CancelWithCauseSexualHarassment("cancel_with_cause_sexual_harassment"),
        CancelWithCauseInaccurateInfo("cancel_with_cause_inaccurate_info"),
        CancelWithCauseKeepInaccessible("cancel_with_cause_keep_inaccessible"),
        CancelWithCauseKeepUnforseenObstacle("cancel_with_cause_keep_unforseen_obstacle"),
        CancelWithCauseKeepSexualHarassment("cancel_with_cause_keep_sexual_harassment"),
        CancelWithCauseKeepInaccurateInfo("cancel_with_cause_keep_inaccurate_info"),
        CancelWithCauseVehicleIssues("cancel_with_cause_vehicle_issues"),
        CancelWithCauseKeepVehicleIssues("cancel_with_cause_keep_vehicle_issues"),
        CancelWithCauseLargeOrHeavy("cancel_with_cause_large_or_heavy"),
        CancelWithCauseKeepLargeOrHeavy("cancel_with_cause_keep_large_or_heavy"),
        CancelWithCauseUnsealedProduct("cancel_with_cause_unsealed_product"),
        CancelWithCauseKeepUnsealedProduct("cancel_with_cause_keep_unsealed_product"),
        CancelWithCauseCallCare("cancel_with_cause_call_care"),
        CancelWithCauseCallCareInaccessible("cant_deliver_inaccessible_drop_off"),
        CancelWithCauseCallCareUnforeseenObstacle("cant_deliver_unforeseen_obstacle_drop_off"),
        CancelWithCauseCallCareSexualHarassment("cant_deliver_sexual_harassment_drop_off"),
        CancelWithCauseCallCareInaccurateInfo("cant_deliver_inaccurate_info_drop_off"),
        CancelWithCauseCallCareVehicleIssues("cant_deliver_vehicle_issues_drop_off"),
        SNPUploadReceiptProblemDontHaveReceipt("theres_a_problem_i_dont_have_receipt"),
        SNPUploadReceiptProblemPaymentWontGoThrough("theres_a_problem_payment_wont_go_through"),
        SNPUploadReceiptProblemDontHaveDriverCard("theres_a_problem_i_dont_have_driver_card"),
        SNPUploadReceiptProblemSomethingElse("theres_a_problem_something_else"),
        SNPUploadReceiptProblemDontHaveReceiptGotIt("theres_a_problem_i_dont_have_receipt_got_it"),
        SNPUploadReceiptProblemPaymentWontGoThroughCallCare("theres_a_problem_payment_wont_go_through_call_care"),
        SNPUploadReceiptProblemPaymentWontGoThroughNevermind("theres_a_problem_payment_wont_go_through_nevermind"),
        SNPUploadReceiptProblemDontHaveDriverCardReassign("theres_a_problem_i_dont_have_driver_card_reassign"),
        SNPUploadReceiptProblemDontHaveDriverCardNevermind("theres_a_problem_i_dont_have_driver_card_nevermind"),
        SNPUploadReceiptProblemSomethingElseCallCare("theres_a_problem_something_else_call_care"),
        SNPUploadReceiptProblemSomethingElseNevermind("theres_a_problem_something_else_nevermind"),
        SNPShoppingListProblemCantDeliver("shopping_list_cant_deliver"),
        SNPShoppingListDontHaveDriverCard("theres_a_problem_i_dont_have_driver_card"),
        SNPShoppingListItemInWrongLocation("shop_and_pay_item_in_wrong_location"),
        SNPShoppingListRestaurantIsClosed("theres_a_problem_restaurant_is_closed"),
        SNPShoppingListItsSomethingElse("theres_a_problem_something_else"),
        SNPShoppingListProblemDontHaveCardReassign("theres_a_problem_i_dont_have_driver_card_reassign"),
        SNPShoppingListProblemDontHaveCardNevermind("theres_a_problem_i_dont_have_driver_card_nevermind"),
        SNPShoppingListItemInWrongLocationGoBack("shop_and_pay_item_in_wrong_location_go_back"),
        SNPShoppingListSomethingElseCallCare("theres_a_problem_something_else_call_care"),
        SNPShoppingListSomethingElseNevermind("theres_a_problem_something_else_nevermind"),
        SNPQRCodeNotWorking("theres_a_problem_qr_code_not_working"),
        SNPQRCodeScannedTooLate("theres_a_problem_qr_code_scanned_too_late"),
        SNPQRCodeScreenCracked("theres_a_problem_qr_code_screen_cracked"),
        SNPQRCodeNotSureHowToUse("theres_a_problem_qr_code_dont_know_how_to_use");
    }

    /**
     * Sets no dimensions. Compare getLogProblemDropoffRunningLateEvent, which has a different
     * action and carries trip, waypoint, order and the SGO message.
     */
    fun getLogProblemRunningLateSendTextEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemRunningLateSendText.id).build()
    }

    /**
     * The four-identifier pattern shared by most dropoff events. Trip, waypoint and order ids are
     * each set with null turned into "". isSGO is encoded in the Message dimension as "SGO" when
     * true and as an empty string when false.
     */
    fun getLogProblemDropoffRunningLateEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        // Worked case: ("t1", null, "o2", false) yields TripId "t1", Waypoint "", OrderId "o2" and
        // Message "". The same call with isSGO true changes only Message, to "SGO".
        return utils.eventBuilder(EventAction.ProblemDropoffRunningLate.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Pickup variant without an order id: only TripId, Waypoint and Message are set. A caller that
     * does have an order id has no parameter for it here.
     */
    fun getLogProblemPickupRunningLateEvent(
        tripId: String?,
        waypointId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        // Null tripId or waypointId becomes an empty value, not a missing key, so every event of
        // this action has all three keys.
        return utils.eventBuilder(EventAction.ProblemPickupRunningLate.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Same argument list and dimensions as getLogProblemDropoffRunningLateEvent; only the action
     * id "dropoff_problem_cant_find_address" differs.
     */
    fun getLogProblemDropoffCantFindAddressEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemDropoffCantFindAddress.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Four-identifier pattern again. The pickup counterpart,
     * getLogProblemPickupSomethingElseEvent, takes no waypoint, so the two "something else"
     * actions carry different dimension sets.
     */
    fun getLogProblemDropoffSomethingElseEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemDropoffSomethingElse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Four-identifier pattern with the action "dropoff_problem_diner_is_not_available". isSGO
     * false leaves Message as an empty string rather than omitting it.
     */
    fun getLogProblemDropoffDinerIsntAvailableEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemDropoffDinerIsntAvailable.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Same dimensions as the other dropoff builders. The SGO flag is again text in Message, not a
     * label as in getLogTheresAProblemOtherEvent.
     */
    fun getLogProblemDropoffOrderIncorrectEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemDropoffOrderIncorrect.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * A pickup action that still takes and sets an order id, unlike
     * getLogProblemPickupRunningLateEvent. The three ids are set in trip, waypoint, order order,
     * the same as the dropoff builders.
     */
    fun getLogProblemPickupOrderIncorrectEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemPickupOrderIncorrect.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Takes trip and order but no waypoint, so this action never sets the Waypoint dimension.
     * Passing a waypoint id in the orderId slot would compile, because both are String?.
     */
    fun getLogProblemPickupSomethingElseEvent(
        tripId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        // Example: ("t7", "o1", true) gives TripId "t7", OrderId "o1" and Message "SGO", with no
        // Waypoint key set by this chain.
        return utils.eventBuilder(EventAction.ProblemPickupSomethingElse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * The same four values as the dropoff pattern, but set in TripId, OrderId, Waypoint order. The
     * resulting keys are the same as the dropoff pattern's.
     */
    fun getLogProblemPickupNotArrivedCantDeliverEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        // Positional arguments are (tripId, waypointId, orderId, isSGO) even though the chain sets
        // OrderId before Waypoint. Callers must follow the parameter list, not the chain.
        return utils.eventBuilder(EventAction.ProblemPickupNotArrivedCantDeliver.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Differs from getLogProblemPickupNotArrivedCantDeliverEvent only in the action id
     * "pickup_arrived_cant_deliver".
     */
    fun getLogProblemPickupArrivedCantDeliverEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        // Null ids fall back to "" as in the other four-identifier builders. The SGO marker is the
        // literal "SGO".
        return utils.eventBuilder(EventAction.ProblemPickupArrivedCantDeliver.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Identical in arguments and dimensions to getLogArrivalRangePickupCallCareShownEvent; only
     * the action id differs. The two events can therefore be paired by trip, waypoint and order.
     */
    fun getLogArrivalRangePickupCallCareOkEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangePickupCallCareOk.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Shares its dimension set with the Ok event above, so both carry TripId, OrderId, Waypoint
     * and Message for the same inputs.
     */
    fun getLogArrivalRangePickupCallCareShownEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ArrivalRangePickupCallCareShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * offerId is stored under TripId and deliveryId under OrderId, and no Waypoint is set. Its
     * parameter order (offerId, deliveryId) is the reverse of the place-order builders'
     * (deliveryId, offerId). Both are String?, so swapped arguments still compile and silently
     * exchange the two dimensions.
     */
    fun getLogPickupProblemRestaurantIsClosedEvent(
        offerId: String?,
        deliveryId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        // Example: ("f3", "d5", false) gives TripId "f3", OrderId "d5" and Message "".
        return utils.eventBuilder(EventAction.PickupProblemRestaurantClosed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Pickup-not-arrived problem event with trip, waypoint and the SGO message but no order id.
     */
    fun getLogTheresAProblemPickupNotArrivedEvent(
        tripId: String?,
        waypointId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.TheresAProblemPickupNotArrived.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Same shape as the not-arrived builder above; only the action id
     * "theres_a_problem_pickup_arrived" differs.
     */
    fun getLogTheresAProblemPickupArrivedEvent(
        tripId: String?,
        waypointId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.TheresAProblemPickupArrived.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Dropoff counterpart of the pickup not-arrived event. Unlike the pickup one, it also sets
     * OrderId.
     */
    fun getLogTheresAProblemDropoffNotArrivedEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.TheresAProblemDropoffNotArrived.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Four-identifier pattern for the arrived-at-dropoff problem entry.
     */
    fun getLogTheresAProblemDropoffArrivedEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.TheresAProblemDropoffArrived.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * A pickup event that does take an order id, in contrast to the other two pickup problem-entry
     * builders above.
     */
    fun getLogTheresAProblemPickupGotOrderEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.TheresAProblemPickupGotOrder.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Place-order builders write deliveryId to both Waypoint and OrderId and offerId to TripId,
     * and carry no SGO flag. Example: ("d5", "f3") gives Waypoint "d5", OrderId "d5" and TripId
     * "f3". A null deliveryId empties both keys at once.
     */
    fun getLogPlaceOrderUnavailableItemEvent(
        deliveryId: String?,
        offerId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderUnavailableItem.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Same deliveryId/offerId mapping as getLogPlaceOrderUnavailableItemEvent, with the action
     * "place_order_problem_restaurant_closed".
     */
    fun getLogPlaceOrderRestaurantClosedEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderRestaurantClosed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Same mapping as the other place-order builders. The parameter order is deliveryId first,
     * then offerId.
     */
    fun getLogPlaceOrderSomethingElseEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderSomethingElse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Chat follow-up to the unavailable-item event, with identical dimensions. Only the action id
     * "place_order_problem_item_chat" tells the two apart.
     */
    fun getLogPlaceOrderUnavailableItemChatEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderUnavailableItemChat.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Call follow-up, mirroring the chat builder above except for its action id.
     */
    fun getLogPlaceOrderUnavailableItemCallEvent(deliveryId: String?, offerId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderUnavailableItemCall.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /** The place-order screen's problem button, before or after arrival at the pickup. */
    fun getLogPlaceOrderTheresAProblemEvent(deliveryId: String?, offerId: String?, hasArrivedAtPickup: Boolean): Map<String, String> {
        // hasArrivedAtPickup is written with toString(), so Message holds "true" or "false". In
        // the isSGO builders, Message holds "SGO" or "" instead.
        return utils.eventBuilder(EventAction.OttPlaceOrderTheresAProblem.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, hasArrivedAtPickup.toString())
            .build()
    }

    /**
     * Place-order mapping again: deliveryId in Waypoint and OrderId, offerId in TripId.
     */
    fun getLogPlaceOrderRestaurantNotAnsweringEvent(
        deliveryId: String?,
        offerId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderRestaurantNotAnswering.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Identical dimension set to the other place-order builders; the action is
     * "place_order_problem_wont_make_order".
     */
    fun getLogPlaceOrderRestaurantWontMakeOrderEvent(
        deliveryId: String?,
        offerId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderRestaurantWontMakeOrder.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * The method name says OnlyTakesCash while the constant is
     * OttPlaceOrderRestaurantOnlyAcceptsCash. The recorded action is its id
     * "place_order_problem_only_accepts_cash".
     */
    fun getLogPlaceOrderRestaurantOnlyTakesCashEvent(
        deliveryId: String?,
        offerId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderRestaurantOnlyAcceptsCash.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Place-order mapping with the action "place_order_problem_dont_have_card".
     */
    fun getLogPlaceOrderMissingCardEvent(
        deliveryId: String?,
        offerId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderMissingCard.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Place-order mapping with the action "place_order_problem_payment_declined".
     */
    fun getLogPlaceOrderPaymentDeclinedEvent(
        deliveryId: String?,
        offerId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderPaymentDeclined.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Success and failure builders for the care ticket share arguments and dimensions. The action
     * id ("care_ticket_success" versus "care_ticket_failure") is the only difference.
     */
    fun getLogPlaceOrderCareTicketSuccessEvent(
        deliveryId: String?,
        offerId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderCareTicketSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * Failure counterpart of the success builder above, with the same deliveryId/offerId mapping.
     */
    fun getLogPlaceOrderCareTicketFailureEvent(
        deliveryId: String?,
        offerId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.OttPlaceOrderCareTicketFailure.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .build()
    }

    /**
     * offerId goes to TripId and deliveryId to Waypoint only. No OrderId is set here, unlike the
     * place-order builders, which put deliveryId in both Waypoint and OrderId.
     */
    fun getLogReceiptCaptureProblemNotAvailableEvent(
        offerId: String?,
        deliveryId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ReceiptCaptureProblemNotAvailable.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .build()
    }

    /**
     * Same two dimensions as the not-available event, so the acknowledgement can be matched to it
     * by TripId and Waypoint.
     */
    fun getLogReceiptCaptureProblemNotAvailableOkPressedEvent(
        offerId: String?,
        deliveryId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ReceiptCaptureProblemNotAvailableOKPressed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, offerId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .build()
    }

    /**
     * Four-identifier pattern with the SGO message, for the action
     * "dropoff_problem_cant_mark_delivered".
     */
    fun getLogDropoffProblemCantMarkDeliveredEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.DropoffProblemCantMarkDelivered.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * selectedRason is passed straight into Message, with null becoming "". Here Message holds the
     * chosen text rather than the SGO marker, so the same key carries different kinds of value
     * across actions.
     */
    fun getLogDriverReportedDelayReasonEvent(
        tripId: String?,
        orderId: String?,
        selectedRason: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.DriverReportedDelayReason.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, selectedRason ?: "")
            .build()
    }

    /**
     * selectedLength goes into Message the same way. No waypoint or SGO flag is recorded for delay
     * events.
     */
    fun getLogDriverReportedDelayLengthEvent(
        tripId: String?,
        orderId: String?,
        selectedLength: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.DriverReportedDelayLength.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, selectedLength ?: "")
            .build()
    }

    /**
     * Trip and order only. This shape is shared by the driver-reported, go-back and care-contact
     * builders that follow.
     */
    fun getLogDriverReportedOrderMissingEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.DriverReportedOrderMissing.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Trip and order ids only, for the action "driver_go_back".
     */
    fun getLogDriverGoBackEvent(tripId: String?, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DriverGoBack.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Trip and order ids only, for the action "driver_reported_not_ready".
     */
    fun getLogDriverReportedNotReadyEvent(tripId: String?, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.DriverReportedNotReady.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Same two dimensions as getLogDriverReportedOrderMissingEvent, so the care-contact event can
     * be matched to that report by trip and order.
     */
    fun getLogDriverCareContactOrderMissingEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.DriverCareContactOrderMissing.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Takes the same four values as the dropoff builders but sets OrderId before Waypoint. The
     * positional parameters are still (tripId, waypointId, orderId, isSGO).
     */
    fun getLogGotOrderProblemCancelEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.GotOrderProblemCancel.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * No dimensions. Nevermind, Ok and OneDiner below all share this empty shape.
     */
    fun getLogProblemCantDeliverNevermindEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverNevermind.id)
            .build()
    }

    /**
     * Builds the action "cant_deliver_ok" with no identifiers attached.
     */
    fun getLogProblemCantDeliverOkEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverOk.id)
            .build()
    }

    /**
     * Builds the action "cant_deliver_one_diner" with no identifiers attached.
     */
    fun getLogProblemCantDeliverOneDinerEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverOneDiner.id)
            .build()
    }

    /**
     * Trip and order ids only. Most can't-deliver reasons below use this same two-dimension shape.
     */
    fun getLogProblemCantDeliverReassignEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverReassign.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Named as a can't-deliver event, but takes a waypoint and isSGO and no order id. Its action
     * id is "restaurant_is_closed", which differs from PickupProblemRestaurantClosed's
     * "pickup_problem_restaurant_closed".
     */
    fun getLogProblemCantDeliverRestaurantClosedEvent(
        tripId: String?,
        waypointId: String?,
        isSGO: Boolean,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverRestaurantClosed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Trip and order only, with the action "cant_deliver_too_far".
     */
    fun getLogProblemCantDeliverTooFarEvent(tripId: String?, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverTooFar.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Trip and order only, with the action "cant_deliver_too_many_orders".
     */
    fun getLogProblemCantDeliverTooManyEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverTooMany.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Trip and order only, with the action "cant_deliver_low_dollar_offer".
     */
    fun getLogProblemCantDeliverLowDollarOfferEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverLowDollarOffer.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Trip and order only, with the action "cant_deliver_block_ended".
     */
    fun getLogProblemCantDeliverBlockEndedEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverBlockEnded.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Trip and order only, with the action "cant_deliver_no_equipment".
     */
    fun getLogProblemCantDeliverEquipmentEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverEquipment.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Trip and order only, with the action "cant_deliver_vehicle_issues".
     */
    fun getLogProblemCantDeliverVehicleEvent(tripId: String?, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverVehicle.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * The method name omits "Deliver", but the constant used is
     * ProblemCantDeliverOrderTakingTooLong. The recorded id is
     * "cant_deliver_order_taking_too_long".
     */
    fun getLogProblemCantOrderTakingTooLongEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverOrderTakingTooLong.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * isPickup chooses the action, and the dimensions are the same either way. For example,
     * isPickup true gives "pickup_problem_cancel" and false gives "dropoff_problem_cancel", each
     * with TripId, OrderId, Waypoint and the SGO message.
     */
    fun getLogProblemCancelEvent(
        tripId: String?,
        waypointId: String?,
        orderId: String?,
        isPickup: Boolean,
        isSGO: Boolean,
    ): Map<String, String> {
        // The flag affects only the action id. A caller passing the wrong value gets the other
        // action with otherwise identical data, and the map gives no sign of it.
        val action: EventAction = if (isPickup) EventAction.PickupProblemCancel else EventAction.DropoffProblemCancel
        return utils.eventBuilder(action.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, waypointId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if (isSGO) "SGO" else "")
            .build()
    }

    /**
     * Trip and order only. The four unsafe builders share this shape, and their ids begin
     * "unsafe_unassignment" even though the constants say Assignment.
     */
    fun getLogUnsafeAssignmentAtPickupEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.UnsafeAssignmentAtPickup.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Dropoff counterpart of the unsafe pickup builder, with the same two dimensions.
     */
    fun getLogUnsafeAssignmentAtDropoffEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.UnsafeAssignmentAtDropoff.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Same trip and order dimensions, for the action "unsafe_unassignment_immediate_danger".
     */
    fun getLogUnsafeAssignmentImmediateDangerEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.UnsafeAssignmentImmediateDanger.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Uses the id "unsafe_unassignment" with no location suffix, alongside the pickup, dropoff and
     * immediate-danger variants.
     */
    fun getLogUnsafeAssignmentEvent(tripId: String?, orderId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.UnsafeAssignment.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * Trip and order only, for the action "cant_deliver_something_else".
     */
    fun getLogProblemCantDeliverSomethingElseEvent(
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.ProblemCantDeliverSomethingElse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .build()
    }

    /**
     * reason is non-null and is written to Message as given, with no empty-string fallback. A
     * nullable value must be resolved by the caller before this compiles. The reason is the first
     * parameter, ahead of tripId and orderId.
     */
    fun getLogCancelWithCauseCallCareEvent(
        reason: String,
        tripId: String?,
        orderId: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, reason)
            .build()
    }

    /**
     * comments fills Message, with null becoming "". Each cancel-with-cause reason has a paired
     * Keep builder with the same dimensions and a "cancel_with_cause_keep_" id.
     */
    fun getLogCancelWithCauseInaccessibleEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseInaccessible.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Keep counterpart of the inaccessible builder. Only the action id separates the two.
     */
    fun getLogCancelWithCauseKeepInaccessibleEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseKeepInaccessible.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Uses the spelling "unforseen" in both the constant and the id. The call-care variant further
     * down uses "unforeseen", so searches for one spelling miss the other.
     */
    fun getLogCancelWithCauseUnforseenObstacleEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseUnforseenObstacle.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Keep counterpart of the unforseen-obstacle builder, with the same trip, order and comments
     * dimensions.
     */
    fun getLogCancelWithCauseKeepUnforseenObstacleEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseKeepUnforseenObstacle.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * comments goes into Message with null becoming "", like the other cancel-with-cause reasons.
     */
    fun getLogCancelWithCauseSexualHarassmentEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseSexualHarassment.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Keep counterpart of the harassment builder, with identical dimensions.
     */
    fun getLogCancelWithCauseKeepSexualHarassmentEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseKeepSexualHarassment.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Trip, order and comments, for the action "cancel_with_cause_inaccurate_info".
     */
    fun getLogCancelWithCauseInaccurateInfoEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseInaccurateInfo.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Keep counterpart with identical dimensions, for the action
     * "cancel_with_cause_keep_inaccurate_info".
     */
    fun getLogCancelWithCauseKeepInaccurateInfoEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseKeepInaccurateInfo.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Trip, order and comments, for the action "cancel_with_cause_vehicle_issues".
     */
    fun getLogCancelWithCauseVehicleIssuesEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseVehicleIssues.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Keep counterpart of the vehicle-issues builder, with identical dimensions.
     */
    fun getLogCancelWithCauseKeepVehicleIssuesEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseKeepVehicleIssues.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Trip, order and comments, for the action "cancel_with_cause_large_or_heavy".
     */
    fun getLogCancelWithCauseLargeOrHeavyEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseLargeOrHeavy.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Keep counterpart of the large-or-heavy builder, with identical dimensions.
     */
    fun getLogCancelWithCauseKeepLargeOrHeavyEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseKeepLargeOrHeavy.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Trip, order and comments, for the action "cancel_with_cause_unsealed_product".
     */
    fun getLogCancelWithCauseUnsealedProductEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseUnsealedProduct.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Keep counterpart of the unsealed-product builder, with identical dimensions.
     */
    fun getLogCancelWithCauseKeepUnsealedProductEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseKeepUnsealedProduct.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * The call-care variants use ids of the form "cant_deliver_..._drop_off", not
     * "cancel_with_cause_...". Filtering on the cancel_with_cause prefix therefore leaves these
     * five out.
     */
    fun getLogCancelWithCauseCallCareInaccessibleEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseCallCareInaccessible.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Call-care variant of the obstacle reason, with the id
     * "cant_deliver_unforeseen_obstacle_drop_off".
     */
    fun getLogCancelWithCauseCallCareUnforeseenObstacleEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseCallCareUnforeseenObstacle.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Call-care variant with trip, order and comments, for the action
     * "cant_deliver_sexual_harassment_drop_off".
     */
    fun getLogCancelWithCauseCallCareSexualHarassmentEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseCallCareSexualHarassment.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Call-care variant with trip, order and comments, for the action
     * "cant_deliver_inaccurate_info_drop_off".
     */
    fun getLogCancelWithCauseCallCareInaccurateInfoEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseCallCareInaccurateInfo.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    /**
     * Last call-care variant, with the same dimensions, for the action
     * "cant_deliver_vehicle_issues_drop_off".
     */
    fun getLogCancelWithCauseCallCareVehicleIssuesEvent(
        tripId: String?,
        orderId: String?,
        comments: String?,
    ): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelWithCauseCallCareVehicleIssues.id)
            .setCustomDimension(AnalyticsHelper.Dimension.TripId.id, tripId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, orderId ?: "")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, comments ?: "")
            .build()
    }

    // region Shop and Pay events
    fun getLogSNPUploadReceiptProblemDontHaveReceiptEvent(deliveryId: String?): Map<String, String> {
        // The SNP builders set only OrderId, taken from deliveryId with null becoming "". No trip
        // or waypoint is recorded for any of them.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemDontHaveReceipt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemPaymentWontGoThroughEvent(deliveryId: String?): Map<String, String> {
        // OrderId only, for the action "theres_a_problem_payment_wont_go_through".
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemPaymentWontGoThrough.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemDontHaveDriverCardEvent(deliveryId: String?): Map<String, String> {
        // Shares its id with SNPShoppingListDontHaveDriverCard, so this event and the
        // shopping-list one match for the same deliveryId.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemDontHaveDriverCard.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemSomethingElseEvent(deliveryId: String?): Map<String, String> {
        // Shares its id "theres_a_problem_something_else" with SNPShoppingListItsSomethingElse.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemSomethingElse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemDontHaveReceiptGotItEvent(deliveryId: String?): Map<String, String> {
        // OrderId only, for the action "theres_a_problem_i_dont_have_receipt_got_it".
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemDontHaveReceiptGotIt.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemPaymentWontGoThroughCallCareEvent(deliveryId: String?): Map<String, String> {
        // Shares its id with SNPShoppingListSomethingElseCallCare? No: this is the payment
        // call-care id, "theres_a_problem_payment_wont_go_through_call_care", and it is unique in
        // the enum.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemPaymentWontGoThroughCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemPaymentWontGoThroughNevermindEvent(
        deliveryId: String?,
    ): Map<String, String> {
        // OrderId only, for the payment nevermind action.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemPaymentWontGoThroughNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemDontHaveDriverCardReassignEvent(
        deliveryId: String?,
    ): Map<String, String> {
        // Shares its id with SNPShoppingListProblemDontHaveCardReassign.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemDontHaveDriverCardReassign.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemDontHaveDriverCardNevermindEvent(
        deliveryId: String?,
    ): Map<String, String> {
        // Shares its id with SNPShoppingListProblemDontHaveCardNevermind.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemDontHaveDriverCardNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemSomethingElseCallCareEvent(deliveryId: String?): Map<String, String> {
        // Shares its id with SNPShoppingListSomethingElseCallCare.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemSomethingElseCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPUploadReceiptProblemSomethingElseNevermindEvent(deliveryId: String?): Map<String, String> {
        // Shares its id with SNPShoppingListSomethingElseNevermind.
        return utils.eventBuilder(EventAction.SNPUploadReceiptProblemSomethingElseNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListProblemCantDeliverEvent(deliveryId: String?): Map<String, String> {
        // OrderId only, with the id "shopping_list_cant_deliver", which no other constant uses.
        return utils.eventBuilder(EventAction.SNPShoppingListProblemCantDeliver.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListDontHaveDriverCardEvent(deliveryId: String?): Map<String, String> {
        // Produces the same action and dimension as
        // getLogSNPUploadReceiptProblemDontHaveDriverCardEvent for equal deliveryId.
        return utils.eventBuilder(EventAction.SNPShoppingListDontHaveDriverCard.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListItemInWrongLocationEvent(deliveryId: String?): Map<String, String> {
        // OrderId only, with the id "shop_and_pay_item_in_wrong_location".
        return utils.eventBuilder(EventAction.SNPShoppingListItemInWrongLocation.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListRestaurantIsClosedEvent(deliveryId: String?): Map<String, String> {
        // OrderId only, for the action "theres_a_problem_restaurant_is_closed".
        return utils.eventBuilder(EventAction.SNPShoppingListRestaurantIsClosed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListItsSomethingElseEvent(deliveryId: String?): Map<String, String> {
        // Produces the same action and dimension as
        // getLogSNPUploadReceiptProblemSomethingElseEvent for equal deliveryId.
        return utils.eventBuilder(EventAction.SNPShoppingListItsSomethingElse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListProblemDontHaveCardReassignEvent(deliveryId: String?): Map<String, String> {
        // Same id as the upload-receipt reassign constant, with only OrderId set.
        return utils.eventBuilder(EventAction.SNPShoppingListProblemDontHaveCardReassign.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListProblemDontHaveCardNevermindEvent(deliveryId: String?): Map<String, String> {
        // Same id as the upload-receipt nevermind constant, with only OrderId set.
        return utils.eventBuilder(EventAction.SNPShoppingListProblemDontHaveCardNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListItemInWrongLocationGoBackEvent(deliveryId: String?): Map<String, String> {
        // OrderId only, for the action "shop_and_pay_item_in_wrong_location_go_back".
        return utils.eventBuilder(EventAction.SNPShoppingListItemInWrongLocationGoBack.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListSomethingElseCallCareEvent(deliveryId: String?): Map<String, String> {
        // Same id as the upload-receipt something-else call-care constant, with only OrderId set.
        return utils.eventBuilder(EventAction.SNPShoppingListSomethingElseCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    fun getLogSNPShoppingListSomethingElseNevermindEvent(deliveryId: String?): Map<String, String> {
        // Same id as the upload-receipt something-else nevermind constant, with only OrderId set.
        return utils.eventBuilder(EventAction.SNPShoppingListSomethingElseNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "")
            .build()
    }

    // endregion
    // region Shop and Pay QR Code events

    fun getLogSNPQRCodeNotWorkingEvent(
        deliveryId: String?,
        merchantId: String?,
    ): Map<String, String> {
        // The QR-code builders replace null with "Unknown" rather than "", and store merchantId
        // under Message. Example: (null, "m4") gives OrderId "Unknown" and Message "m4". (null,
        // null) gives "Unknown" for both keys.
        return utils.eventBuilder(EventAction.SNPQRCodeNotWorking.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, merchantId ?: "Unknown")
            .build()
    }

    fun getLogSNPQRCodeScannedTooLateEvent(
        deliveryId: String?,
        merchantId: String?,
    ): Map<String, String> {
        // Same deliveryId/merchantId mapping and "Unknown" fallback as the not-working builder.
        return utils.eventBuilder(EventAction.SNPQRCodeScannedTooLate.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, merchantId ?: "Unknown")
            .build()
    }

    fun getLogSNPQRCodeScreenCrackedEvent(
        deliveryId: String?,
        merchantId: String?,
    ): Map<String, String> {
        // OrderId from deliveryId and Message from merchantId, each "Unknown" when null.
        return utils.eventBuilder(EventAction.SNPQRCodeScreenCracked.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, merchantId ?: "Unknown")
            .build()
    }

    fun getLogSNPQRCodeNotSureHowToUseEvent(
        deliveryId: String?,
        merchantId: String?,
    ): Map<String, String> {
        // Last QR-code builder, with the same mapping and fallback, for the action
        // "theres_a_problem_qr_code_dont_know_how_to_use".
        return utils.eventBuilder(EventAction.SNPQRCodeNotSureHowToUse.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, merchantId ?: "Unknown")
            .build()
    }
    // endregion
}
