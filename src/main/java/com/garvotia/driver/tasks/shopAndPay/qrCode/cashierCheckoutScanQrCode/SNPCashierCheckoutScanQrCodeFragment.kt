/*
 * Hosts the cashier-checkout QR code screen in Compose, forwards the screen's intents to its
 * model, and turns each state the model emits into navigation or a dialog. Callers build the
 * arguments with getArguments, and the fragment reads the delivery id and order-merchant id back
 * from them whenever it needs them. onViewCreated sends those ids to the model in an init intent,
 * and render acts on the state's navData. Dialog button callbacks arrive with a tag, and each tag
 * is routed either to the problem helper or back to the model as a reload intent.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.goToTasksList
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.SNPCashierCheckoutScanQRCodeState
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeStates.SNPCashierCheckoutScanQrCodeUIState
import com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout.SNPFinishingCheckoutFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper
import com.garvotia.driver.tasks.shopAndPay.utils.ScreenBrightnessLifecycleObserver
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import java.lang.ref.WeakReference

class SNPCashierCheckoutScanQrCodeFragment :
    MviDaggerComposeFragment<SNPCashierCheckoutScanQRCodeState, SNPCashierCheckoutScanQrCodeIntents, SNPCashierCheckoutScanQrCodeUIState>(),
    ComposeIntentListener<SNPCashierCheckoutScanQrCodeIntents>,
    TapListener<SNPQrCheckoutIssue>,
    CookbookSimpleDialog.DialogListener {

    /**
     * Read only in onResume to log the screen view; it must be assigned before then, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    /**
     * Backs the overridden model property and receives every intent through publish, both from the
     * Compose screen and from onViewCreated and onPositiveClicked.
     */
    lateinit var snpCashierCheckoutScanQRCodeModel: SNPCashierCheckoutScanQrCodeModel
    override val model get() = snpCashierCheckoutScanQRCodeModel

    /**
     * Shows the error dialogs and handles the follow-up for each tagged dialog button and for each
     * issue picked in the problem sheet.
     */
    lateinit var snpQrCodeTheresAProblemHelper: SNPQrCodeTheresAProblemHelper

    /**
     * Declared as a getter, so each read builds a new default UI state rather than sharing one
     * instance.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = SNPCashierCheckoutScanQrCodeUIState()

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPCashierCheckoutScanQrCodeIntents) {
        snpCashierCheckoutScanQRCodeModel.publish(intent)
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = SNPCashierCheckoutScanQRCodeState::class

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPCashierCheckoutScanQRCodeState) {
        // The base render runs first, and navigation is handled only after it.
        super.render(state)

        // Nothing happens when deliver() or navAction gives null, and the problem sheet opens only
        // when both tapDialogTitle and tapIssues are present.
        state.navData?.deliver()?.let { navData ->
            navData.navAction?.let { navAction ->
                when (navAction) {
                    NavAction.SHOW_FINISHING_CHECKOUT -> showFinishingCheckout()
                    NavAction.SHOW_QR_CODE_ACTIVATION_SERVER_ERROR_DIALOG -> showQrCodeActivationServerErrorDialog()
                    NavAction.SHOW_QR_CODE_ACTIVATION_NETWORK_ERROR_DIALOG -> showQrCodeActivationNetworkErrorDialog()
                    NavAction.SHOW_THERES_A_PROBLEM -> {
                        navData.tapDialogTitle?.let { tapDialogTitle ->
                            navData.tapIssues?.let { tapIssues ->
                                showTheresAProblem(tapDialogTitle, tapIssues)
                            }
                        }
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment as one that contributes options-menu items.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Tags this fragment does not list are ignored; the two constant tags belong to the
        // activation dialogs this fragment opens through the helper.
        when (tag) {
            // A server error leaves the flow for the tasks list, while a network error asks the
            // model to reload the QR code, so the retry starts again from the model.
            DIALOG_TAG_QR_CODE_ACTIVATION_SERVER_ERROR -> goToTasksList()
            DIALOG_TAG_QR_CODE_ACTIVATION_NETWORK_ERROR -> { publishIntent(SNPCashierCheckoutScanQrCodeIntents.OnReloadQRCodeTappedIntent) }
            "snp_get_assistance_from_cashier" -> {
                // Context and both argument ids must all be present, and if any one is null the
                // tap does nothing.
                context?.let { safeContext ->
                    arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                        arguments?.getString(KEY_ORDER_MERCHANT_ID)?.let { orderMerchantId ->
                            snpQrCodeTheresAProblemHelper.onGetAssistanceFromCashierOkayTapped(
                            safeContext,
                            childFragmentManager,
                            findNavController(),
                            deliveryId,
                            orderMerchantId
                        )
                        }
                    }
                }
            }
            "snp_payment_failed_server_error"  -> {
                // Only the nav controller is needed here, so no context or argument checks are
                // made.
                snpQrCodeTheresAProblemHelper.onServerErrorGotIt(findNavController())
            }
            "snp_payment_failed_network_error" -> {
                context?.let { safeContext ->
                    arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                        arguments?.getString(KEY_ORDER_MERCHANT_ID)?.let { orderMerchantId ->
                            snpQrCodeTheresAProblemHelper.onPaymentFailedRetry(
                                safeContext,
                                childFragmentManager,
                                findNavController(),
                                deliveryId,
                                orderMerchantId
                            )}}
                }
            }
            "snp_marqeta_activation_failed_network_error" -> {
                context?.let { safeContext ->
                    arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                        arguments?.getString(KEY_ORDER_MERCHANT_ID)?.let { orderMerchantId ->
                            snpQrCodeTheresAProblemHelper.onMarqetaActivationRetry(
                                safeContext,
                                childFragmentManager,
                                findNavController(),
                                deliveryId,
                                orderMerchantId
                            )}}
                }
            }
            "snp_marqeta_activation_failed_server_error" -> {
                // Handled the same way as the payment server error above.
                snpQrCodeTheresAProblemHelper.onServerErrorGotIt(findNavController())
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        // Only these three tags react to the negative button; either activation-dialog tag falls
        // through and does nothing.
        when (tag) {
            "snp_get_assistance_from_cashier" -> {
                context?.let { safeContext ->
                    snpQrCodeTheresAProblemHelper.onFinalizePaymentCancelTapped(safeContext)
                }
            }
            "snp_payment_failed_network_error" -> {
                context?.let { safeContext ->
                    snpQrCodeTheresAProblemHelper.onNetworkRetryCancelTapped(safeContext)
                }
            }
            "snp_marqeta_activation_failed_network_error" -> {
                context?.let { safeContext ->
                    snpQrCodeTheresAProblemHelper.onNetworkRetryCancelTapped(safeContext)
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: SNPQrCheckoutIssue) {
        // Called from the problem bottom sheet with the chosen issue, and dropped like the dialog
        // taps when the context or either id is missing.
        context?.let { safeContext ->
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                arguments?.getString(KEY_ORDER_MERCHANT_ID)?.let { orderMerchantId ->
                    snpQrCodeTheresAProblemHelper.onProblemSelected(
                        safeContext,
                        childFragmentManager,
                        issue,
                        deliveryId,
                        orderMerchantId
                    )
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the fragment has no context yet, setTitle receives null.
        setTitle(context?.getString(R.string.snp_cashier_checkout_scan_qr_code_title))
        // The observer is tied to the view lifecycle, not the fragment's, so it ends with each
        // view, and it holds the activity only through a WeakReference.
        viewLifecycleOwner.lifecycle.addObserver(ScreenBrightnessLifecycleObserver(WeakReference(activity)))
        // The screen reads mutableUiState and sends its intents back to this fragment as the
        // listener.
        return requireContext().ThemedComposeView {
            SNPCashierCheckoutScanQrCodeScreen(this.mutableUiState, this@SNPCashierCheckoutScanQrCodeFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // InitIntent goes out only when both ids are in the arguments, and it goes out again on
        // every view creation, such as a return from the back stack.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            arguments?.getString(KEY_ORDER_MERCHANT_ID)?.let { orderMerchantId ->
                snpCashierCheckoutScanQRCodeModel.publish(
                    SNPCashierCheckoutScanQrCodeIntents.InitIntent(deliveryId, orderMerchantId)
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Either id may be null here, and it is passed to the analytics call as it is.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
        snpAnalyticsHelper.logCashierCheckoutScanQRCodeScreenview(deliveryId, orderMerchantId)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showFinishingCheckout() {
        // findNavController throws IllegalStateException when it is called on a fragment that is
        // not attached, so navigation is skipped unless the fragment is added and not being
        // removed.
        if (isAdded && !isRemoving) {
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                arguments?.getString(KEY_ORDER_MERCHANT_ID)?.let { orderMerchantId ->
                    findNavController().safelyNavigateTo(
                        R.id.action_snp_finishing_checkout,
                        SNPFinishingCheckoutFragment.getArguments(
                            deliveryId,
                            orderMerchantId
                        )
                    )
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showQrCodeActivationServerErrorDialog() {
        // Without a context no dialog is shown, and the helper receives the context and fragment
        // manager only as weak references.
        context?.let { context ->
            snpQrCodeTheresAProblemHelper.showServerErrorDialog(
                WeakReference(context),
                WeakReference(childFragmentManager),
                DIALOG_TAG_QR_CODE_ACTIVATION_SERVER_ERROR
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showQrCodeActivationNetworkErrorDialog() {
        // Its tag brings the positive tap back to onPositiveClicked as a reload intent.
        context?.let { context ->
            snpQrCodeTheresAProblemHelper.showNetworkErrorDialog(
                WeakReference(context),
                WeakReference(childFragmentManager),
                DIALOG_TAG_QR_CODE_ACTIVATION_NETWORK_ERROR
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(title: String, tapIssues: Map<String, SNPQrCheckoutIssue>) {
        // The issues map is keyed by display text, and the fragment as TapListener receives the
        // chosen issue in onTheresAProblemActionClicked.
        TAPBottomSheetDialogFragment
            .newInstance(TapData(title, tapIssues))
            .show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String): Bundle {
            val arguments = Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
            }
            return arguments
        }

        /**
         * Passed to the helper when the activation dialogs are shown and matched again in
         * onPositiveClicked.
         */
        private const val DIALOG_TAG_QR_CODE_ACTIVATION_SERVER_ERROR =
            "dialog_cashier_checkout_qr_code_activation_server_error"
        private const val DIALOG_TAG_QR_CODE_ACTIVATION_NETWORK_ERROR =
            "dialog_cashier_checkout_qr_code_activation_network_error"

        /**
         * These keys are private, so getArguments is the only outside way to build arguments that
         * match what the fragment reads.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"
    }
}
