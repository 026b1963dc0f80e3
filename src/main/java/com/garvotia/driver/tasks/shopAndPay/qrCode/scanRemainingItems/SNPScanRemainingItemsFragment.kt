/*
 * Runs the "scan remaining items" step of a shop-and-pay QR checkout as a Compose screen backed by
 * an MVI model. onViewCreated starts the flow by publishing InitIntent with the delivery and
 * order-merchant ids read from the arguments that getArguments builds. Screen actions reach the
 * model through publishIntent. render turns the one-shot navigation event in each state into a
 * dialog, a bottom sheet or navigation. Dialog button presses come back through onPositiveClicked
 * and onNegativeClicked, keyed by tag, and either publish intents to the model or hand off to the
 * problem helper.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems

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
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsIntents.InitIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsIntents.OnGotItTappedIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates.NavAction.PAYMENT_STATUS_UPDATE_NETWORK_ERROR
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates.NavAction.PAYMENT_STATUS_UPDATE_SERVER_ERROR
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates.NavAction.SHOW_FINALIZE_PAYMENT_DIALOG
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates.NavAction.SHOW_THERES_A_PROBLEM
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates.NavAction.SHOW_UPLOAD_RECEIPT
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates.SNPScanRemainingItemsState
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsStates.SNPScanRemainingItemsUiState
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Implements ComposeIntentListener for screen actions, TapListener for picks in the problem sheet,
 * and DialogListener for dialog buttons, so every user response returns to this one fragment.
 */
