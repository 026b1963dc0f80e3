/*
 * Hosts the QR-code scan screen as a Compose view. Taps on that screen are sent to the model as
 * intents, and each rendered state may cause navigation to the remaining-items screen or show a
 * problem bottom sheet. The delivery id comes from the arguments built by getArguments and is read
 * again at each use. When the id is absent, the init intent, navigation, analytics id and most
 * helper calls are skipped or given null. Dialog button callbacks are routed by tag to the problem
 * helper. The payment-failed okay path also publishes an intent to the model before calling the
 * helper.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.UCOAlbertsonsQrCheckoutIssue
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.shopAndPay.utils.ScreenBrightnessLifecycleObserver
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.UCOAlbertsonsQrCodeTheresAProblemHelper
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeState
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeStates.UCOAlbertsonsScanQRCodeUIState
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import java.lang.ref.WeakReference

import kotlin.reflect.KClass

class UCOAlbertsonsScanQRCodeFragment :
    MviDaggerComposeFragment<UCOAlbertsonsScanQRCodeState, UCOAlbertsonsScanQRCodeIntents, UCOAlbertsonsScanQRCodeUIState>(),
    ComposeIntentListener<UCOAlbertsonsScanQRCodeIntents>, TapListener<UCOAlbertsonsQrCheckoutIssue>,
    CookbookSimpleDialog.DialogListener {

    /**
     * Handles problem selections and dialog button taps. It is lateinit, so it must be assigned
     * before any callback runs, or access throws UninitializedPropertyAccessException.
     */
    @ExcludeFromJacocoGeneratedReport
    lateinit var ucoAlbertsonsQrCodeTheresAProblemHelper: UCOAlbertsonsQrCodeTheresAProblemHelper

    /**
     * Receives every intent this fragment publishes. The model property also returns it to the
     * base class.
     */
    @ExcludeFromJacocoGeneratedReport
    lateinit var ucoAlbertsonsScanQRCodeModel: UCOAlbertsonsScanQRCodeModel

    /**
     * Used only for the screen-view event logged in onResume.
     */
    @ExcludeFromJacocoGeneratedReport
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    /**
     * The getter builds a new default UI state on every read rather than caching one.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: UCOAlbertsonsScanQRCodeUIState get() = UCOAlbertsonsScanQRCodeUIState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: UCOAlbertsonsScanQRCodeModel get() = ucoAlbertsonsScanQRCodeModel

    /**
     * Forwards the selected issue to the helper with the context and child fragment manager.
     * Nothing happens when the fragment is detached (context is null) or the arguments hold no
     * delivery id.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: UCOAlbertsonsQrCheckoutIssue) {
        val context = context
        val fragmentManager = childFragmentManager
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        if (context != null && fragmentManager != null && deliveryId != null) {
            ucoAlbertsonsQrCodeTheresAProblemHelper.onProblemSelected(
                context = context,
                fragmentManager = fragmentManager,
                issue = issue,
                deliveryId = deliveryId
            )
        }
    }

    /**
     * The Compose screen receives this fragment as its intent listener at creation, so every
     * screen event reaches the model through this method.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: UCOAlbertsonsScanQRCodeIntents) {
        ucoAlbertsonsScanQRCodeModel.publish(intent)
    }

    /**
     * Runs the base render first, then acts on any navigation carried by the state.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOAlbertsonsScanQRCodeState) {
        super.render(state)

        // Nothing happens if navData is null, deliver() returns null, or navAction is null.
        state.navData?.deliver()?.let { navData ->
            navData.navAction?.let { navAction ->
                when (navAction) {
                    NavAction.SHOW_SCAN_ALL_REMAINING_ITEMS -> showScanAllRemainingItems()
                    NavAction.SHOW_THERES_A_PROBLEM -> {
                        val tapTitle = navData.tapDialogTitle
                        val tapIssues = navData.tapIssues

                        // Both title and issues are required. If either is null, the problem sheet
                        // is not shown and nothing is reported.
                        if (tapTitle != null && tapIssues != null) {
                            showTheresAProblem(tapTitle, tapIssues)
                        }
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showScanAllRemainingItems() {
        // Navigating while the fragment is detached or being removed is skipped. The delivery id
        // is passed on to the remaining-items screen's arguments.
        if (isAdded && !isRemoving) {
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                findNavController()
                    .safelyNavigateTo(
                        R.id.action_uco_scan_remaining_items,
                        UCOAlbertsonsScanRemainingItemsFragment.getArguments(deliveryId)
                    )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(title: String, tapIssues: Map<String, UCOAlbertsonsQrCheckoutIssue>) {
        // The sheet is hosted on childFragmentManager, the same manager that is passed to the
        // helper when an issue is selected.
        TAPBottomSheetDialogFragment
            .newInstance(TapData(title, tapIssues))
            .show(childFragmentManager, "")
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<UCOAlbertsonsScanQRCodeState> get() = UCOAlbertsonsScanQRCodeState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment in to options-menu callbacks.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = context
        // The title comes from a string resource. If the fragment has no context yet, null is
        // passed.
        setTitle(context?.getString(R.string.uco_albertsons_scan_qr_code_title))
        // Bound to the view lifecycle, so it is dropped when the view is destroyed. The activity is
        // held weakly so the observer does not keep it alive.
        viewLifecycleOwner.lifecycle.addObserver(ScreenBrightnessLifecycleObserver(WeakReference(activity)))

        // requireContext throws if the fragment is not attached. The UI state that the screen
        // observes is mutableUiState.
        return requireContext().ThemedComposeView {
            UCOAlbertsonsScanQRCodeScreen(mutableUiState, this@UCOAlbertsonsScanQRCodeFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        // Tags must match the tags the dialogs were shown with exactly. Any other tag, including
        // null, does nothing.
        if (tag == "uco_albertsons_qr_code_payment_failed") {
            val context = context
            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)

            // The helper is called only when both the context and the delivery id are present.
            if (context != null && deliveryId != null) {
                ucoAlbertsonsQrCodeTheresAProblemHelper.onAlbertsonsQrCodePaymentFailedCancelTapped(deliveryId)
            }
        } else if (tag == "uco_albertsons_qr_code_payment_failed_network_error") {
            // Handle cancel tapped
            ucoAlbertsonsQrCodeTheresAProblemHelper.onNetworkRetryCancelTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // There are three handled tags. Any other tag falls through with no action.
        when (tag) {

            "uco_albertsons_qr_code_payment_failed" -> {
                val context = context
                val fragmentManager = childFragmentManager
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                if (context != null && fragmentManager != null && deliveryId != null) {
                    // The model is told about the okay tap first, then the helper takes over,
                    // using this fragment's nav controller and fragment manager.
                    ucoAlbertsonsScanQRCodeModel.publish(UCOAlbertsonsScanQRCodeIntents.OnPaymentFailedDialogOkayTappedIntent)
                    ucoAlbertsonsQrCodeTheresAProblemHelper.onAlbertsonsQrCodePaymentFailedOkayTapped(
                        context = context,
                        fragmentManager = fragmentManager,
                        navController = findNavController(),
                        deliveryId = deliveryId,
                        fragment = this
                    )
                }
            }

            "uco_albertsons_qr_code_payment_failed_server_error" -> {

                // Handle got it tapped server error
                ucoAlbertsonsQrCodeTheresAProblemHelper.onServerErrorGotIt(navController = findNavController())
            }

            "uco_albertsons_qr_code_payment_failed_network_error" -> {

                // Handle try again
                val context = context
                val fragmentManager = childFragmentManager
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                // Try again is ignored if the fragment is detached or has no delivery id.
                if (context != null && fragmentManager != null && deliveryId != null) {
                    ucoAlbertsonsQrCodeTheresAProblemHelper.onNetworkRetryTryAgainTapped(
                        context = context,
                        fragmentManager = fragmentManager,
                        fragment = this,
                        navController = findNavController(),
                        deliveryId = deliveryId
                    )
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen logs again. The id may be null if no
        // arguments were set.
        ucoAnalyticsHelper.logUCOAlbertsonsQRPaymentScanQrCodeScreenView(deliveryId = arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Published on each view creation, so a recreated view sends InitIntent again. Without a
        // delivery id, no init intent is sent.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            ucoAlbertsonsScanQRCodeModel.publish(UCOAlbertsonsScanQRCodeIntents.InitIntent(deliveryId))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * The single key shared by getArguments and every argument read in this fragment.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle {
            return bundleOf(
                KEY_DELIVERY_ID to deliveryId
            )
        }
    }
}
