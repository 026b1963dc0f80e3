package com.garvotia.driver.tasks.gotOrder.model

import com.garvotia.data.entities.Delivery
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.GotOrderAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState.COLLAPSED
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState.EXPANDED
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.CHECK_DRINKS
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.CONFIRM_DRINK
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.ORDER_SUMMARY
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.tasks.TasksService

class GotOrderModel(
    private val tasksService: TasksService,
    private val gotOrderAnalyticsHelper: GotOrderAnalyticsHelper,
    private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    private val appDataStore: AppDataStore,
    private val digitalCardManager: DigitalCardManager,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<GotOrderIntent, GotOrderState>() {

    var deliveryId: String? = null
    private var payForOrderFlowCompleted = false
    private var placeOrderFlowCompleted = false

    private fun openGoogleWallet() {
        // The tap is logged before the wallet intent is fetched, so it is recorded even when no
        // intent is returned.
        gotOrderAnalyticsHelper.logGotOrderOpenDigitalWalletTap(deliveryId)
        launch {
            val openWalletIntent = digitalCardManager.getOpenWalletIntent()
            if (openWalletIntent != null) {
                dispatchStates(getOpenGoogleWalletState(openWalletIntent))
            } else {
                dispatchStates(getNavState(NavAction.OPEN_GOOGLE_WALLET_ERROR))
            }
        }
    }

    /**
     * The CREDIT_CARD_PAYMENT step is marked COMPLETED before the local flag is set. If that
     * update throws, payForOrderFlowCompleted stays false and the step map is not advanced.
     */
    private suspend fun payForOrder(delivery: Delivery) {
        try {
            universalCheckoutManager.updateCheckoutStep(
                deliveryId = delivery.id,
                checkoutStep = CheckoutSteps.CheckoutStepName.CREDIT_CARD_PAYMENT,
                checkoutStepStatus = CheckoutSteps.CheckoutStepStatus.COMPLETED
            )
            payForOrderFlowCompleted = true
            val newStepMap = getStepMapWithCompletedCurrentStep()
            dispatchStates(getNextStepState(delivery, newStepMap))
        } catch (e: Exception) {
            // The failure is logged with this model's deliveryId, not delivery.id, so it may be
            // null.
            tasksAnalyticsHelper.logPaidForOrderFailure(
                deliveryId = this.deliveryId,
                offerId = delivery.offerId
            )
            dispatchStates(getNavState(NavAction.PAY_FOR_ORDER_ERROR))
        }
    }

    private suspend fun placeOrder(delivery: Delivery) {
        try {
            // Steps run in order: mark the order placed, log success, persist completion for this
            // delivery, then set the flag. If markPnpOrderPlaced throws, nothing is persisted and
            // the step does not advance.
            tasksService.markPnpOrderPlaced(delivery.id)
            deliveryFunnelAnalyticsHelper.logOttPlacedOrderSuccess(delivery.id, delivery.offerId)
            appDataStore.setGotOrderPlaceOrderFlowCompletedForDelivery(delivery.id)
            placeOrderFlowCompleted = true
            val newStepMap = getStepMapWithCompletedCurrentStep()
            dispatchStates(getNextStepState(delivery, newStepMap))
        } catch (e: Exception) {
            tasksAnalyticsHelper.logPlacedOrderFailure(
                deliveryId = this.deliveryId,
                offerId = delivery.offerId
            )
            dispatchStates(getNavState(NavAction.ORDER_PLACED_ERROR))
        }
    }

    private fun reassignOrder(deliveryId: String) {
        launch {
            try {
                // The full-screen loader is shown before the reassign call. Any exception from
                // that call leads to the no-card dialog rather than home.
                dispatchStates(getFullScreenLoadingState())
                tasksService.reassignOffer(deliveryId)
                dispatchStates(getNavState(NavAction.NAVIGATE_HOME))
            } catch (e: Exception) {
                dispatchStates(getNavState(NavAction.SHOW_NO_CARD_DIALOG))
            }
        }
    }

    private fun requestAndContactMaskedNumber(delivery: Delivery) {
        launch {
            dispatchStates(getFullScreenLoadingState())
            // A null masked number leads to the connection error dialog instead of contacting.
            val number = getMaskedNumber(delivery)
            if (number != null) {
                dispatchStates(getContactMaskedNumberState(number, delivery))
            } else {
                dispatchStates(getNavState(NavAction.SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG))
            }
        }
    }

    private fun toggleCheckDrinks() {
        // If the step is missing from orderSteps, neither event is logged, but the toggle is still
        // dispatched.
        if (lastState.uiState.orderSteps[CHECK_DRINKS] == EXPANDED) {
            gotOrderAnalyticsHelper.logGotOrderCheckDrinksCollapse(deliveryId)
        } else if (lastState.uiState.orderSteps[CHECK_DRINKS] == COLLAPSED) {
            gotOrderAnalyticsHelper.logGotOrderCheckDrinksExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(CHECK_DRINKS))
    }

    private fun toggleConfirmDrinks() {
        if (lastState.uiState.orderSteps[CONFIRM_DRINK] == EXPANDED) {
            gotOrderAnalyticsHelper.logGotOrderConfirmDrinksCollapse(deliveryId)
        } else if (lastState.uiState.orderSteps[CONFIRM_DRINK] == COLLAPSED) {
            gotOrderAnalyticsHelper.logGotOrderConfirmDrinksExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(CONFIRM_DRINK))
    }

    private fun toggleOrderSummary() {
        // Any state other than EXPANDED, including a missing entry, logs show-more.
        if (lastState.uiState.orderSteps[ORDER_SUMMARY] == EXPANDED) {
            gotOrderAnalyticsHelper.logGotOrderShowLess(deliveryId)
        } else {
            gotOrderAnalyticsHelper.logGotOrderShowMore(deliveryId)
        }
        dispatchStates(getToggleStepState(ORDER_SUMMARY))
    }
}
