package com.garvotia.driver.tasks.gotOrder.model

import android.net.Uri
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.driver.R
import com.garvotia.driver.helpers.GotOrderIssue
import com.garvotia.driver.helpers.ReceiptFileHelper
import com.garvotia.driver.helpers.hasArrivedAtPickup
import com.garvotia.driver.helpers.hasGotOrder
import com.garvotia.driver.helpers.orderHasBeenPaidFor
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.dropoffTaskDetails.MaskedContactInfo
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.util.EnumMap

// This file shows part 9 of 10 of the class GotOrderModel. This part holds the step
// visibility, step state, receipt, tap issue and flow completion logic. The members below
// are declared in the other parts and are used here:
//   val lastState: GotOrderState
//   fun shouldShowCheckDrinkStep(delivery: Delivery): Boolean
//   fun shouldShowDrinksStep(delivery: Delivery): Boolean
//   suspend fun shouldShowPayForOrderStep(delivery: Delivery): Boolean
//   fun shouldShowPlaceOrderStep(delivery: Delivery): Boolean
//   suspend fun shouldShowUploadReceiptStep(delivery: Delivery): Boolean
class GotOrderModel
    : BaseModel<GotOrderIntent, GotOrderState>() {

    var isBundled = false
    var unavailableItemTextSent = false
    var pnpOrderType: PnpOrderType.Type? = null

    lateinit var orderSteps: ArrayList<GotOrderStepType>

    // Receipt upload
    var receiptCount = 0
    var thumbnailToPhotoUriMap: HashMap<Uri, Uri> = HashMap() // thumbnail uri to full size photo uri

    var checkDrinkFlowCompleted = false
    var confirmDrinkFlowCompleted = false
    var placeOrderFlowCompleted = false
    var uploadReceiptFlowCompleted = false
    var payForOrderFlowCompleted = false

    fun getShowUnavailableItemsState(maskedNumber: MaskedPhoneNumber, delivery: Delivery): GotOrderState {
        val maskedContactInfo = MaskedContactInfo(maskedNumber.phoneNumber, "", delivery.offerId, delivery.id, "")

        return lastState.copy(
            uiState = lastState.uiState.copy(showingUnavailableItemsSheet = false, showingPhotoTakerSheet = false),
            oneTimePayload = MviMessage.packageOneTimePayload(NavData(NavAction.UnavailableItems, maskedContactInfo = maskedContactInfo))
        )
    }

    fun getStepExpandedStates(stepType: GotOrderStepType, currentStepStates: EnumMap<GotOrderStepType, GotOrderStepState>): EnumMap<GotOrderStepType, GotOrderStepState> {
        val newStepStates = EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java)

        currentStepStates.entries.forEach { entry ->
            when {
                stepType == entry.key -> newStepStates[entry.key] = GotOrderStepState.EXPANDED
                // At most one step stays expanded, apart from ORDER_SUMMARY when PLACE_ORDER is
                // chosen. Steps missing from currentStepStates stay missing.
                entry.value == GotOrderStepState.EXPANDED -> newStepStates[entry.key] = GotOrderStepState.COLLAPSED
                else -> newStepStates[entry.key] = entry.value
            }
        }

        // For two step steps (order summary and place order step) keep order summary expanded if place order step is expanded
        if (stepType == GotOrderStepType.PLACE_ORDER) {
            // This adds ORDER_SUMMARY even if it was not in currentStepStates.
            newStepStates[GotOrderStepType.ORDER_SUMMARY] = GotOrderStepState.EXPANDED
        }

        return newStepStates
    }

    fun getStepMapWithCompletedCurrentStep(): EnumMap<GotOrderStepType, GotOrderStepState> {
        // Works on a clone so the map held by lastState is not changed before the new state is
        // stored.
        val newStepStates = lastState.uiState.orderSteps.clone()

        // If currentStepType is not in the map yet, this adds it as COMPLETED.
        newStepStates[lastState.uiState.currentStepType] = GotOrderStepState.COMPLETED
        return newStepStates
    }

    suspend fun getSwipeButtonVisibility(delivery: Delivery): Boolean {
        // A step that is not shown counts as completed, so only the visible steps can block the
        // swipe button.
        val drinksStepCompleted = if (shouldShowDrinksStep(delivery)) confirmDrinkFlowCompleted else true
        val checkDrinkStepCompleted = if (shouldShowCheckDrinkStep(delivery)) checkDrinkFlowCompleted else true
        val uploadReceiptStepCompleted = if (shouldShowUploadReceiptStep(delivery)) uploadReceiptFlowCompleted else true
        val placeOrderStepCompleted = if (shouldShowPlaceOrderStep(delivery)) placeOrderFlowCompleted else true
        val payForOrderStepCompleted = if (shouldShowPayForOrderStep(delivery)) payForOrderFlowCompleted else true

        return (
                hasArrivedAtPickup(delivery)
                        && !hasGotOrder(delivery)
                        && drinksStepCompleted
                        && checkDrinkStepCompleted
                        && uploadReceiptStepCompleted
                        && placeOrderStepCompleted
                        && payForOrderStepCompleted
                )
    }

    /**
     * Called any time the driver takes a photo, receiptCount accounts for all delivery receipts
     */
    fun getTakePhotoState(deliveryId: String, usingGalleryPicker: Boolean): GotOrderState {
        // The count goes up before the file names are built, so the first photo uses 1. It also
        // goes up for gallery picks and is never reset here, so each call gets a new count.
        receiptCount++

        return lastState.copy(
            uiState = lastState.uiState.copy(showingUnavailableItemsSheet = false, showingPhotoTakerSheet = false),
            oneTimePayload = MviMessage.packageOneTimePayload(
                    NavData(
                    navAction = if (usingGalleryPicker) NavAction.OPEN_GALLERY else NavAction.OPEN_CAMERA,
                    fullPhotoFileName = ReceiptFileHelper.getReceiptFileName(deliveryId = deliveryId, receiptCount = receiptCount),
                    thumbnailFileName = ReceiptFileHelper.getReceiptThumbnailFileName(deliveryId = deliveryId, receiptCount = receiptCount)
                )
            )
        )
    }

    /**
     * Retrieve the ordered map of issues to surface in the issue sheet based on the delivery type
     * and order status. The GotOrderIssue value should be used in when checking for a sheet click
     * on the main thread.
     */
    fun getTapIssues(delivery: Delivery, currentStep: GotOrderStepType): Map<String, GotOrderIssue> {
        // mutableMapOf keeps insertion order, so the order of the assignments below is the order
        // the sheet shows. A repeated label string would replace the issue but keep its first
        // position.
        val issues = mutableMapOf<String, GotOrderIssue>()

        if (hasArrivedAtPickup(delivery) && !hasGotOrder(delivery) && currentStep == GotOrderStepType.UPLOAD_RECEIPT
            && !uploadReceiptFlowCompleted && thumbnailToPhotoUriMap.isEmpty()
        ) {
            // Offered only while no receipt photo has been added and the receipt step is current
            // and unfinished.
            issues[context.getString(R.string.ott_problem_no_receipt)] = GotOrderIssue.LOST_RECEIPT
        }

        // Place Order
        if (shouldShowPlaceOrderStep(delivery) && !placeOrderFlowCompleted) {
            // Diner didn't respond flow
            if (unavailableItemTextSent) {
                issues[context.getString(R.string.ott_problem_diner_did_not_respond)] = GotOrderIssue.DINER_DIDNT_RESPOND
            } else {
                // Unavailable item flow
                issues[context.getString(R.string.ott_problem_unavailable_item)] = GotOrderIssue.UNAVAILABLE_ITEM
            }

            // Inside the place order block, so this only appears while that step is shown and not
            // done.
            if (!hasArrivedAtPickup(delivery)) { // Driver hasn't arrived yet, show not answering issue
                issues[context.getString(R.string.ott_problem_restaurant_not_answering)] = GotOrderIssue.RESTAURANT_NOT_ANSWERING
            }
            issues[context.getString(R.string.ott_problem_wont_accept)] = GotOrderIssue.RESTAURANT_WONT_MAKE_ORDER
        }

        if (delivery.isOtt && !orderHasBeenPaidFor(delivery) && !hasGotOrder(delivery)) {
            issues[context.getString(R.string.ott_problem_cash_only)] = GotOrderIssue.PNP_CASH_ONLY
            issues[context.getString(R.string.ott_problem_no_card)] = GotOrderIssue.NO_DRIVER_CARD
            issues[context.getString(R.string.ott_problem_payment_failure)] = GotOrderIssue.PNP_PAYMENT_FAILURE
        }

        if (!hasGotOrder(delivery)) {
            if (isAutomaticOrderUpdatesEnabled(pnpOrderType, delivery)) {
                issues[context.getString(R.string.problem_reason_order_not_ready)] = GotOrderIssue.ORDER_IS_NOT_READY_DELAY
                issues[context.getString(R.string.problem_reason_order_missing)] = GotOrderIssue.ORDER_IS_MISSING
            } else {
                issues[context.getString(R.string.problem_reason_order_not_ready)] = GotOrderIssue.ORDER_IS_NOT_READY_CALL_CARE
            }
        }

        // Always offered, whether or not the driver has the order.
        issues[context.getString(R.string.problem_reason_order_incorrect)] = GotOrderIssue.ORDER_IS_INCORRECT

        if (!hasGotOrder(delivery)) {
            // Cannot-deliver is offered only before the order is picked up and paid for.
            if (!orderHasBeenPaidFor(delivery)) {
                val cantDeliverIssue = if (delivery.isScheduledGroupOrder) {
                    GotOrderIssue.CANT_DELIVER_SGO
                } else {
                    GotOrderIssue.CANT_DELIVER
                }

                issues[context.getString(R.string.problem_reason_cant_deliver)] = cantDeliverIssue
            }

            // Restaurant Closed issue
            if (hasArrivedAtPickup(delivery) && !orderHasBeenPaidFor(delivery)) {
                // Only a plain single order gets the in-app closed flow. Large, catering, bundled
                // and scheduled group orders get chat instead.
                val restaurantClosedIssue = if (
                        !delivery.isLargeOrder
                        && !delivery.isCateringOrder
                        && !isBundled
                        && !delivery.isScheduledGroupOrder
                ) {
                    GotOrderIssue.RESTAURANT_IS_CLOSED_SHOW_FLOW
                } else {
                    GotOrderIssue.RESTAURANT_IS_CLOSED_SHOW_CHAT
                }

                issues[context.getString(R.string.problem_reason_restaurant_closed)] = restaurantClosedIssue
            }
        }

        // Always added last, so it is the final entry in the sheet.
        issues[context.getString(R.string.problem_reason_something_else)] = GotOrderIssue.SOMETHING_ELSE_SHOW_HELP

        return issues
    }

    fun getToggleStepState(toggledStepType: GotOrderStepType): GotOrderState {
        val newMap = EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java)
        // Elvis binds tighter than ==, so a step missing from the map counts as HIDDEN and is
        // treated as not expanded.
        val toggledStepIsExpanded = lastState.uiState.orderSteps[toggledStepType]
            ?: GotOrderStepState.HIDDEN == GotOrderStepState.EXPANDED

        lastState.uiState.orderSteps.entries.forEach { entry ->
            when {
                entry.key == toggledStepType -> {
                    if (toggledStepIsExpanded) {
                        newMap[entry.key] = GotOrderStepState.COLLAPSED
                    } else {
                        newMap[entry.key] = GotOrderStepState.EXPANDED
                    }
                }
                // Ignore special case of the order summary step for the place order step
                toggledStepType == GotOrderStepType.ORDER_SUMMARY && entry.key == GotOrderStepType.PLACE_ORDER -> newMap[entry.key] = entry.value

                // Expanding a step collapses every other expanded step. Collapsing a step leaves
                // the others as they are, so nothing gets expanded in its place.
                entry.value == GotOrderStepState.EXPANDED && !toggledStepIsExpanded -> {
                    newMap[entry.key] = GotOrderStepState.COLLAPSED
                }
                else -> {
                    newMap[entry.key] = entry.value
                }
            }

            // Special case for the order summary step
            if (toggledStepType == GotOrderStepType.PLACE_ORDER && !toggledStepIsExpanded) {
                newMap[GotOrderStepType.ORDER_SUMMARY] = GotOrderStepState.EXPANDED
            }
        }

        return lastState.copy(uiState = lastState.uiState.copy(showingPhotoTakerSheet = false, orderSteps = newMap))
    }

    suspend fun getUploadReceiptState(delivery: Delivery): GotOrderStepState? =
        if (shouldShowUploadReceiptStep(delivery)) {
            // null means the step is shown but not finished, and the caller decides its state.
            if (uploadReceiptFlowCompleted) GotOrderStepState.COMPLETED else null
        } else {
            GotOrderStepState.HIDDEN
        }

    /**
     * Function to provide same logic for automatic updates used by PNP.
     */
    fun isAutomaticOrderUpdatesEnabled(
        pnpOrderType: PnpOrderType.Type?,
        delivery: Delivery
    ): Boolean {
        val currentValue = with(delivery) {
            !isScheduledGroupOrder && !isLargeOrder && !isCateringOrder
        }
        // With pnpOrderType null, a scheduled group, large or catering order gets false. Any known
        // type other than ORDER_DELIVER turns updates back on.
        return currentValue || (pnpOrderType != null && pnpOrderType != PnpOrderType.Type.ORDER_DELIVER)
    }

    // CTA button will be disabled until the user uploads a receipt
    fun isPrimaryButtonEnabled(stepType: GotOrderStepType): Boolean = stepType != GotOrderStepType.UPLOAD_RECEIPT || thumbnailToPhotoUriMap.isNotEmpty()

    fun setState(state: GotOrderState) {
        storeStates(state)
    }
}
