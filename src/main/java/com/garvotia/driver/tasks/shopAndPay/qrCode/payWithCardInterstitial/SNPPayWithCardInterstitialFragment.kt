/*
 * Hosts the pay-with-card interstitial screen as an MVI fragment. Once the view exists it reads
 * the delivery id, merchant id and origin from its arguments and publishes an InitIntent to the
 * model. From then on, taps in the Compose screen, dialog positive buttons and chosen problems all
 * reach the model as intents. The model's state comes back through render, where a pending nav
 * event's NavAction becomes a dialog, a bottom sheet or a navigation. Each dialog is shown under a
 * tag, and onPositiveClicked matches that tag to decide which intent the button sends.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPMarqetaCheckoutIssue
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber.SNPLoyaltyNumberFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialIntents.InitIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialIntents.OnFinalizePaymentContinueIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialIntents.OnGotItTappedIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialIntents.OnProblemSelectedIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialIntents.OnReassignIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialState
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialStates.SNPPayWithCardInterstitialUiState
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class SNPPayWithCardInterstitialFragment : MviDaggerComposeFragment<
        SNPPayWithCardInterstitialState,
        SNPPayWithCardInterstitialIntents,
        SNPPayWithCardInterstitialUiState>(),
    ComposeIntentListener<SNPPayWithCardInterstitialIntents>, CookbookSimpleDialog.DialogListener,
    TapListener<SNPMarqetaCheckoutIssue> {

    /**
     * Declared lateinit, so it must be assigned before onViewCreated, onPositiveClicked or any
     * publishIntent runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var snpPayWithCardInterstitialModel: SNPPayWithCardInterstitialModel

    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    lateinit var snpQrCodeTheresAProblemHelper: SNPQrCodeTheresAProblemHelper

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPPayWithCardInterstitialState> get() = SNPPayWithCardInterstitialState::class
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: SNPPayWithCardInterstitialUiState get() = SNPPayWithCardInterstitialUiState()
    /**
     * Returns the same lateinit instance the fragment publishes to, so the base class and this
     * fragment share one model.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPPayWithCardInterstitialModel get() = snpPayWithCardInterstitialModel

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(context?.getString(R.string.snp_pay_with_card_title))
        // Passes this fragment as the screen's intent listener, so events raised inside the
        // Compose screen arrive through publishIntent.
        return requireContext().ThemedComposeView { SNPPayWithCardInterstitialScreen(mutableUiState, this) }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Dispatches on the tag the dialog was shown with; a null or unknown tag does nothing.
        // Both the reassign dialog and the reassign-error dialog publish OnReassignIntent, so "try
        // again" on the error repeats the same reassign request.
        when (tag) {
            DIALOG_TAG_REASSIGN -> {
                snpPayWithCardInterstitialModel.publish(OnReassignIntent)
            }
            DIALOG_TAG_GET_ASSISTANCE -> {
                snpPayWithCardInterstitialModel.publish(OnGotItTappedIntent)
            }
            DIALOG_TAG_FINALIZE_PAYMENT -> {
                snpPayWithCardInterstitialModel.publish(OnFinalizePaymentContinueIntent)
            }
            DIALOG_REASSIGN_ERROR -> {
                snpPayWithCardInterstitialModel.publish(OnReassignIntent)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: SNPMarqetaCheckoutIssue) {
        // Wraps the chosen issue in an intent instead of acting on it here, leaving the follow-up
        // to the model.
        snpPayWithCardInterstitialModel.publish(OnProblemSelectedIntent(issue))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPPayWithCardInterstitialIntents) {
        snpPayWithCardInterstitialModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPPayWithCardInterstitialState) {
        super.render(state)
        // Nothing beyond the base render happens unless navData is present and deliver() returns a
        // value. With no pending nav event, a state change only refreshes the UI.
        val navData = state.navData?.deliver() ?: return
        val navAction = navData.navAction ?: return
        when (navAction) {
            NavAction.SHOW_FINALIZE_PAYMENT_DIALOG -> {
                showFinalizePaymentDialog()
            }
            NavAction.SHOW_GET_ASSISTANCE_DIALOG -> {
                showGetAssistanceDialog()
            }
            NavAction.SHOW_LOYALTY_NUMBER_SCREEN -> {
                showLoyaltyNumberScreen()
            }
            NavAction.SHOW_REASSIGN_DIALOG -> {
                showReassignDialog()
            }
            NavAction.SHOW_REASSIGN_ERROR -> {
                showReassignError()
            }
            NavAction.SHOW_THERES_A_PROBLEM -> {
                val tapDialogTitle = navData.tapDialogTitle
                val tapIssues = navData.tapIssues
                // The problem sheet needs both a title and an issue map. If either is null the
                // action is dropped without showing anything.
                if (tapDialogTitle != null && tapIssues != null) {
                    showTheresAProblem(tapDialogTitle, tapIssues)
                }
            }
            NavAction.SHOW_UPLOAD_RECEIPT -> {
                showUploadReceipt()
            }
            NavAction.NAVIGATE_HOME -> {
                goToTasksList()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showGetAssistanceDialog() {
        // A detached fragment has no context, so the dialog is skipped. The context and child
        // fragment manager are handed to the helper wrapped in WeakReference, so the helper holds
        // them only weakly.
        val context: Context = this.context ?: return
        val fragmentManager: FragmentManager = this.childFragmentManager
        snpQrCodeTheresAProblemHelper.showGetAssistanceFromACashierDialog(WeakReference(context), WeakReference(fragmentManager), DIALOG_TAG_GET_ASSISTANCE)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showFinalizePaymentDialog() {
        val context: Context = this.context ?: return
        val fragmentManager: FragmentManager = this.childFragmentManager
        // Uses DIALOG_TAG_FINALIZE_PAYMENT so the positive button later resolves to
        // OnFinalizePaymentContinueIntent in onPositiveClicked.
        snpQrCodeTheresAProblemHelper.showFinalizePaymentDialog(WeakReference(context), WeakReference(fragmentManager), DIALOG_TAG_FINALIZE_PAYMENT)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(title: String, tapIssues: Map<String, SNPMarqetaCheckoutIssue>) {
        val tapData = TapData(
          title = title,
          tapIssues = tapIssues,
        )
        val tapDialog = TAPBottomSheetDialogFragment.newInstance(tapData)
        // Shown with an empty tag, so none of the tag cases in onPositiveClicked ever match this
        // sheet.
        tapDialog.show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showUploadReceipt() {
        // findNavController needs a fragment that is still attached; the guard skips navigation
        // while the fragment is unattached or being removed.
        if (!isAdded || isRemoving) return
        // Without a delivery id in the arguments, no navigation happens.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            val bundle = SNPUploadReceiptFragment.getArguments(deliveryId = it)
            findNavController().safelyNavigateTo(R.id.action_snp_upload_receipt, bundle)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showLoyaltyNumberScreen() {
        if (!isAdded || isRemoving) return
        val orderDeliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
        // The loyalty screen needs both ids. If either argument is missing the action is ignored.
        if (orderDeliveryId != null && orderMerchantId != null) {
            val bundle = SNPLoyaltyNumberFragment.getArguments(
                orderDeliveryId,
                orderMerchantId
            )
            findNavController().safelyNavigateTo(R.id.action_snp_loyalty_number, bundle)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignDialog() {
        // Returns early when not added, because getString and childFragmentManager require an
        // attached fragment.
        if (!isAdded) return
        val context = context ?: return
        val dialog = CookbookSimpleDialog.Builder(context)
            .setTitle(getString(R.string.snp_upload_receipt_reassign_dialog_title))
            .setMessage(getString(R.string.snp_upload_receipt_reassign_dialog_body))
            .setPositiveButton(R.string.snp_upload_receipt_dialog_button_yes_reassign)
            .setNegativeButton(R.string.snp_upload_receipt_dialog_button_never_mind)
            .create()
        // The tag is what onPositiveClicked matches to send OnReassignIntent when "yes, reassign"
        // is tapped.
        dialog.show(childFragmentManager, DIALOG_TAG_REASSIGN)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignError() {
        if (!isAdded) return
        val context = context ?: return
        val dialog = CookbookSimpleDialog.Builder(context)
            .setTitle(getString(R.string.snp_upload_receipt_reassign_error_title))
            .setMessage(getString(R.string.snp_upload_receipt_reassign_error_body))
            .setPositiveButton(R.string.try_again)
            .setNegativeButton(R.string.cancel)
            .create()
        // Shown under DIALOG_REASSIGN_ERROR, so "try again" publishes OnReassignIntent again
        // through onPositiveClicked.
        dialog.showSafe(childFragmentManager, DIALOG_REASSIGN_ERROR)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        if (!isAdded || isRemoving) return
        // Goes to the global home destination rather than a local action, so it does not depend on
        // where this screen sits in the graph.
        findNavController().safelyNavigateTo(R.id.global_nav_home)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logs on every resume, not just the first, including returns from dialogs or the back
        // stack. Either id is passed as null when missing from the arguments.
        snpAnalyticsHelper.logPayWithCardScreenview(arguments?.getString(KEY_DELIVERY_ID), arguments?.getString(KEY_ORDER_MERCHANT_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These reads use the same keys that getArguments writes, so the bundle has to come from
        // getArguments for the values to be found.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val merchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
        val origin = arguments?.getString(KEY_PAY_WITH_CARD_ORIGIN)
        // The model gets InitIntent only when all three arguments are present; otherwise it is
        // never initialised from here. The origin goes through as the enum's name string, for
        // example "SHOPPING_LIST".
        if (deliveryId != null && merchantId != null && origin != null) {
            snpPayWithCardInterstitialModel.publish(InitIntent(deliveryId, merchantId, origin))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * Argument keys shared between getArguments and the readers above; renaming one side alone
         * leaves the readers with null.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"
        private const val KEY_PAY_WITH_CARD_ORIGIN = "pay_with_card_origin"
        /**
         * Dialog tags; each one must match a branch in onPositiveClicked for the positive button
         * to do anything.
         */
        private const val DIALOG_TAG_REASSIGN = "snp_pay_with_card_reassign"
        private const val DIALOG_TAG_GET_ASSISTANCE = "snp_pay_with_card_get_assistance"
        private const val DIALOG_TAG_FINALIZE_PAYMENT = "snp_pay_with_card_finalize_payment"
        private const val DIALOG_REASSIGN_ERROR = "snp_pay_with_card_reassign_error"

        /**
         * Builds the argument bundle this fragment reads. The origin is stored as origin.name, so
         * PayWithCardOrigin.LOYALTY_NUMBER is saved as the string "LOYALTY_NUMBER".
         */
        @ExcludeFromJacocoGeneratedReport fun getArguments(deliveryId: String, orderMerchantId: String, origin: PayWithCardOrigin): Bundle {
            return Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
                putString(KEY_PAY_WITH_CARD_ORIGIN, origin.name)
            }
        }

        /**
         * Origins a caller can pass; renaming a constant changes the string stored in the bundle
         * and later sent in InitIntent.
         */
        enum class PayWithCardOrigin {
            PICKUP_TASK_DETAILS,
            SHOPPING_LIST,
            SHOPPING_LIST_ALBERTSONS,
            LOYALTY_NUMBER
        }
    }
}
