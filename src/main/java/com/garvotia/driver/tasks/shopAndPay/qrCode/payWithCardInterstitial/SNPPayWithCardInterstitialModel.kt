/*
 * Drives the pay-with-card interstitial screen by turning each incoming intent into analytics
 * calls, backend calls and one-time navigation states. InitIntent must arrive first: it stores the
 * delivery id, merchant id and origin that the other handlers read. Until it does, most handlers
 * do nothing, though the problem and got-it handlers still log and dispatch. The continue path
 * branches on origin. It can show a finalize dialog or assistance dialog, or it can post a paid
 * status and then ask for a receipt upload. The problem path logs the chosen issue and offers
 * reassignment, which calls the tasks service and then navigates home or reports an error.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial

import android.content.Context

import com.garvotia.api.paymentMethod.models.PaymentStatusBody
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPMarqetaCheckoutIssue
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.paymentMethod.PaymentMethodService
import com.garvotia.services.domain.tasks.ITasksService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SNPPayWithCardInterstitialModel(
    @ExcludeFromJacocoGeneratedReport
    private val appContext: Context,
    @ExcludeFromJacocoGeneratedReport
    private val snpAnalyticsHelper: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport
    private val tasksService: ITasksService,
    @ExcludeFromJacocoGeneratedReport
    private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport
    private val snpRepo: IShopAndPayRepository,
    @ExcludeFromJacocoGeneratedReport
    private val paymentMethodService: PaymentMethodService
) : BaseModel<SNPPayWithCardInterstitialIntents, SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState>() {

    /**
     * Null until InitIntent; handlers that unwrap it with let are no-ops before then.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null
    /**
     * May be null. A null or unrecognised origin makes onContinueTapped log analytics but dispatch
     * no state.
     */
    private var origin: String? = null
    /**
     * Assigned only inside the launched fetch and only when the repository returns a delivery.
     * Reading it before that completes, or after a null fetch, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delivery: Delivery

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPPayWithCardInterstitialIntents) {
        // Exhaustive over the intent type, so adding an intent subtype forces a branch here.
        when (intent) {
            is SNPPayWithCardInterstitialIntents.InitIntent -> initScan1Item(intent.deliveryId, intent.orderMerchantId, intent.origin)
            is SNPPayWithCardInterstitialIntents.OnContinueTappedIntent -> onContinueTapped()
            is SNPPayWithCardInterstitialIntents.OnGotItTappedIntent -> onGotItTapped()
            is SNPPayWithCardInterstitialIntents.OnTheresAProblemIntent -> onTheresAProblemTapped()
            is SNPPayWithCardInterstitialIntents.OnProblemSelectedIntent -> onProblemSelected(intent.issue)
            is SNPPayWithCardInterstitialIntents.OnReassignIntent -> onReassign()
            is SNPPayWithCardInterstitialIntents.OnFinalizePaymentContinueIntent -> onFinalizePaymentContinueTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun finalizePayment(deliveryId: String) {
        // updatePaymentStatus catches its own exceptions, so the upload-receipt state is
        // dispatched after every post attempt, successful or not, and on the main context.
        launch {
            updatePaymentStatus(deliveryId)
            mainContext {
                dispatchStates(getShowUploadReceiptState())
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initScan1Item(deliveryId: String, orderMerchantId: String, origin: String?) {
        // The ids are stored synchronously before the fetch starts, so intents arriving right
        // after init already see them even while the delivery is still loading.
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
        this.origin = origin
        launch {
            // A null result leaves delivery uninitialised rather than clearing it.
            deliveryRepo.fetchDeliveryById(deliveryId)?.let { delivery = it }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onContinueTapped() {
        // Nothing happens, not even analytics, unless both ids are set. For example, origin
        // "PICKUP_TASK_DETAILS" skips any dialog and finalizes immediately. "LOYALTY_NUMBER" and
        // "SHOPPING_LIST" instead show the finalize dialog, whose continue button returns here as
        // OnFinalizePaymentContinueIntent.
        deliveryId?.let { deliveryId ->
            orderMerchantId?.let { orderMerchantId ->
                snpAnalyticsHelper.logShopAndPayPayWithCardInterstitial(deliveryId, orderMerchantId)
                // The next step depends on the screen that opened this interstitial
                when (origin) {
                    "LOYALTY_NUMBER" -> dispatchStates(getShowFinalizePaymentDialogState())
                    "SHOPPING_LIST_ALBERTSONS" -> dispatchStates(getShowGetAssistanceDialogState())
                    "SHOPPING_LIST" -> dispatchStates(getShowFinalizePaymentDialogState())
                    "PICKUP_TASK_DETAILS" -> finalizePayment(deliveryId)
                    else -> {}
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onFinalizePaymentContinueTapped() {
        // Requires both ids even though only deliveryId is passed on; a missing merchant id
        // silently blocks finalizing.
        deliveryId?.let { deliveryId ->
            orderMerchantId?.let { orderMerchantId ->
                finalizePayment(deliveryId)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onGotItTapped() {
        // Runs without checking init, so the analytics helper may receive null ids.
        snpAnalyticsHelper.logShopAndPayPayWithCardTheresAProblem(deliveryId, orderMerchantId)
        dispatchStates(getShowLoyaltyNumberScreenState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onProblemSelected(issue: SNPMarqetaCheckoutIssue) {
        // Only the analytics logging is guarded by the ids; the reassign dialog below is shown
        // regardless.
        deliveryId?.let { deliveryId ->
            orderMerchantId?.let { orderMerchantId ->
                when (issue) {
                    // Each issue value logs its own distinct analytics event.
                    SNPMarqetaCheckoutIssue.DONT_HAVE_MY_CARD -> {
                        snpAnalyticsHelper.logShopAndPayIDontHaveMyCard(deliveryId, orderMerchantId)
                    }
                    SNPMarqetaCheckoutIssue.CARD_IS_NOT_WORKING -> {
                        snpAnalyticsHelper.logShopAndPayMyCardIsNotWorking(deliveryId, orderMerchantId)
                    }
                }
            }
        }
        // Dispatched for every selected issue, even before init.
        dispatchStates(getShowReassignDialogState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onReassign() {
        // Only deliveryId is needed to reassign, so a missing merchant id does not block this
        // path.
        deliveryId?.let { deliveryId ->
            launch {
                try {
                    // Loading is shown before the network call. Navigating home happens only if
                    // reassignOffer returns without throwing; any Exception leads to the error
                    // state instead.
                    dispatchStates(getRequestInProgressState())
                    tasksService.reassignOffer(deliveryId)
                    dispatchStates(getNavigateHomeState())
                } catch (exception: Exception) {
                    // The error state is dispatched on Dispatchers.Main explicitly.
                    withContext(Dispatchers.Main) {
                        dispatchStates(getShowReassignErrorState())
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblemTapped() {
        snpAnalyticsHelper.logShopAndPayPayWithCardTheresAProblem(deliveryId, orderMerchantId)
        dispatchStates(getShowTheresAProblemState())
    }

    /**
     * Sets only isLoading, leaving every other state field at its default, including no navigation
     * payload.
     */
    fun getRequestInProgressState() = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
        uiState = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialUiState(
            isLoading = true)
    )

    /**
     * Each navigation state below is wrapped with packageOneTimePayload so the view handles the
     * action once, not again when state is re-delivered.
     */
    fun getShowFinalizePaymentDialogState() = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
        navData = MviMessage.packageOneTimePayload(
            SNPPayWithCardInterstitialStates.NavData(
                navAction = SNPPayWithCardInterstitialStates.NavAction.SHOW_FINALIZE_PAYMENT_DIALOG
            )
        )
    )

    fun getShowGetAssistanceDialogState() = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
        navData = MviMessage.packageOneTimePayload(
            SNPPayWithCardInterstitialStates.NavData(
                navAction = SNPPayWithCardInterstitialStates.NavAction.SHOW_GET_ASSISTANCE_DIALOG
            )
        )
    )

    fun getShowLoyaltyNumberScreenState() = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
        navData = MviMessage.packageOneTimePayload(
            SNPPayWithCardInterstitialStates.NavData(
                navAction = SNPPayWithCardInterstitialStates.NavAction.SHOW_LOYALTY_NUMBER_SCREEN
            )
        )
    )

    /**
     * Builds the issue picker from localized strings. The labels are map keys and the enum values
     * are what comes back as OnProblemSelectedIntent. mutableMapOf keeps insertion order, so the
     * dialog lists don't-have-my-card first. If both labels ever resolved to the same text, the
     * second entry would overwrite the first.
     */
    fun getShowTheresAProblemState(): SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState {
        val title = context.getString(com.garvotia.driver.R.string.alcohol_delivery_theres_a_problem_dialog_title)
        val choices = mutableMapOf<String, SNPMarqetaCheckoutIssue>()
        choices[context.getString(com.garvotia.driver.R.string.snp_marqeta_checkout_dont_have_my_card)] = SNPMarqetaCheckoutIssue.DONT_HAVE_MY_CARD
        choices[context.getString(com.garvotia.driver.R.string.snp_marqeta_checkout_my_card_is_not_working)] = SNPMarqetaCheckoutIssue.CARD_IS_NOT_WORKING
        return SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
            navData = MviMessage.packageOneTimePayload(
                SNPPayWithCardInterstitialStates.NavData(
                    navAction = SNPPayWithCardInterstitialStates.NavAction.SHOW_THERES_A_PROBLEM,
                    tapDialogTitle = title,
                    tapIssues = choices)
            )
        )
    }

    /**
     * Shown after an issue is picked; confirming it sends OnReassignIntent.
     */
    fun getShowReassignDialogState() = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
        navData = MviMessage.packageOneTimePayload(
            SNPPayWithCardInterstitialStates.NavData(
                navAction = SNPPayWithCardInterstitialStates.NavAction.SHOW_REASSIGN_DIALOG
            )
        )
    )

    /**
     * Reached only when reassignOffer throws.
     */
    fun getShowReassignErrorState() = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
        navData = MviMessage.packageOneTimePayload(
            SNPPayWithCardInterstitialStates.NavData(
                navAction = SNPPayWithCardInterstitialStates.NavAction.SHOW_REASSIGN_ERROR
            )
        )
    )

    /**
     * Reached only after reassignOffer completes.
     */
    fun getNavigateHomeState() = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
        navData = MviMessage.packageOneTimePayload(
            SNPPayWithCardInterstitialStates.NavData(
                navAction = SNPPayWithCardInterstitialStates.NavAction.NAVIGATE_HOME
            )
        )
    )

    /**
     * Final step of finalizePayment, emitted whether or not the status post succeeded.
     */
    fun getShowUploadReceiptState() = SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState(
        navData = MviMessage.packageOneTimePayload(
            SNPPayWithCardInterstitialStates.NavData(
                navAction = SNPPayWithCardInterstitialStates.NavAction.SHOW_UPLOAD_RECEIPT
            )
        )
    )


    /**
     * Suspends until the post returns or throws, so finalizePayment dispatches the receipt state
     * only afterwards. The body carries the delivery id with fixed provider and status strings.
     */
    @ExcludeFromJacocoGeneratedReport
    suspend fun updatePaymentStatus(deliveryId: String) {
        try {
            val paymentStatusBody = PaymentStatusBody(
                deliveryId,
                "MARQETA",
                "DRIVER_MARKED_PAID"
            )
            paymentMethodService.postPaymentStatusUpdate(paymentStatusBody)
        } catch (e: Exception) {
            // A failed status update is ignored; the flow continues to the receipt upload
        }
    }
}
