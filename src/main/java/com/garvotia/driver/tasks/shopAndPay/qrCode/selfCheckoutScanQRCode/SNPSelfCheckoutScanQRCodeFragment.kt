/*
 * Hosts the self-checkout QR code scan screen as a Compose view and turns the model's one-off
 * navigation data into screen changes and error dialogs. The delivery id and order merchant id
 * travel in the fragment arguments. They are read again at each step that needs them: the init
 * intent, the screenview log, navigation to the remaining-items screen, and every handoff to the
 * problem helper. User actions reach the model through publishIntent. Dialog and problem-sheet
 * results come back through the DialogListener and TapListener callbacks. Those callbacks route
 * them by tag or issue to the problem helper.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.CookbookSimpleDialog.DialogListener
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
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeIntents.InitIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeStates.NavAction.SHOW_QR_CODE_ACTIVATION_NETWORK_ERROR_DIALOG
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeStates.NavAction.SHOW_QR_CODE_ACTIVATION_SERVER_ERROR_DIALOG
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeStates.NavAction.SHOW_SCAN_REMAINING_ITEMS
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeStates.NavAction.SHOW_THERES_A_PROBLEM
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState
import com.garvotia.driver.tasks.shopAndPay.utils.ScreenBrightnessLifecycleObserver
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Serves as the MVI view for the model, the intent listener for the Compose screen, the tap
 * listener for the problem bottom sheet and the listener for button clicks on its dialogs.
 */
