/*
 * Hosts the loyalty number screen in Compose and connects it to an MVI model. Screen events,
 * dialog confirmations and problem picks are published to the model as intents. Each rendered
 * state may carry navigation data, which this fragment turns into a dialog, a bottom sheet or a
 * navigation. The delivery_id and order_merchant_id arguments written by getArguments are read
 * three times: to start the model, to log the screenview, and to open pay-with-card. Both lateinit
 * fields must be set before onViewCreated and onResume run, or those callbacks throw
 * UninitializedPropertyAccessException.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.SNPMarqetaCheckoutIssue
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialFragment
import com.garvotia.driver.tasks.shopAndPay.utils.ScreenBrightnessLifecycleObserver
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.view.ComposeIntentListener
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class SNPLoyaltyNumberFragment : MviDaggerComposeFragment<SNPLoyaltyNumberStates.SNPLoyaltyNumberState, SNPLoyaltyNumberIntents, SNPLoyaltyNumberStates.SNPLoyaltyNumberUiState>(), ComposeIntentListener<SNPLoyaltyNumberIntents>, TapListener<SNPMarqetaCheckoutIssue>, CookbookSimpleDialog.DialogListener {
    /**
     * Used only in onResume; it must be assigned before the first resume.
     */
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    /**
     * The base class reads this through the model getter, and this fragment publishes every intent
     * to it directly.
     */
    lateinit var snpLoyaltyNumberModel: SNPLoyaltyNumberModel
    override val model: SNPLoyaltyNumberModel
        @ExcludeFromJacocoGeneratedReport
        get() = snpLoyaltyNumberModel

    /**
     * Gives the base class the concrete state class it renders.
     */
    override val stateType: KClass<SNPLoyaltyNumberStates.SNPLoyaltyNumberState>
        @ExcludeFromJacocoGeneratedReport
        get() = SNPLoyaltyNumberStates.SNPLoyaltyNumberState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        setTitle(context?.getString(R.string.snp_self_checkout_scan_qr_code_title))
        // The observer is tied to the view lifecycle, not the fragment's, so it follows each view
        // creation and destruction. It holds the activity only through a WeakReference, so it does
        // not keep the activity reachable.
        viewLifecycleOwner.lifecycle.addObserver(
            ScreenBrightnessLifecycleObserver(
                WeakReference(activity)
            )
        )
        return requireContext().ThemedComposeView {
            // The screen gets the base class's mutableUiState and this fragment as its intent
            // listener, so screen events arrive in publishIntent.
            SNPLoyaltyNumberScreen(mutableUiState, this)
        }
    }

    override val initialUiState: SNPLoyaltyNumberStates.SNPLoyaltyNumberUiState
        @ExcludeFromJacocoGeneratedReport
        get() = SNPLoyaltyNumberStates.SNPLoyaltyNumberUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun render(snpLoyaltyNumberState: SNPLoyaltyNumberStates.SNPLoyaltyNumberState) {
        // The base class handles the state first, then this method reacts to any navigation
        // payload.
        super.render(snpLoyaltyNumberState)
        val deliver: MviMessage<SNPLoyaltyNumberStates.NavData>? = snpLoyaltyNumberState.navData
        if (deliver != null) {
            // If deliver() returns null, render makes no navigation change for this state.
            val `data`: SNPLoyaltyNumberStates.NavData? = deliver.deliver()
            if (`data` != null) {
                `data`.navAction?.let { navAction ->
                    when (navAction) {
                        SNPLoyaltyNumberStates.NavAction.SHOW_PAY_WITH_CARD -> showPayWithCard()
                        SNPLoyaltyNumberStates.NavAction.SHOW_THERES_A_PROBLEM -> {
                            val tapDialogTitle = `data`.tapDialogTitle
                            val tapIssues = `data`.tapIssues
                            // The problem sheet needs both a title and an issue map; if either is
                            // null, nothing is shown.
                            if (tapDialogTitle != null && tapIssues != null) {
                                showTheresAProblem(tapDialogTitle, tapIssues)
                            }
                        }
                        SNPLoyaltyNumberStates.NavAction.SHOW_REASSIGN_DIALOG -> showReassignDialog()
                        SNPLoyaltyNumberStates.NavAction.NAVIGATE_HOME -> goToTasksList()
                        SNPLoyaltyNumberStates.NavAction.SHOW_REASSIGN_ERROR -> showReassignError()
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        // findNavController needs a fragment that is attached to a navigation host. This check
        // skips the call once the fragment is detached or being removed.
        if (isAdded && !isRemoving) {
            findNavController().safelyNavigateTo(R.id.global_nav_home)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignDialog() {
        // getString throws if the fragment is not attached, so the dialog is built only while
        // isAdded is true.
        if (isAdded) {
            val context = getContext()
            if (context != null) {
                val create: CookbookSimpleDialog =
                    CookbookSimpleDialog.Builder(context)
                        .setTitle(getString(R.string.snp_upload_receipt_reassign_dialog_title))
                        .setMessage(getString(R.string.snp_upload_receipt_reassign_dialog_body))
                        .setPositiveButton(R.string.snp_upload_receipt_dialog_button_yes_reassign)
                        .setNegativeButton(R.string.snp_upload_receipt_dialog_button_never_mind)
                        .create()
                // onPositiveClicked matches this tag to publish OnReassignIntent when the driver
                // confirms.
                create.show(childFragmentManager, "snp_loyalty_number_reassign")
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignError() {
        if (isAdded) {
            val context = getContext()
            if (context != null) {
                val create: CookbookSimpleDialog =
                    CookbookSimpleDialog.Builder(context)
                        .setTitle(getString(R.string.snp_upload_receipt_reassign_error_title))
                        .setMessage(getString(R.string.snp_upload_receipt_reassign_error_body))
                        .setPositiveButton(R.string.try_again)
                        .setNegativeButton(R.string.cancel)
                        .create()
                // Positive here means try again; onPositiveClicked matches this tag and publishes
                // the same reassign intent again.
                create.showSafe(childFragmentManager, "snp_loyalty_number_reassign_error")
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showPayWithCard() {
        // Navigation happens only when both ids are present in the arguments; otherwise the call
        // does nothing.
        val deliveryId: String? = arguments?.getString("delivery_id")
        val orderMerchantId: String? = arguments?.getString("order_merchant_id")
        if (deliveryId != null && orderMerchantId != null) {
            val navArguments = SNPPayWithCardInterstitialFragment
                .getArguments(
                    deliveryId,
                    orderMerchantId,
                    SNPPayWithCardInterstitialFragment.Companion.PayWithCardOrigin.LOYALTY_NUMBER
                )
            safelyNavigateTo(
                R.id.action_shop_and_pay_head_to_driver_card_checkout,
                navArguments
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(
        title: String,
        tapIssues: Map<String, SNPMarqetaCheckoutIssue>
    ) {
        // The sheet is added to the child fragment manager, so it is scoped to this fragment. This
        // fragment implements TapListener, and onTheresAProblemActionClicked turns a chosen issue
        // into an intent.
        TAPBottomSheetDialogFragment.newInstance(TapData(title, tapIssues))
            .show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Only these two tags publish anything; any other tag is ignored. So both the reassign
        // confirmation and the retry after a reassign error send OnReassignIntent.
        if (tag == "snp_loyalty_number_reassign") {
            snpLoyaltyNumberModel.publish(SNPLoyaltyNumberIntents.OnReassignIntent)
        } else if (tag == "snp_loyalty_number_reassign_error") {
            snpLoyaltyNumberModel.publish(SNPLoyaltyNumberIntents.OnReassignIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this screen logs another screenview. A
        // missing argument is passed on as null.
        snpAnalyticsHelper.logLoyaltyNumberScreenview(
            arguments?.getString("delivery_id"),
            arguments?.getString("order_merchant_id")
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val deliveryId: String? = arguments?.getString("delivery_id")
        val orderMerchantId: String? = arguments?.getString("order_merchant_id")

        // For example, arguments built by getArguments("d1", "m1") publish InitIntent("d1", "m1").
        // If either id is missing, no init intent is sent.
        if (deliveryId != null && orderMerchantId != null) {
            snpLoyaltyNumberModel.publish(
                SNPLoyaltyNumberIntents.InitIntent(
                    deliveryId,
                    orderMerchantId
                )
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(snpLoyaltyNumberIntents: SNPLoyaltyNumberIntents) {
        // Events from the Compose screen are forwarded to the model unchanged.
        snpLoyaltyNumberModel.publish(snpLoyaltyNumberIntents)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(snpMarqetaCheckoutIssue: SNPMarqetaCheckoutIssue) {
        // Wraps the issue the driver picked in the problem sheet, so the model decides what
        // happens next.
        snpLoyaltyNumberModel.publish(
            SNPLoyaltyNumberIntents.OnProblemSelectedIntent(
                snpMarqetaCheckoutIssue
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        private const val DIALOG_REASSIGN_ERROR = "snp_loyalty_number_reassign_error"
        private const val DIALOG_TAG_REASSIGN = "snp_loyalty_number_reassign"
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String): Bundle {
            val bundle: Bundle = Bundle()
            bundle.putString(KEY_DELIVERY_ID, deliveryId)
            bundle.putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
            return bundle
        }
    }
}
