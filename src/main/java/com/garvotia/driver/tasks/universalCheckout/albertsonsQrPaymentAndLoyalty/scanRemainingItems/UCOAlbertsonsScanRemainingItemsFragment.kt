/*
 * Runs a Compose checkout screen for scanning the remaining items, wired as an MVI loop. User
 * actions and dialog button taps become intents published to the injected model. Each rendered
 * state may carry a navigation action, which the fragment turns into a dialog, a bottom sheet of
 * issues, a support call, the next checkout step or a return to the pickup task details. The
 * delivery id is carried in the fragment arguments under one key, written by the companion's
 * getArguments and read again by every step that needs it; those steps do nothing when it is
 * absent. Dialog callbacks are routed by tag, and that routing includes literal payment-failure
 * tags that are not among the companion's constants.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.UCOAlbertsonsQrCheckoutIssue
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.UCOAlbertsonsQrCodeTheresAProblemHelper
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsState
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsStates.UCOAlbertsonsScanRemainingItemsUiState
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Acts as the MVI view, the intent listener for its own Compose screen, the listener for issues
 * picked in the bottom sheet, and the listener for button taps on its simple dialogs.
 */
class UCOAlbertsonsScanRemainingItemsFragment :
    MviDaggerComposeFragment<UCOAlbertsonsScanRemainingItemsState, UCOAlbertsonsScanRemainingItemsIntents, UCOAlbertsonsScanRemainingItemsUiState>(),
    ComposeIntentListener<UCOAlbertsonsScanRemainingItemsIntents>,
    TapListener<UCOAlbertsonsQrCheckoutIssue>,
    CookbookSimpleDialog.DialogListener {

    /**
     * The same instance backs the model override, so the base class and the direct publish calls
     * in this fragment all reach one model.
     */
    @Inject
    lateinit var ucoAlbertsonsScanRemainingItemsModel: UCOAlbertsonsScanRemainingItemsModel

    @Inject
    lateinit var universalCheckoutManager: UniversalCheckoutManager

    @Inject
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    @Inject
    lateinit var ucoAlbertsonsQrCodeTheresAProblemHelper: UCOAlbertsonsQrCodeTheresAProblemHelper

    @Inject
    lateinit var callCareHelper: CallCareHelper

    override val model: UCOAlbertsonsScanRemainingItemsModel
        @ExcludeFromJacocoGeneratedReport
        get() = ucoAlbertsonsScanRemainingItemsModel

    override val stateType: KClass<UCOAlbertsonsScanRemainingItemsState>
        @ExcludeFromJacocoGeneratedReport
        get() = UCOAlbertsonsScanRemainingItemsState::class

    /**
     * Each read builds a fresh default UI state rather than returning a stored one.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: UCOAlbertsonsScanRemainingItemsUiState
        get() = UCOAlbertsonsScanRemainingItemsUiState()

    /**
     * The Compose screen gets this fragment as its listener in onCreateView, so screen events
     * arrive here and go on to the model unchanged.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: UCOAlbertsonsScanRemainingItemsIntents) {
        ucoAlbertsonsScanRemainingItemsModel.publish(intent)
    }

    /**
     * The base render runs first; navigation then runs only when navData is present and deliver
     * returns non-null. The returned object supplies navAction, tapDialogTitle and tapIssues.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOAlbertsonsScanRemainingItemsState) {
        super.render(state)
        state.navData?.deliver()?.apply {
            when(navAction){
                // The qualified this is needed because the receiver inside apply is the navigation
                // data; it forces the fragment's own method to be called.
                NavAction.SHOW_RECEIPT_CONFIRMATION_DIALOG -> this@UCOAlbertsonsScanRemainingItemsFragment.showReceiptConfirmationDialog()
                NavAction.SHOW_NEXT_CHECKOUT_STEP -> showNextCheckoutStep()
                NavAction.CLOSE_CHECKOUT_SESSION -> this@UCOAlbertsonsScanRemainingItemsFragment.closeCheckoutSession()
                NavAction.SHOW_NETWORK_ERROR -> showNetworkErrorDialog()
                NavAction.SHOW_SERVER_ERROR -> showServerErrorDialog()
                NavAction.CALL_CARE -> callCare()
                // If the state gives no title or no issues map, no bottom sheet is shown.
                NavAction.SHOW_THERES_A_PROBLEM -> launchErrorModal(tapDialogTitle, tapIssues)
            }
        }
    }

    /**
     * Called when an issue is picked in the bottom sheet. The tap is silently dropped if the
     * fragment has no context or the arguments hold no delivery id.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: UCOAlbertsonsQrCheckoutIssue) {
        val context = context
        val childFragmentManager = childFragmentManager
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        if (context != null && deliveryId != null) {
            ucoAlbertsonsQrCodeTheresAProblemHelper.onProblemSelected(context, childFragmentManager, issue, deliveryId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = context
        setTitle(context?.getString(R.string.uco_albertsons_scan_remaining_items_title))
        return requireContext().ThemedComposeView {
            UCOAlbertsonsScanRemainingItemsScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a delivery id no InitIntent is published, so the model is never started for this
        // screen.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            ucoAlbertsonsScanRemainingItemsModel.publish(
                UCOAlbertsonsScanRemainingItemsIntents.InitIntent(deliveryId = it)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first one; the delivery id may be null here.
        ucoAnalyticsHelper.logUCOAlbertsonsScanRemainingItemsScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    /**
     * Only the two payment-failure tags are handled. A negative tap on the network, server or
     * receipt dialogs publishes nothing.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        if(tag == "uco_albertsons_qr_code_payment_failed"){
            val context = context
            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            if (context != null && deliveryId != null) {
                ucoAlbertsonsQrCodeTheresAProblemHelper.onAlbertsonsQrCodePaymentFailedCancelTapped(deliveryId)
            }
        } else if(tag == "uco_albertsons_qr_code_payment_failed_network_error"){
            ucoAlbertsonsQrCodeTheresAProblemHelper.onNetworkRetryCancelTapped()
        }
    }

    /**
     * Routes positive taps by dialog tag; an unknown tag is ignored. The first three branches use
     * literal tags, and the last three use the companion constants of the dialogs built in this
     * class.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        when(tag){
            "uco_albertsons_qr_code_payment_failed" -> {
                val context = context
                val childFragmentManager = childFragmentManager
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                if (context != null && deliveryId != null) {
                    // The model is notified before the helper gets the context, the child fragment
                    // manager, this listener and the nav controller.
                    ucoAlbertsonsScanRemainingItemsModel.publish(UCOAlbertsonsScanRemainingItemsIntents.OnPaymentFailedDialogOkayTappedIntent)
                    ucoAlbertsonsQrCodeTheresAProblemHelper.onAlbertsonsQrCodePaymentFailedOkayTapped(context, childFragmentManager, this, findNavController(this), deliveryId)
                }
            }
            "uco_albertsons_qr_code_payment_failed_server_error" ->{
                ucoAlbertsonsQrCodeTheresAProblemHelper.onServerErrorGotIt(findNavController(this))
            }
            "uco_albertsons_qr_code_payment_failed_network_error" ->{
                val context = context
                val childFragmentManager = childFragmentManager
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                if (context != null && deliveryId != null) {
                    ucoAlbertsonsQrCodeTheresAProblemHelper.onNetworkRetryTryAgainTapped(context, childFragmentManager, this, findNavController(this), deliveryId)
                }
            }
            // Try again goes back through the model rather than retrying directly, so whatever
            // follows arrives as a new state.
            DIALOG_TAG_NETWORK_ERROR -> {
                ucoAlbertsonsScanRemainingItemsModel.publish(UCOAlbertsonsScanRemainingItemsIntents.OnTryAgainTappedIntent)
            }
            DIALOG_TAG_SERVER_ERROR -> {
                // The support dialog opens only if the model later emits CALL_CARE; this is the
                // only path in this fragment that reaches callCare.
                ucoAlbertsonsScanRemainingItemsModel.publish(UCOAlbertsonsScanRemainingItemsIntents.OnCallCareTappedIntent)
            }
            // Confirms that a receipt was received, from the receipt confirmation dialog.
            DIALOG_TAG_FINALIZE_PAYMENT -> {
                ucoAlbertsonsScanRemainingItemsModel.publish(UCOAlbertsonsScanRemainingItemsIntents.OnDialogYesGotReceipt)
            }
        }
    }

    /**
     * Needs an attached activity; the delivery id may be null, the class simple name is passed as
     * the source, and the completion callback does nothing.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        activity?.let {
            callCareHelper.showCallDeliverySupportDialog(
                it,
                arguments?.getString(KEY_DELIVERY_ID),
                UCOAlbertsonsScanRemainingItemsFragment::class.java.simpleName,
                true,
                {}
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNextCheckoutStep() {
        // Hands control to the checkout manager with this fragment, but only when a delivery id
        // exists.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            universalCheckoutManager.showNextCheckoutStep(it, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeCheckoutSession() {
        // Pops back to the pickup task details destination and keeps it, since inclusive is false.
        // If that destination is not on the back stack, nothing is popped.
        findNavController(this).popBackStack(R.id.navigation_pickup_task_details, false)
    }

    /**
     * Its tag makes the Try again button publish OnTryAgainTappedIntent; Cancel only dismisses.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.uco_network_error_title))
                .setMessage(getString(R.string.uco_network_error_message))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(childFragmentManager, DIALOG_TAG_NETWORK_ERROR)
        }
    }

    /**
     * The positive button label comes from the server error action string, and its tag routes that
     * tap to the call-care intent.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun showServerErrorDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.uco_server_error_title))
                .setMessage(getString(R.string.uco_server_error_message))
                .setPositiveButton(R.string.uco_server_error_action_button)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(childFragmentManager, DIALOG_TAG_SERVER_ERROR)
        }
    }


    /**
     * Unlike the two error dialogs, this one is shown with showNowSafe. Its positive tap publishes
     * OnDialogYesGotReceipt.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun showReceiptConfirmationDialog(){
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.uco_receipt_confirmation_dialog_title))
                .setMessage(getString(R.string.uco_receipt_confirmation_dialog_body))
                .setPositiveButton(R.string.uco_receipt_confirmation_positive_button)
                .setNegativeButton(R.string.uco_receipt_confirmation_negative_button)
                .create()
                .showNowSafe(childFragmentManager, DIALOG_TAG_FINALIZE_PAYMENT)

        }

    }

    @ExcludeFromJacocoGeneratedReport
    private fun launchErrorModal(title: String?, issues: Map<String, UCOAlbertsonsQrCheckoutIssue>?){
        if(title != null && issues != null){
            val tapData = TapData(title, issues)
            TAPBottomSheetDialogFragment.newInstance(tapData).show(childFragmentManager, "")
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * This key is written by getArguments and read by every method that needs the delivery id.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        /**
         * These three tags must match the show calls and the branches in onPositiveClicked, or
         * taps on those dialogs are ignored.
         */
        private const val DIALOG_TAG_SERVER_ERROR = "uco_albertsons_scan_remaining_items_server_error"
        private const val DIALOG_TAG_NETWORK_ERROR = "uco_albertsons_scan_remaining_items_network_error"
        private const val DIALOG_TAG_FINALIZE_PAYMENT = "snp_scan_remaining_items_finalize_payment"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle {
            return Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
            }
        }

    }
}