class SNPSelfCheckoutScanQRCodeFragment :
    MviDaggerComposeFragment<SNPSelfCheckoutScanQRCodeState, SNPSelfCheckoutScanQRCodeIntents,
            SelfCheckoutScanQRCodeUiState>(), ComposeIntentListener<SNPSelfCheckoutScanQRCodeIntents>,
    TapListener<SNPQrCheckoutIssue>, DialogListener {

    companion object {
        /**
         * Passed to the helper when it shows the network error dialog, and matched again in
         * onPositiveClicked to publish the reload intent.
         */
        private const val DIALOG_TAG_QR_CODE_ACTIVATION_NETWORK_ERROR =
            "dialog_self_checkout_qr_code_activation_network_error"

        /**
         * Passed to the helper when it shows the server error dialog; a positive click on that
         * dialog sends the user back to the tasks list.
         */
        private const val DIALOG_TAG_QR_CODE_ACTIVATION_SERVER_ERROR =
            "dialog_self_checkout_qr_code_activation_server_error"

        /**
         * These argument keys are written by getArguments and read back throughout the fragment,
         * so the two places must keep using the same keys.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"

        /**
         * Builds the argument bundle for opening this screen; if either id is missing when the
         * fragment reads its arguments, init and most actions are skipped.
         */
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String): Bundle =
            Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
            }
    }

    /**
     * Injected model that receives every published intent and feeds render with state.
     */
    @Inject
    @ExcludeFromJacocoGeneratedReport
    lateinit var snpSelfCheckoutScanQRCodeModel: SNPSelfCheckoutScanQRCodeModel

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPSelfCheckoutScanQRCodeModel
        get() = snpSelfCheckoutScanQRCodeModel

    @Inject
    @ExcludeFromJacocoGeneratedReport
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    @Inject
    @ExcludeFromJacocoGeneratedReport
    lateinit var snpQrCodeTheresAProblemHelper: SNPQrCodeTheresAProblemHelper

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into the options menu callbacks.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(context?.getString(R.string.snp_self_checkout_scan_qr_code_title))

        // The observer is tied to the view lifecycle, so a new view gets a new lifecycle and the
        // observer is not added twice to the same one.
        viewLifecycleOwner.lifecycle.addObserver(
            ScreenBrightnessLifecycleObserver(WeakReference(activity))
        )

        // The Compose screen reads mutableUiState, which the base class presumably updates from
        // initialUiState onward.
        return requireContext().ThemedComposeView {
            SNPSelfCheckoutScanQRCodeScreen(mutableUiState, this)
        }
    }

    /**
     * Tells the MVI base class which state class to expect from the model.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPSelfCheckoutScanQRCodeState>
        get() = SNPSelfCheckoutScanQRCodeState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: SelfCheckoutScanQRCodeUiState
        get() = SelfCheckoutScanQRCodeUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPSelfCheckoutScanQRCodeState) {
        super.render(state)

        // Acts only on what deliver() returns, so a state with no nav data, or one whose deliver()
        // yields null, causes no navigation.
        state.navData?.deliver()?.run {
            when (navAction) {
                SHOW_SCAN_REMAINING_ITEMS -> {
                    showScanRemainingItems()
                }

                SHOW_QR_CODE_ACTIVATION_NETWORK_ERROR_DIALOG -> {
                    showQrCodeActivationNetworkErrorDialog()
                }

                SHOW_QR_CODE_ACTIVATION_SERVER_ERROR_DIALOG -> {
                    showQrCodeActivationServerErrorDialog()
                }

                SHOW_THERES_A_PROBLEM -> {
                    // The problem sheet needs both a title and the issue map; if either is null,
                    // this state causes no action.
                    if ((tapDialogTitle != null) && (tapIssues != null)) {
                        showTheresAProblem(tapDialogTitle, tapIssues)
                    }
                }

                // A null navAction is allowed and does nothing.
                null -> Unit
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a dialog or a back press, so the
        // screenview can be logged more than once per visit; ids may be null if arguments are
        // missing.
        snpAnalyticsHelper.logSelfCheckoutScanQRCodeScreenview(
            arguments?.getString(KEY_DELIVERY_ID),
            arguments?.getString(KEY_ORDER_MERCHANT_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
        // Without both ids the model never gets InitIntent, and the screen stays in its initial UI
        // state.
        if (deliveryId != null && orderMerchantId != null) {
            publishIntent(InitIntent(deliveryId, orderMerchantId))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPSelfCheckoutScanQRCodeIntents) {
        // Every intent, whether from the screen, a dialog or onViewCreated, goes through this
        // single path to the model.
        model.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showScanRemainingItems() {
        // Navigates only while the fragment is attached and not being removed; findNavController
        // would throw on a detached fragment.
        if (isAdded && !isRemoving) {
            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
            if (deliveryId != null && orderMerchantId != null) {
                val arguments = SNPScanRemainingItemsFragment.getArguments(
                    deliveryId,
                    orderMerchantId
                )
                // Hands the same delivery and merchant ids to the next screen through that
                // screen's own argument builder.
                findNavController().safelyNavigateTo(
                    R.id.action_snp_scan_remaining_items,
                    arguments
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(dialogArguments: Bundle?, tag: String?) {
        // Tags not listed here are ignored. The string literal tags belong to dialogs this
        // fragment does not create itself, so each must match exactly the tag those dialogs are
        // shown with.
        when (tag) {
            DIALOG_TAG_QR_CODE_ACTIVATION_NETWORK_ERROR -> {
                publishIntent(SNPSelfCheckoutScanQRCodeIntents.OnReloadQRCodeTappedIntent)
            }

            "snp_get_assistance_from_cashier" -> {
                // The fragment manager is read before context?.run, because inside the block the
                // receiver is the Context.
                val fragmentManager = childFragmentManager
                // Returns without action if the fragment has no context or if either id argument
                // is missing.
                context?.run {
                    val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                    val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)

                    if (deliveryId != null && orderMerchantId != null) {
                        snpQrCodeTheresAProblemHelper.onGetAssistanceFromCashierOkayTapped(
                            this,
                            fragmentManager,
                            findNavController(),
                            deliveryId,
                            orderMerchantId
                        )
                    }
                }
            }

            "snp_payment_failed_network_error" -> {
                val fragmentManager = childFragmentManager
                context?.run {
                    val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                    val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)

                    if (deliveryId != null && orderMerchantId != null) {
                        snpQrCodeTheresAProblemHelper.onPaymentFailedRetry(
                            this,
                            fragmentManager,
                            findNavController(),
                            deliveryId,
                            orderMerchantId
                        )
                    }
                }
            }

            "snp_marqeta_activation_failed_network_error" -> {
                // Follows the same pattern as the two branches above, but calls the activation
                // retry on the helper.
                val fragmentManager = childFragmentManager
                context?.run {
                    val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                    val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)

                    if (deliveryId != null && orderMerchantId != null) {
                        snpQrCodeTheresAProblemHelper.onMarqetaActivationRetry(
                            this,
                            fragmentManager,
                            findNavController(),
                            deliveryId,
                            orderMerchantId
                        )
                    }
                }
            }

            DIALOG_TAG_QR_CODE_ACTIVATION_SERVER_ERROR -> {
                // The activation server error cannot be retried from here, so the user is sent
                // back to the task list.
                goToTasksList()
            }

            "snp_marqeta_activation_failed_server_error",
            "snp_payment_failed_server_error" -> {
                // Both server error tags share one handler, which gets only the nav controller and
                // no ids.
                snpQrCodeTheresAProblemHelper.onServerErrorGotIt(findNavController())
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(dialogArguments: Bundle?, tag: String?) {
        // Only the cashier assistance dialog and the two network retry dialogs respond to a
        // negative click; other tags, including this fragment's own two dialog tags, do nothing.
        when (tag) {
            "snp_get_assistance_from_cashier" -> {
                context?.run {
                    snpQrCodeTheresAProblemHelper.onFinalizePaymentCancelTapped(this)
                }
            }

            "snp_payment_failed_network_error",
            "snp_marqeta_activation_failed_network_error" -> {
                // Both network error tags share one cancel handler that needs only the context.
                context?.run {
                    snpQrCodeTheresAProblemHelper.onNetworkRetryCancelTapped(this)
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: SNPQrCheckoutIssue) {
        // Called when the user picks an issue in the problem bottom sheet. The issue and both ids
        // go to the helper, which also gets the child fragment manager for any follow-up dialog.
        val fragmentManager = childFragmentManager
        context?.run {
            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
            if (deliveryId != null && orderMerchantId != null) {
                snpQrCodeTheresAProblemHelper.onProblemSelected(
                    this,
                    fragmentManager,
                    issue,
                    deliveryId,
                    orderMerchantId
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(title: String, tapIssues: Map<String, SNPQrCheckoutIssue>) {
        // The map passed here is the one from the nav data, keyed by String, and it is wrapped
        // unchanged into TapData for the sheet.
        val modalData = TapData(title, tapIssues)
        // Shown in childFragmentManager, so the sheet's lifecycle is tied to this fragment.
        TAPBottomSheetDialogFragment
            .newInstance(modalData)
            .show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showQrCodeActivationNetworkErrorDialog() {
        val fragmentManager = childFragmentManager
        context?.run {
            // The context and fragment manager are passed as weak references, so the helper does
            // not keep them alive.
            snpQrCodeTheresAProblemHelper.showNetworkErrorDialog(
                weakContext = WeakReference(this),
                weakFragmentManager = WeakReference(fragmentManager),
                dialogTag = DIALOG_TAG_QR_CODE_ACTIVATION_NETWORK_ERROR
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showQrCodeActivationServerErrorDialog() {
        val fragmentManager = childFragmentManager
        context?.run {
            // Works like the network error dialog, but a positive click leads to the tasks list
            // instead of a reload.
            snpQrCodeTheresAProblemHelper.showServerErrorDialog(
                weakContext = WeakReference(this),
                weakFragmentManager = WeakReference(fragmentManager),
                dialogTag = DIALOG_TAG_QR_CODE_ACTIVATION_SERVER_ERROR
            )
        }
    }
}
