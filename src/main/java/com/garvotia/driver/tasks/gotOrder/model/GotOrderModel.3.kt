package com.garvotia.driver.tasks.gotOrder.model

import android.content.Context
import android.net.Uri
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.GotOrderAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.getWaypointId
import com.garvotia.driver.helpers.toTaskState
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.tasks.TasksService
import java.io.File
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GotOrderModel(
        private val tasksService: TasksService,
        private val phoneNumberManager: MaskedPhoneNumberManager,
        private val gotOrderAnalyticsHelper: GotOrderAnalyticsHelper,
        private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
        private val tasksAnalyticsHelper: TasksAnalyticsHelper,
        private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
        private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
        private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<GotOrderIntent, GotOrderState>() {

    var deliveryId: String? = null

    var thumbnailToPhotoUriMap: HashMap<Uri, Uri> = HashMap()

    /**
     * Analytics and the success state run only after the status update returns; any exception from
     * either update path skips them and goes to the error handler instead.
     */
    private fun completeGotOrder(delivery: Delivery) {
        launch {
            try {
                // A delivery with a pickup checkout step is completed through that step rather
                // than by a direct task status update, so only one of the two paths runs.
                val step = universalCheckoutManager
                        .getCheckoutStepByNameForDeliveryId(delivery.id, CheckoutSteps.CheckoutStepName.ORDER_PICKED_UP)
                if (step != null) {
                    universalCheckoutManager.updateCheckoutStep(delivery.id, CheckoutSteps.CheckoutStepName.ORDER_PICKED_UP,
                            CheckoutSteps.CheckoutStepStatus.COMPLETED)
                } else {
                    // No pickup checkout step: update the task status directly
                    val batchUpdateTaskModel = BatchUpdateTaskModel.getModel(listOf(delivery.id),
                            Delivery.DeliveryStatus.PICKED_UP.toTaskState().name)
                    tasksService.batchUpdateTaskStatus(batchUpdateTaskModel)
                }

                deliveryFunnelAnalyticsHelper.logGotFoodSuccess(delivery.offerId, delivery.getWaypointId(), delivery.id)
                gotOrderAnalyticsHelper.logGotOrderGotOrderTap(delivery.id)
                tasksAnalyticsHelper.logButtonClicked(delivery.offerId, delivery.getWaypointId(), delivery.id, delivery.isScheduledGroupOrder,
                        TasksAnalyticsEventFactory.ButtonClickEvent.GotFood)
                deliveryCompletionRateEventHelper.logGotOrderComplete(delivery.id)
                dispatchStates(getGotOrderSuccessState())
            } catch (e: Exception) {
                // The error handler is switched to the main dispatcher, so the coroutine's own
                // dispatcher does not decide where it runs.
                withContext(Dispatchers.Main) {
                    completeGotOrderError()
                }
            }
        }
    }

    private fun contactDiner(delivery: Delivery) {
        gotOrderAnalyticsHelper.logGotOrderContact(delivery.id)
        requestAndContactMaskedNumber(delivery)
    }

    fun dispatchCurrentState(delivery: Delivery) {
        launch { dispatchCurrentStateBody(delivery) }
    }

    /**
     * GOT_ORDER is left out of the map, so looking it up returns null; every other step starts as
     * COLLAPSED.
     */
    fun getDefaultOrderStepStates(): EnumMap<GotOrderStepType, GotOrderStepState> {
        val states = EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java)
        for (orderStep in GotOrderStepType.values()) {
            when (orderStep) {
                GotOrderStepType.GOT_ORDER -> {
                }
                else -> states[orderStep] = GotOrderStepState.COLLAPSED
            }
        }
        return states
    }

    private fun getHiddenText(context: Context, itemCountProvided: Boolean): String {
        return if (itemCountProvided) {
            context.getString(R.string.got_order_item_descriptions_hidden)
        } else {
            context.getString(R.string.got_order_no_items_hidden)
        }
    }

    /**
     * With nothing cached, a fresh default state is returned instead of null.
     */
    fun getLastState(): GotOrderState {
        return getFromCache(GotOrderState::class) ?: GotOrderState()
    }

    // Only a diner bridge number can be used here
    private suspend fun getMaskedNumber(delivery: Delivery): MaskedPhoneNumber? {
        val maskedPhoneNumber = phoneNumberManager.requestMaskedPhoneNumber(delivery.id)
        return if (maskedPhoneNumber.type == MaskedPhoneNumber.PhoneBridgeType.DINER) maskedPhoneNumber else null
    }

    /**
     * Only the map values are collected, never the thumbnail keys, and a URI with no path is
     * skipped. The order follows HashMap iteration, not insertion order.
     */
    private fun getReceiptFiles(): List<File> {
        val receiptFiles = ArrayList<File>()
        for (uri in thumbnailToPhotoUriMap.values) {
            val path = uri.path
            val file = if (path != null) File(path) else null
            if (file != null) {
                receiptFiles.add(file)
            }
        }
        return receiptFiles
    }

    private fun handlePrimaryActionClicked(delivery: Delivery) {
        // The step is read from the last cached state before the step is advanced, so the tap is
        // logged against the step being completed. GOT_ORDER logs nothing here.
        val currentStepType = getLastState().uiState.currentStepType
        when (currentStepType) {
            GotOrderStepType.PLACE_ORDER -> gotOrderAnalyticsHelper.logGotOrderPlaceOrderTap(delivery.id)
            GotOrderStepType.PAY_FOR_ORDER -> gotOrderAnalyticsHelper.logGotOrderPayForOrderTap(delivery.id)
            GotOrderStepType.UPLOAD_RECEIPT -> gotOrderAnalyticsHelper.logGotOrderUploadReceiptTap(delivery.id)
            GotOrderStepType.CONFIRM_DRINK -> gotOrderAnalyticsHelper.logGotOrderConfirmDrinksTap(delivery.id)
            GotOrderStepType.CHECK_DRINKS -> gotOrderAnalyticsHelper.logGotOrderCheckDrinksTap(delivery.id)
            GotOrderStepType.ORDER_SUMMARY -> gotOrderAnalyticsHelper.logGotOrderGetStarted(delivery.id)
            GotOrderStepType.GOT_ORDER -> {
            }
        }
        launch {
            dispatchStates(completeCurrentStepAndGetNextStepState(delivery))
        }
    }

    private fun handleSwipeSuccess() {
        dispatchStates(getNavState(NavAction.ORDER_PICKED_UP))
    }

    private fun handleTheresAProblem(delivery: Delivery) {
        theresAProblemAnalyticsHelper.logTheresAProblemPickupGotOrder(delivery.offerId, delivery.getWaypointId(),
                deliveryId, delivery.isScheduledGroupOrder)
        // Future orders go to a care call instead of the problem options.
        if (delivery.isFutureOrder) {
            dispatchStates(getNavState(NavAction.CALL_CARE))
        } else {
            dispatchStates(getShowTapState(delivery))
        }
    }

    private fun handleUnavailableItem(delivery: Delivery) {
        launch {
            // The loading state is shown before the suspending number request, so the screen shows
            // progress while the request runs.
            dispatchStates(getFullScreenLoadingState())
            val maskedNumber = getMaskedNumber(delivery)
            if (maskedNumber != null) {
                dispatchStates(getShowUnavailableItemsState(maskedNumber, delivery))
            } else {
                // A null number here also covers a bridge number of a non-diner type, not only a
                // failed request.
                dispatchStates(getNavState(NavAction.SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG))
            }
        }
    }

}
