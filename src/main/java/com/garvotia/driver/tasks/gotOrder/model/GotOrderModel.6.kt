package com.garvotia.driver.tasks.gotOrder.model

import com.garvotia.data.entities.Delivery
import com.garvotia.driver.analytics.GotOrderAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState.COLLAPSED
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState.EXPANDED
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.CHECK_DRINKS
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.CONFIRM_DRINK
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.PAY_FOR_ORDER
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.PLACE_ORDER
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.UPLOAD_RECEIPT
import com.garvotia.driver.tasks.gotOrder.model.NavAction.UPLOAD_RECEIPT_ERROR
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.tasks.TasksService

import java.io.File

/**
 * The View Model powering the GOT Order Flow
 * It is responsible for processing business logic and performing associated tasks.
 * After processing, it outputs a state that represents the entire view.
 */
class GotOrderModel(
    private val appDataStore: AppDataStore,
    private val tasksService: TasksService,
    private val gotOrderAnalyticsHelper: GotOrderAnalyticsHelper,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
    private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<GotOrderIntent, GotOrderState>() {

    // Lateinit vars
    lateinit var deliveryId: String

    private var checkDrinkFlowCompleted = false
    private var confirmDrinkFlowCompleted = false


    /**
     * The analytics event reflects the state before the toggle. If the step has no state, nothing
     * is logged but the toggle is still dispatched.
     */
    private fun togglePayForOrderState() {
        when {
            lastState.uiState.orderSteps[PAY_FOR_ORDER] == EXPANDED ->
                gotOrderAnalyticsHelper.logGotOrderPayForOrderCollapse(deliveryId)
            lastState.uiState.orderSteps[PAY_FOR_ORDER] == COLLAPSED ->
                gotOrderAnalyticsHelper.logGotOrderPayForOrderExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(PAY_FOR_ORDER))
    }

    private fun togglePlaceOrderState() {
        when {
            lastState.uiState.orderSteps[PLACE_ORDER] == EXPANDED ->
                gotOrderAnalyticsHelper.logGotOrderPlaceOrderCollapse(deliveryId)
            lastState.uiState.orderSteps[PLACE_ORDER] == COLLAPSED ->
                gotOrderAnalyticsHelper.logGotOrderPlaceOrderExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(PLACE_ORDER))
    }

    private fun toggleUploadReceipt() {
        when {
            lastState.uiState.orderSteps[UPLOAD_RECEIPT] == EXPANDED ->
                gotOrderAnalyticsHelper.logGotOrderUploadReceiptCollapse(deliveryId)
            lastState.uiState.orderSteps[UPLOAD_RECEIPT] == COLLAPSED ->
                gotOrderAnalyticsHelper.logGotOrderUploadReceiptExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(UPLOAD_RECEIPT))
    }

    /**
     * Returns false when completion is only known after the launched coroutine finishes; true when
     * the step counts as done at once, including step types not listed.
     */
    private fun tryToCompleteCurrentStep(delivery: Delivery): Boolean {
        when (lastState.uiState.currentStepType) {
            PLACE_ORDER -> {
                launch { placeOrder(delivery) }
                return false
            }
            PAY_FOR_ORDER -> {
                launch { payForOrder(delivery) }
                return false
            }
            UPLOAD_RECEIPT ->  {
                launch {
                    val receipts = getReceiptFiles()
                    uploadReceiptFiles(delivery, receipts)
                }
                return false
            }
            // The flag is set without waiting for the launched store write to finish.
            CONFIRM_DRINK -> {
                launch { appDataStore.setGotOrderConfirmDrinksFlowCompletedForDelivery(delivery.id) }
                confirmDrinkFlowCompleted = true
            }
            CHECK_DRINKS -> {
                launch { appDataStore.setGotOrderCheckDrinkFlowCompletedForDelivery(delivery.id) }
                checkDrinkFlowCompleted = true
            }
            else -> { }
        }

        return true
    }

    private var uploadReceiptFlowCompleted: Boolean = false

    /**
     * Files upload one at a time; the first exception stops the loop, leaving earlier files
     * uploaded and later ones not.
     */
    private suspend fun uploadReceiptFiles(delivery: Delivery, receiptsToUpload: List<File>) {
        try {
            receiptsToUpload.forEach { file ->
                tasksService.uploadReceipt(delivery.id, file)
            }
            // Runs only after every file has uploaded. With an empty list nothing is sent and the
            // step is still marked completed.
            universalCheckoutManager.updateCheckoutStep(delivery.id, CheckoutSteps.CheckoutStepName.UPLOAD_RECEIPT, CheckoutSteps.CheckoutStepStatus.COMPLETED)
            uploadReceiptFlowCompleted = true

            // Receipt URIs are removed only after the checkpoint update succeeds, so any failure
            // keeps them for a retry.
            photoAndThumbnailDataStore.removeUrisForDelivery(delivery.id, PhotoAndThumbnailType.ORDER_RECEIPT)

            dispatchStates(getNextStepState(delivery, getStepMapWithCompletedCurrentStep()))
        } catch (e : Exception) {
            tasksAnalyticsHelper.logReceiptUploadFailure(deliveryId, delivery.offerId)
            dispatchStates(getNavState(UPLOAD_RECEIPT_ERROR))
        }
    }
}
