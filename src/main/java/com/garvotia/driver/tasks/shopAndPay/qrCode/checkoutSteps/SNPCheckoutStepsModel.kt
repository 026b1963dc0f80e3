/*
 * Keeps the delivery id and merchant id that arrive with the init intent. On the begin-checkout
 * intent, it logs an analytics event with those ids and passes a state asking for the
 * scan-one-item step to dispatchStates. InitIntent should come first, because otherwise the event
 * is logged with null ids.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps

import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps.SNPCheckoutStepsStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps.SNPCheckoutStepsStates.SNPCheckoutStepsState
import com.garvotia.mvi.model.BaseModel

class SNPCheckoutStepsModel(
    @ExcludeFromJacocoGeneratedReport private val snpAnalyticsHelper: SNPAnalyticsHelper
) : BaseModel<SNPCheckoutStepsIntents, SNPCheckoutStepsState>() {

    /**
     * Both ids stay null until an InitIntent arrives, and each later InitIntent overwrites both of
     * them.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null
    @ExcludeFromJacocoGeneratedReport
    public override fun publish(intent: SNPCheckoutStepsIntents) {
        // The when is exhaustive over the two intent types, so a new intent type must get a branch
        // here.
        return when (intent) {
            is SNPCheckoutStepsIntents.InitIntent -> initCheckoutSteps(intent.deliveryId, intent.orderMerchantId)
            is SNPCheckoutStepsIntents.OnBeginCheckoutIntent -> onBeginCheckout()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initCheckoutSteps(deliveryId: String?, merchantId: String?) {
        this.deliveryId = deliveryId
        this.orderMerchantId = merchantId
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onBeginCheckout() {
        // The event uses whatever ids were last set by initCheckoutSteps, which can be null.
        snpAnalyticsHelper.logShopAndPayQrCodeBeginCheckout(deliveryId, orderMerchantId)
        dispatchStates(showScan1ItemState)
    }

    /**
     * Written as a getter, so each read builds a fresh state object rather than sharing one
     * instance.
     */
    val showScan1ItemState: SNPCheckoutStepsState
        get() = SNPCheckoutStepsState(NavAction.SHOW_SCAN_1_ITEM)
}
