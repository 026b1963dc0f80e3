/*
 * Loads a shop-and-pay order for a delivery and turns the outcome into states for the loading
 * screen. InitIntent stores the delivery and order merchant ids and launches a fetch. The fetch
 * shows loading, starts observing the repository for that order merchant id, and then asks the
 * service for the order. The service call's return value is ignored: success comes only when the
 * observer sees an order with the stored delivery id, which sends a one-time navigation to the
 * next task. An IOException offers retry, which reuses the stored ids; any other exception offers
 * calling care.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import com.garvotia.testing_common.ExposeForTestSpy

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SNPOrderLoadingModel(
    @ExcludeFromJacocoGeneratedReport
    private val snpService: ShopAndPayService,
    @ExcludeFromJacocoGeneratedReport
    private val snpAnalyticsHelper: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    @ExcludeFromJacocoGeneratedReport
    private val snpRepo: IShopAndPayRepository
) :
    BaseModel<SNPOrderLoadingIntent, SNPOrderLoadingState>(),
    CoroutineScope {

    /**
     * Work started with launch in this model begins on Dispatchers.IO, not on the main thread.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * These ids are set only by InitIntent and stay null until then.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null
    /**
     * Once true, later repository emissions no longer send the next-task state.
     */
    private var finishing = false

    /**
     * The observer matches on delivery id, not on order merchant id. An emitted list with no order
     * for the stored delivery id is ignored, and so is an empty one.
     */
    private val snpOrderStateChangeCallBack: (List<ShopAndPayOrder>) -> Unit = {
        val snpOrder = it.find { order -> order.deliveryId == deliveryId }
        if (snpOrder != null) {
            onSNPOrderInfoRetrieved()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPOrderLoadingIntent) {
        when (intent) {
            is SNPOrderLoadingIntent.InitIntent -> {
                initAndFetch(deliveryId = intent.deliveryId, orderMerchantId = intent.orderMerchantId)
            }

            is SNPOrderLoadingIntent.CallCareButtonClickedIntent -> {
                callCare()
            }

            is SNPOrderLoadingIntent.RetryButtonClickedIntent -> {
                // Both ids must already be set by InitIntent. Otherwise the retry click does
                // nothing.
                deliveryId?.let { currentDeliveryId ->
                    orderMerchantId?.let { currentOrderMerchantId ->
                        launch {
                            fetchSnpOrder(deliveryId = currentDeliveryId, orderMerchantId = currentOrderMerchantId)
                        }
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun fetchSnpOrder(deliveryId: String, orderMerchantId: String) {
        dispatchStates(getLoadingState())

        // The observer is registered before the service call. A null list from the repository is
        // treated as empty, and null entries are dropped.
        usingLifecycleScope { scope ->
            snpRepo.observeSnpOrderById(scope, orderMerchantId) { snpOrderStateChangeCallBack(it.orEmpty().filterNotNull()) }
        }

        try {
            // The returned value is not used. The loading state stays until the repository emits a
            // matching order or an exception replaces it.
            snpService.getShoppingOrderByShoppingId(deliveryId, orderMerchantId)
        } catch (e: IOException) {
            // Only IOException leads to the retry button. Every other exception leads to the
            // call-care option.
            dispatchStates(getRetryState())
        } catch (e: Exception) {
            dispatchStates(getShowCallCareState())
        }
    }

    private fun getLastCachedState(): SNPOrderLoadingState {
        // Falls back to a default state when nothing is cached yet.
        return getFromCache(SNPOrderLoadingState::class) ?: SNPOrderLoadingState()
    }

    @ExposeForTestSpy
    private fun getLoadingState(): SNPOrderLoadingState {
        return SNPOrderLoadingState(
            isLoading = true
        )
    }

    @ExposeForTestSpy
    private fun getShowCallCareState(): SNPOrderLoadingState {
        return SNPOrderLoadingState(
            showCallCare = true,
            message = context.getString(R.string.snp_pickup_details_lookup_error_body),
            buttonText = context.getString(R.string.call_care)
        )
    }

    @ExposeForTestSpy
    private fun getRetryState(): SNPOrderLoadingState {
        return SNPOrderLoadingState(
            showRetry = true,
            message = context.getString(com.garvotia.driver.R.string.include_network_error_copy),
            buttonText = context.getString(R.string.retry)
        )
    }

    @ExposeForTestSpy
    private fun getCallCareState(): SNPOrderLoadingState {
        // Copies the last cached state, so the current message and button stay visible while the
        // one-time CALL_CARE action is delivered.
        return getLastCachedState().copy(
            isLoading = false,
            navAction = MviMessage.packageOneTimePayload(
                NavAction.CALL_CARE
            )
        )
    }

    @ExposeForTestSpy
    private fun getNextTaskState(): SNPOrderLoadingState {
        // Loading stays on while navigating to the next task, so no error UI is shown in between.
        return SNPOrderLoadingState(
            isLoading = true,
            navAction = MviMessage.packageOneTimePayload(
                NavAction.NEXT_SNP_TASK
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // Null ids are logged as empty strings.
        snpAnalyticsHelper.logCallToCancel(deliveryId.orEmpty(), orderMerchantId.orEmpty())
        deliveryTelemetryHelper.sendTelemetryEvent(
            "call_to_cancel",
            1.0,
            "SNPOrderLoadingFragment",
        )

        dispatchStates(getCallCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initAndFetch(deliveryId: String, orderMerchantId: String) {
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
        launch {
            fetchSnpOrder(deliveryId = deliveryId, orderMerchantId = orderMerchantId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onSNPOrderInfoRetrieved() {
        // The check and set make the next-task state go out at most once, even if the repository
        // emits matching orders repeatedly.
        if (!finishing) {
            finishing = true
            dispatchStates(getNextTaskState())
        }
    }
}
