package com.garvotia.driver.tasks.gotOrder.model

import android.net.Uri
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.driver.helpers.hasArrivedAtPickup
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.model.BaseModel

class GotOrderModel(
    private val universalCheckoutManager: UniversalCheckoutManager
) : BaseModel<GotOrderIntent, GotOrderState>() {

    // Tracks if the unavailable items text has been sent.
    var unavailableItemTextSent = false

    private var pnpOrderType: PnpOrderType.Type? = null

    // Tracks if the user has started the upload receipt flow and fully completed it
    var uploadReceiptFlowCompleted = false

    var thumbnailToPhotoUriMap: HashMap<Uri?, Uri?> = HashMap()

    /**
     * This suspends on the checkout manager lookup, so it has to be called from a coroutine.
     */
    suspend fun shouldShowUploadReceiptStep(delivery: Delivery) : Boolean {
        val uploadReceiptStep: CheckoutSteps.CheckoutStep? =
            universalCheckoutManager.getCheckoutStepByNameForDeliveryId(delivery.id, CheckoutSteps.CheckoutStepName.UPLOAD_RECEIPT)

        // Future orders never show this step. Neither does a delivery whose checkout has no
        // UPLOAD_RECEIPT step.
        return !(delivery.isFutureOrder || uploadReceiptStep == null)
    }

    suspend fun shouldShowPayForOrderStep(delivery: Delivery) : Boolean {
        val payForOrderStep: CheckoutSteps.CheckoutStep? =
            universalCheckoutManager.getCheckoutStepByNameForDeliveryId(delivery.id, CheckoutSteps.CheckoutStepName.CREDIT_CARD_PAYMENT)

        return !(delivery.isFutureOrder || payForOrderStep == null)
    }

    fun shouldShowPlaceOrderStep(delivery: Delivery) : Boolean {
        // While pnpOrderType is null this stays false. Only a non-future OTT order of type
        // ORDER_DELIVER shows the place order step.
        return !delivery.isFutureOrder && delivery.isOtt && pnpOrderType == PnpOrderType.Type.ORDER_DELIVER
    }

    fun shouldShowDrinksStep(delivery: Delivery) : Boolean {
        return !delivery.isFutureOrder && delivery.totalDrinks > 0
    }

    /**
     * This cannot be true at the same time as the drinks step, since it needs zero counted drinks
     * and that one needs at least one.
     */
    fun shouldShowCheckDrinkStep(delivery: Delivery) : Boolean {
        return !delivery.isFutureOrder && delivery.totalDrinks == 0 && delivery.couldContainDrinks
    }

    suspend fun shouldShowOrderSteps(delivery: Delivery) : Boolean {
        // Only show any of them if the driver has arrived at the restaurant
        if (!delivery.hasArrivedAtPickup()) {
            return false
        }

        // If we shouldShowDrinks or we shouldShowCheckDrinks, return true
        if (shouldShowDrinksStep(delivery) || shouldShowCheckDrinkStep(delivery)) {
            // Returning here skips the suspending upload receipt lookup whenever a drink step
            // applies.
            return true
        }

        // Otherwise, if we should show upload receipt or place order steps, should show order steps
        return shouldShowUploadReceiptStep(delivery) || shouldShowPlaceOrderStep(delivery)
    }
}
