/*
 * Runs the loyalty-number step of a shop-and-pay checkout. Intents come in through publish, and
 * each handler may log analytics before it dispatches a state that is rebuilt from the model's
 * mutable fields. InitIntent must come first: it stores the delivery and merchant ids that the
 * other handlers read, and it loads the loyalty number and tax-exempt flag from the payment method
 * store. Reassigning runs a service call in a coroutine. It shows loading first, then either
 * navigates home or shows an error.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber

import com.garvotia.data.stores.PaymentMethodDataStore
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPMarqetaCheckoutIssue
import com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber.SNPLoyaltyNumberStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber.SNPLoyaltyNumberStates.NavData
import com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber.SNPLoyaltyNumberStates.SNPLoyaltyNumberState
import com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber.SNPLoyaltyNumberStates.SNPLoyaltyNumberUiState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SNPLoyaltyNumberModel(
    @param:ExcludeFromJacocoGeneratedReport private val snpAnalyticsHelper: SNPAnalyticsHelper,
    @param:ExcludeFromJacocoGeneratedReport internal val paymentMethodDataStore: PaymentMethodDataStore,
    @param:ExcludeFromJacocoGeneratedReport private val tasksService: ITasksService
) : BaseModel<SNPLoyaltyNumberIntents, SNPLoyaltyNumberState>() {

    /**
     * Stays null until the store returns a payment method for the delivery. Every state getter
     * passes it through unchanged.
     */
    @ExcludeFromJacocoGeneratedReport
    var loyaltyNumber: String? = null

    /**
     * Set to true when the payment method has a non-null taxExemptId, whatever that id's value is.
     */
    @ExcludeFromJacocoGeneratedReport
    var isTaxExempt: Boolean = false

    /**
     * Both ids stay null until InitIntent. While deliveryId is null, onReassign does nothing and
     * onProblemSelected skips its analytics.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPLoyaltyNumberIntents) {
        when (intent) {
            is SNPLoyaltyNumberIntents.InitIntent -> initSelfCheckoutScanQRCode(intent.deliveryId, intent.orderMerchantId)
            is SNPLoyaltyNumberIntents.OnActionButtonTappedIntent -> onActionButtonTapped()
            is SNPLoyaltyNumberIntents.OnTheresAProblemIntent -> onTheresAProblemTapped()
            is SNPLoyaltyNumberIntents.OnProblemSelectedIntent -> onProblemSelected(intent.issue)
            is SNPLoyaltyNumberIntents.OnReassignIntent -> onReassign()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initSelfCheckoutScanQRCode(incomingDeliveryId: String, incomingOrderMerchantId: String) {
        deliveryId = incomingDeliveryId
        orderMerchantId = incomingOrderMerchantId

        // If the store returns null for this delivery, nothing is dispatched and both fields keep
        // their previous values. initialState is read only after both fields are assigned, so the
        // first state shows the loaded values.
        launch {
            paymentMethodDataStore.getPaymentMethodForDelivery(incomingDeliveryId)?.let {
                loyaltyNumber = it.partnerId
                isTaxExempt = it.taxExemptId != null
                mainContext { dispatchStates(initialState) }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onActionButtonTapped() {
        // The ids can still be null here if InitIntent has not run, and they are passed through as
        // they are.
        snpAnalyticsHelper.logShopAndPayPayLoyaltyNumberDone(deliveryId, orderMerchantId)
        dispatchStates(showPayWithCardState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onProblemSelected(issue: SNPMarqetaCheckoutIssue) {
        // These local copies exist because the fields are mutable vars, and Kotlin will not
        // smart-cast a var to non-null. The null check below works on the copies instead.
        val newDeliveryId = deliveryId
        val newOrderMerchantId = orderMerchantId

        if (newDeliveryId != null && newOrderMerchantId != null) {
            when (issue) {
                SNPMarqetaCheckoutIssue.DONT_HAVE_MY_CARD -> snpAnalyticsHelper.logShopAndPayIDontHaveMyCard(newDeliveryId, newOrderMerchantId)
                SNPMarqetaCheckoutIssue.CARD_IS_NOT_WORKING -> snpAnalyticsHelper.logShopAndPayMyCardIsNotWorking(newDeliveryId, newOrderMerchantId)
            }
        }

        // The reassign dialog is shown even when the ids were null and no issue was logged.
        dispatchStates(showReassignDialogState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onReassign() {
        deliveryId?.let { taskDeliveryId ->
            launch {
                try {
                    // The loading state is dispatched before the request starts. If reassignOffer
                    // returns, the screen navigates home. If it throws any Exception, only the
                    // error state is dispatched, and that dispatch runs on Dispatchers.Main.
                    dispatchStates(requestInProgressState)
                    tasksService.reassignOffer(taskDeliveryId)
                    dispatchStates(navigateHomeState)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        dispatchStates(showReassignErrorState)
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblemTapped() {
        snpAnalyticsHelper.logShopAndPayLoyaltyNumberTheresAProblem(deliveryId, orderMerchantId)
        dispatchStates(showTheresAProblemState)
    }

    /**
     * Each state is a getter, so it is rebuilt on every read from the current loyaltyNumber and
     * isTaxExempt. For example, reading it before the load completes gives a null loyalty number
     * and showTaxExempt false.
     */
    val initialState: SNPLoyaltyNumberState
        get() = SNPLoyaltyNumberState(
            uiState = SNPLoyaltyNumberUiState(
                isLoading = false,
                loyaltyNumber = loyaltyNumber,
                showTaxExempt = isTaxExempt
            )
        )

    val navigateHomeState: SNPLoyaltyNumberState
        get() = SNPLoyaltyNumberState(
            uiState = SNPLoyaltyNumberUiState(
                isLoading = false,
                loyaltyNumber = loyaltyNumber,
                showTaxExempt = isTaxExempt
            ),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.NAVIGATE_HOME))
        )

    /**
     * This is the only state with isLoading set to true. Every later state dispatched by
     * onReassign sets it back to false.
     */
    val requestInProgressState: SNPLoyaltyNumberState
        get() = SNPLoyaltyNumberState(
            uiState = SNPLoyaltyNumberUiState(
                isLoading = true,
                loyaltyNumber = loyaltyNumber,
                showTaxExempt = isTaxExempt
            )
        )

    /**
     * Five of the six states add a navData payload next to the same ui fields. initialState and
     * requestInProgressState carry none.
     */
    val showPayWithCardState: SNPLoyaltyNumberState
        get() = SNPLoyaltyNumberState(
            uiState = SNPLoyaltyNumberUiState(
                isLoading = false,
                loyaltyNumber = loyaltyNumber,
                showTaxExempt = isTaxExempt
            ),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_PAY_WITH_CARD))
        )

    val showReassignDialogState: SNPLoyaltyNumberState
        get() = SNPLoyaltyNumberState(
            uiState = SNPLoyaltyNumberUiState(
                isLoading = false,
                loyaltyNumber = loyaltyNumber,
                showTaxExempt = isTaxExempt
            ),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_REASSIGN_DIALOG))
        )

    val showReassignErrorState: SNPLoyaltyNumberState
        get() = SNPLoyaltyNumberState(
            uiState = SNPLoyaltyNumberUiState(
                isLoading = false,
                loyaltyNumber = loyaltyNumber,
                showTaxExempt = isTaxExempt
            ),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_REASSIGN_ERROR))
        )

    /**
     * linkedMapOf keeps insertion order, so the dialog lists the two issues in this order. The
     * value picked here comes back as the issue handled by onProblemSelected. The strings are
     * looked up through context each time this getter is read.
     */
    val showTheresAProblemState: SNPLoyaltyNumberState
        get() = SNPLoyaltyNumberState(
            uiState = SNPLoyaltyNumberUiState(
                isLoading = false,
                loyaltyNumber = loyaltyNumber,
                showTaxExempt = isTaxExempt
            ),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_THERES_A_PROBLEM,
                    tapDialogTitle = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title),
                    tapIssues = linkedMapOf(
                        context.getString(R.string.snp_marqeta_checkout_dont_have_my_card) to SNPMarqetaCheckoutIssue.DONT_HAVE_MY_CARD,
                        context.getString(R.string.snp_marqeta_checkout_my_card_is_not_working) to SNPMarqetaCheckoutIssue.CARD_IS_NOT_WORKING
                    )
                )
            )
        )
}
