/*
 * Shows the finishing-checkout screen for a shop-and-pay QR-code delivery and turns the model's
 * state into dialogs, a bottom sheet or navigation. Callers build its arguments with getArguments.
 * Once the view exists, the fragment reads the delivery id and order merchant id from them and
 * publishes InitIntent to the injected model. The Compose screen reads mutableUiState and sends
 * its intents back through publishIntent. Each rendered state may carry a nav action that picks
 * which dialog or screen to show. Dialog button callbacks are routed by their tag to analytics,
 * the problem helper or back into the model as OnGotItTappedIntent.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.goToTasksList
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout.SNPFinishingCheckoutStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout.SNPFinishingCheckoutStates.SNPFinishingCheckoutState
import com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout.SNPFinishingCheckoutStates.SNPFinishingCheckoutUiState
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Acts as the Compose intent listener, the listener for the issue bottom sheet and the listener
 * for simple dialog buttons, so all user choices come back through this class.
 */
class SNPFinishingCheckoutFragment :
    MviDaggerComposeFragment<SNPFinishingCheckoutState, SNPFinishingCheckoutIntents, SNPFinishingCheckoutUiState>(),
    ComposeIntentListener<SNPFinishingCheckoutIntents>,
    TapListener<SNPQrCheckoutIssue>,
    CookbookSimpleDialog.DialogListener {

    /**
     * Every intent is published to this model, both from the screen and from the dialog callbacks
     * below.
     */
    @Inject
    lateinit var snpFinishingCheckoutModel: SNPFinishingCheckoutModel

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    /**
     * Shows every dialog here and runs the problem, retry and assistance flows that follow them.
     */
    @Inject
    lateinit var snpQrCodeTheresAProblemHelper: SNPQrCodeTheresAProblemHelper

    /**
     * The getter builds a new default state on each read.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = SNPFinishingCheckoutUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = snpFinishingCheckoutModel

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: SNPQrCheckoutIssue) {
        // Returns silently if the context or either id argument is missing, so no problem flow
        // starts.
        val context = context ?: return
        val childFragmentManager = childFragmentManager
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return

        snpQrCodeTheresAProblemHelper.onProblemSelected(context, childFragmentManager, issue, deliveryId, orderMerchantId)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPFinishingCheckoutIntents) {
        // The screen gets this fragment as its listener in onCreateView, so every UI intent
        // reaches the model through this line.
        snpFinishingCheckoutModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPFinishingCheckoutState) {
        // The base render runs first, so the UI state is updated even when no navigation follows.
        super.render(state)

        // When navData is null or deliver() yields null, only the base rendering happens.
        val navAction = state.navData?.deliver() ?: return

        when (navAction.navAction) {
            NavAction.SHOW_THERES_A_PROBLEM -> {
                // The bottom sheet needs both a title and issues; if either is missing, nothing is
                // shown.
                val title = navAction.tapDialogTitle ?: return
                val issues = navAction.tapIssues ?: return

                showTheresAProblem(title, issues)
            }
            NavAction.SHOW_FINALIZE_PAYMENT_DIALOG -> {
                showFinalizePaymentDialog()
            }
            NavAction.SHOW_UPLOAD_RECEIPT -> {
                showUploadReceipt()
            }
            NavAction.PAYMENT_STATUS_UPDATE_NETWORK_ERROR -> {
                showPaymentStatusNetworkErrorDialog()
            }
            NavAction.PAYMENT_STATUS_UPDATE_SERVER_ERROR -> {
                showServerErrorDialog()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showFinalizePaymentDialog() {
        val context = context ?: return
        childFragmentManager ?: return

        // This tag is matched again in onPositiveClicked, where tapping the button logs checkout
        // complete and publishes OnGotItTappedIntent.
        snpQrCodeTheresAProblemHelper.showFinalizePaymentDialog(WeakReference(context), WeakReference(childFragmentManager), DIALOG_TAG_FINALIZE_PAYMENT)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showPaymentStatusNetworkErrorDialog() {
        val context = context ?: return
        childFragmentManager ?: return

        // Its tag leads the positive button back into the model with OnGotItTappedIntent.
        snpQrCodeTheresAProblemHelper.showNetworkErrorDialog(WeakReference(context), WeakReference(childFragmentManager), DIALOG_TAG_PAYMENT_STATUS_NETWORK_ERROR)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showServerErrorDialog() {
        val context = context ?: return
        childFragmentManager ?: return

        // Its tag sends the positive button to the tasks list.
        snpQrCodeTheresAProblemHelper.showServerErrorDialog(WeakReference(context), WeakReference(childFragmentManager), DIALOG_TAG_PAYMENT_STATUS_SERVER_ERROR)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(title: String, issues: Map<String, SNPQrCheckoutIssue>) {
        val tapData = TapData(
            title,
            issues
        )

        // The sheet is shown in this fragment's child fragment manager with an empty tag.
        TAPBottomSheetDialogFragment.newInstance(tapData).show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showUploadReceipt() {
        // Skips navigation while the fragment is not attached or is being removed, so
        // findNavController is not called on a detached fragment.
        if (!isAdded || isRemoving) return
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
        // Only the delivery id is passed on; the order merchant id is not part of the
        // upload-receipt arguments.
        findNavController().safelyNavigateTo(
            R.id.action_snp_upload_receipt,
            SNPUploadReceiptFragment.getArguments(deliveryId)
        )
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPFinishingCheckoutState>
        get() = SNPFinishingCheckoutState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title is set before the view is built; with no context, a null title is passed.
        setTitle(context?.getString(R.string.snp_finishing_checkout_title))
        return requireContext().ThemedComposeView {
            // The screen reads the mutable UI state that render updates, and sends intents back to
            // this fragment.
            SNPFinishingCheckoutScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        // Only these tags have negative handling; any other tag, including the three local dialog
        // tags, is ignored.
        when (tag) {
            "snp_get_assistance_from_cashier" -> {
                context?.let { snpQrCodeTheresAProblemHelper.onFinalizePaymentCancelTapped(it) }
            }
            "snp_payment_failed_network_error",
            "snp_marqeta_activation_failed_network_error" -> {
                // Both network-error dialogs share the same cancel handling.
                context?.let { snpQrCodeTheresAProblemHelper.onNetworkRetryCancelTapped(it) }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Dispatches on the dialog tag; the ids are re-read from arguments in each branch because
        // dialogs can call back at any time.
        when (tag) {
            DIALOG_TAG_FINALIZE_PAYMENT -> {
                // The completion analytics are sent before the model is told, and either id may be
                // null here.
                snpAnalyticsHelper.logShopAndPayQrCodeCheckoutComplete(
                    arguments?.getString(KEY_DELIVERY_ID),
                    arguments?.getString(KEY_ORDER_MERCHANT_ID)
                )
                snpFinishingCheckoutModel.publish(SNPFinishingCheckoutIntents.OnGotItTappedIntent)
            }
            "snp_payment_failed_server_error",
            "snp_marqeta_activation_failed_server_error" -> {
                // Both server-error variants hand the nav controller to the helper, which decides
                // where to go.
                snpQrCodeTheresAProblemHelper.onServerErrorGotIt(findNavController())
            }
            "snp_get_assistance_from_cashier" -> {
                // The assistance, payment retry and activation retry branches each need the
                // context and both ids; if any is missing, the tap does nothing.
                val context = context ?: return
                val childFragmentManager = childFragmentManager
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
                val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return

                snpQrCodeTheresAProblemHelper.onGetAssistanceFromCashierOkayTapped(context, childFragmentManager, findNavController(), deliveryId, orderMerchantId)
            }
            "snp_payment_failed_network_error" -> {
                val context = context ?: return
                val childFragmentManager = childFragmentManager
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
                val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return

                snpQrCodeTheresAProblemHelper.onPaymentFailedRetry(context, childFragmentManager, findNavController(), deliveryId, orderMerchantId)
            }
            "snp_marqeta_activation_failed_network_error" -> {
                val context = context ?: return
                val childFragmentManager = childFragmentManager
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
                val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return

                snpQrCodeTheresAProblemHelper.onMarqetaActivationRetry(context, childFragmentManager, findNavController(), deliveryId, orderMerchantId)
            }
            // Gives the same intent as the finalize-payment button, so the model handles both the
            // same way.
            DIALOG_TAG_PAYMENT_STATUS_NETWORK_ERROR -> {
                snpFinishingCheckoutModel.publish(SNPFinishingCheckoutIntents.OnGotItTappedIntent)
            }
            DIALOG_TAG_PAYMENT_STATUS_SERVER_ERROR -> {
                // A payment-status server error leaves checkout for the tasks list.
                goToTasksList()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, so one visit can record
        // several screen views.
        snpAnalyticsHelper.logFinishingCheckoutScreenview(
            arguments?.getString(KEY_DELIVERY_ID),
            arguments?.getString(KEY_ORDER_MERCHANT_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)

        // Without both ids the model never gets InitIntent and the screen keeps its initial UI
        // state.
        if (deliveryId == null || orderMerchantId == null) {
            return
        }

        snpFinishingCheckoutModel.publish(
            SNPFinishingCheckoutIntents.InitIntent(
                deliveryId,
                orderMerchantId
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * Argument keys shared by getArguments and every read in this fragment; changing one
         * breaks the other side.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"
        /**
         * Local dialog tags, kept apart from the helper's literal tags handled in the click
         * callbacks.
         */
        private const val DIALOG_TAG_FINALIZE_PAYMENT = "snp_finishing_checkout_finalize_payment"
        private const val DIALOG_TAG_PAYMENT_STATUS_NETWORK_ERROR = "snp_finishing_checkout_payment_status_network_error"
        private const val DIALOG_TAG_PAYMENT_STATUS_SERVER_ERROR = "snp_finishing_checkout_payment_status_server_error"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(
            deliveryId: String,
            orderMerchantId: String
        ): Bundle {
            @Suppress("UnnecessaryVariable")
            val args = Bundle().apply {
                putString(
                    KEY_DELIVERY_ID,
                    deliveryId
                )
                putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
            }
            return args
        }
    }
}