class SNPScanRemainingItemsFragment :
    MviDaggerComposeFragment<SNPScanRemainingItemsState, SNPScanRemainingItemsIntents, SNPScanRemainingItemsUiState>(),
    ComposeIntentListener<SNPScanRemainingItemsIntents>,
    TapListener<SNPQrCheckoutIssue>,
    CookbookSimpleDialog.DialogListener {

    /**
     * Logs the screen view on each resume and a checkout-complete event when the finalize dialog
     * is confirmed.
     */
    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    /**
     * Receives every intent from this fragment and also serves as the base class's model through
     * the model getter.
     */
    @Inject
    lateinit var snpScanRemainingItemsModel: SNPScanRemainingItemsModel

    /**
     * Shows the finalize and error dialogs and performs the follow-up action for each problem or
     * retry path.
     */
    @Inject
    lateinit var snpQrCodeTheresAProblemHelper: SNPQrCodeTheresAProblemHelper

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPScanRemainingItemsState> get() = SNPScanRemainingItemsState::class

    /**
     * Each read builds a fresh default UI state.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = SNPScanRemainingItemsUiState()

    /**
     * Returns the injected field, so the base class must not read it before injection has run.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = snpScanRemainingItemsModel

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the title before the view is returned. A null context passes a null title.
        setTitle(context?.getString(R.string.snp_scan_remaining_items_title))
        return requireContext().ThemedComposeView {
            // Passes this fragment as the intent listener, so the screen's actions reach
            // publishIntent.
            SNPScanRemainingItemsScreen(
                mutableUiState,
                this@SNPScanRemainingItemsFragment
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logs on every resume, not once per creation. Either id is null if the arguments lack it.
        snpAnalyticsHelper.logScanRemainingItemsScreenview(
            arguments?.getString(KEY_DELIVERY_ID),
            arguments?.getString(KEY_ORDER_MERCHANT_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        // A null tag ends handling, and a tag with no branch is ignored.
        when (tag ?: return) {
            // Logs checkout complete before the model gets OnGotItTappedIntent. The ids may be
            // null here because only the logger uses them.
            DIALOG_TAG_FINALIZE_PAYMENT -> {
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
                snpAnalyticsHelper.logShopAndPayQrCodeCheckoutComplete(deliveryId, orderMerchantId)
                snpScanRemainingItemsModel.publish(OnGotItTappedIntent)
            }

            DIALOG_TAG_PAYMENT_STATUS_NETWORK_ERROR -> {
                // The network-error dialog's confirm publishes the same intent as finalize, so the
                // model decides what comes next.
                snpScanRemainingItemsModel.publish(OnGotItTappedIntent)
            }

            "snp_get_assistance_from_cashier" -> {
                // Any missing context or id makes this branch return silently, and the helper is
                // not called.
                val context = context ?: return
                val fragmentManager = childFragmentManager ?: return
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
                val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return
                snpQrCodeTheresAProblemHelper.onGetAssistanceFromCashierOkayTapped(
                    context,
                    fragmentManager,
                    findNavController(),
                    deliveryId,
                    orderMerchantId
                )
            }

            DIALOG_TAG_PAYMENT_STATUS_SERVER_ERROR -> {
                // A payment-status server error leaves this flow for the task list rather than
                // going through the model.
                goToTasksList()
            }

            "snp_payment_failed_server_error", "snp_marqeta_activation_failed_server_error" -> {
                // Both server-error tags share one handler, which needs only the nav controller.
                snpQrCodeTheresAProblemHelper.onServerErrorGotIt(findNavController())
            }

            "snp_payment_failed_network_error" -> {
                // The retry is attempted only when the context and both ids are present.
                val context = context ?: return
                val fragmentManager = childFragmentManager ?: return
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
                val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return
                snpQrCodeTheresAProblemHelper.onPaymentFailedRetry(
                    context,
                    fragmentManager,
                    findNavController(),
                    deliveryId,
                    orderMerchantId
                )
            }

            "snp_marqeta_activation_failed_network_error" -> {
                // Needs the same inputs as the payment retry above, but calls the activation retry
                // instead.
                val context = context ?: return
                val fragmentManager = childFragmentManager ?: return
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
                val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return
                snpQrCodeTheresAProblemHelper.onMarqetaActivationRetry(
                    context,
                    fragmentManager,
                    findNavController(),
                    deliveryId,
                    orderMerchantId
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(args: Bundle?, tag: String?) {
        // Only three tags have a cancel action, and every other tag does nothing.
        when (tag ?: return) {
            "snp_get_assistance_from_cashier" -> {
                val context = context ?: return
                snpQrCodeTheresAProblemHelper.onFinalizePaymentCancelTapped(context)
            }

            "snp_payment_failed_network_error",
            "snp_marqeta_activation_failed_network_error" -> {
                // Both network-error tags share the same cancel handling.
                val context = context ?: return
                snpQrCodeTheresAProblemHelper.onNetworkRetryCancelTapped(context)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPScanRemainingItemsIntents) {
        // Forwards screen intents to the model unchanged.
        snpScanRemainingItemsModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: SNPQrCheckoutIssue) {
        // Handles an issue picked in the problem sheet. If the context or either id is missing,
        // the pick is dropped.
        val context = context ?: return
        val fragmentManager = childFragmentManager ?: return
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return
        snpQrCodeTheresAProblemHelper.onProblemSelected(context, fragmentManager, issue, deliveryId, orderMerchantId)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPScanRemainingItemsState) {
        // The base render runs first so the UI state updates before any one-shot event is handled.
        super.render(state)
        // When navData is null or deliver() yields null, nothing beyond the base render happens.
        val singleEvents = state.navData?.deliver() ?: return
        when (singleEvents.navAction) {
            SHOW_FINALIZE_PAYMENT_DIALOG -> showFinalizePaymentDialog()
            SHOW_UPLOAD_RECEIPT -> showUploadReceipt()
            SHOW_THERES_A_PROBLEM -> {
                // The problem sheet needs both a title and an issue map. If either is null,
                // nothing is shown.
                val dialogTitle = singleEvents.tapDialogTitle ?: return
                val tapIssues = singleEvents.tapIssues ?: return
                showTheresAProblem(dialogTitle, tapIssues)
            }

            PAYMENT_STATUS_UPDATE_NETWORK_ERROR -> showPaymentStatusNetworkErrorDialog()
            PAYMENT_STATUS_UPDATE_SERVER_ERROR -> showServerErrorDialog()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showFinalizePaymentDialog() {
        // The tag passed here is the one that onPositiveClicked matches to run the finalize
        // branch.
        val context = context ?: return
        val fragmentManager = childFragmentManager ?: return
        // The context and fragment manager are wrapped in WeakReference, so the helper holds no
        // strong reference to them.
        snpQrCodeTheresAProblemHelper.showFinalizePaymentDialog(
            WeakReference(context),
            WeakReference(fragmentManager),
            DIALOG_TAG_FINALIZE_PAYMENT
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showPaymentStatusNetworkErrorDialog() {
        // Uses the network-error tag, whose confirm publishes OnGotItTappedIntent.
        val context = context ?: return
        val fragmentManager = childFragmentManager ?: return
        snpQrCodeTheresAProblemHelper.showNetworkErrorDialog(
            WeakReference(context),
            WeakReference(fragmentManager),
            DIALOG_TAG_PAYMENT_STATUS_NETWORK_ERROR
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showServerErrorDialog() {
        // Uses the server-error tag, whose confirm goes to the task list.
        val context = context ?: return
        val fragmentManager = childFragmentManager ?: return
        snpQrCodeTheresAProblemHelper.showServerErrorDialog(
            WeakReference(context),
            WeakReference(fragmentManager),
            DIALOG_TAG_PAYMENT_STATUS_SERVER_ERROR
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(dialogTitle: String, tapIssues: Map<String, SNPQrCheckoutIssue>) {
        // Builds the bottom sheet from the title and the issue map and shows it in this fragment's
        // child fragment manager.
        TAPBottomSheetDialogFragment
            .newInstance(TapData(dialogTitle, tapIssues))
            .show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showUploadReceipt() {
        // Skips navigation when the fragment is not added or is being removed.
        if (!isAdded || isRemoving) return
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
        // The receipt screen gets only the delivery id, not the order-merchant id.
        val bundle = SNPUploadReceiptFragment.getArguments(deliveryId)
        findNavController().safelyNavigateTo(R.id.action_snp_upload_receipt, bundle)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without either id, the model receives no InitIntent and the flow never starts.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID) ?: return
        snpScanRemainingItemsModel.publish(InitIntent(deliveryId, orderMerchantId))
    }

    companion object {
        /**
         * These keys are shared by getArguments and every argument read in this class.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"

        /**
         * Each tag must match between the show method that passes it and the click branch that
         * handles it.
         */
        private const val DIALOG_TAG_FINALIZE_PAYMENT = "snp_scan_remaining_items_finalize_payment"
        private const val DIALOG_TAG_PAYMENT_STATUS_NETWORK_ERROR =
            "snp_scan_remaining_items_payment_status_network_error"
        private const val DIALOG_TAG_PAYMENT_STATUS_SERVER_ERROR =
            "snp_scan_remaining_items_payment_status_server_error"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String) = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
        }
    }
}
