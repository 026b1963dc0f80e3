/*
 * Hosts a Compose screen backed by an MVI model. The screen and the error dialogs send their
 * intents to the injected model, and render reacts to the navigation action carried in each state.
 * Once the view exists, an init intent carrying the delivery id from the arguments is published;
 * with no id, no init is sent. Render maps each delivered action to one of five steps: the next
 * checkout step, popping back to pickup task details, calling care, or showing a network or server
 * error dialog. Positive taps in those dialogs go back to the model as retry or call-care intents,
 * so the model decides what happens next.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerStates.UCOAlbertsonsEducationUseHandScannerUiState
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerStates.UseHandScannerState
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Acts both as the intent listener handed to the Compose screen and as the listener whose
 * onPositiveClicked receives dialog button taps by tag.
 */
class UCOAlbertsonsEducationUseHandScannerFragment :
    MviDaggerComposeFragment<UseHandScannerState, UCOAlbertsonsEducationUseHandScannerIntents, UCOAlbertsonsEducationUseHandScannerUiState>(),
    ComposeIntentListener<UCOAlbertsonsEducationUseHandScannerIntents>,
    CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var ucoAlbertsonsEducationUseHandScannerModel: UCOAlbertsonsEducationUseHandScannerModel

    @Inject
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    @Inject
    lateinit var universalCheckoutManager: UniversalCheckoutManager

    /**
     * Builds a new default UI state on every read instead of caching one.
     */
    override val initialUiState: UCOAlbertsonsEducationUseHandScannerUiState
        @ExcludeFromJacocoGeneratedReport
        get() = UCOAlbertsonsEducationUseHandScannerUiState()

    /**
     * Returns the injected instance, so it is only usable after injection has run.
     */
    override val model: UCOAlbertsonsEducationUseHandScannerModel
        @ExcludeFromJacocoGeneratedReport
        get() = ucoAlbertsonsEducationUseHandScannerModel

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: UCOAlbertsonsEducationUseHandScannerIntents) {
        ucoAlbertsonsEducationUseHandScannerModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UseHandScannerState) {
        super.render(state)
        // deliver() may return null, and then nothing is navigated. Each non-null action is
        // handled by exactly one branch of the when.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.SHOW_NEXT_CHECKOUT_STEP -> showNextCheckoutStep()
                NavAction.CLOSE_CHECKOUT_SESSION -> closeCheckoutSession()
                NavAction.CALL_CARE -> callCare()
                NavAction.SHOW_NETWORK_ERROR -> showNetworkErrorDialog()
                NavAction.SHOW_SERVER_ERROR -> showServerErrorDialog()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNextCheckoutStep() {
        // With no delivery id in the arguments this does nothing, and the checkout manager is
        // never asked for a next step.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            universalCheckoutManager.showNextCheckoutStep(deliveryId, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeCheckoutSession() {
        // Passing false keeps pickup task details on the back stack and removes only the
        // destinations above it.
        findNavController().popBackStack(R.id.navigation_pickup_task_details, false)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showServerErrorDialog() {
        // When the fragment is detached, context is null and no dialog is shown.
        context?.let {
            // This tag makes onPositiveClicked turn the positive button into
            // OnCallCareTappedIntent rather than calling care directly.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.uco_server_error_title))
                .setMessage(getString(R.string.uco_server_error_message))
                .setPositiveButton(R.string.uco_server_error_action_button)
                .setNegativeButton(R.string.cancel)
                .create().show(childFragmentManager, DIALOG_TAG_SERVER_ERROR)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorDialog() {
        context?.let {
            // With this tag, a tap on try again is sent back as OnTryAgainTappedIntent, so the
            // model repeats its work.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.uco_network_error_title))
                .setMessage(getString(R.string.uco_network_error_message))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel).create()
                .show(childFragmentManager, DIALOG_TAG_NETWORK_ERROR)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // Unlike the other paths, a missing delivery id is passed on as null here instead of
        // skipping the call. The completion callback is empty.
        activity?.let { activity ->
            callCareHelper.showCallDeliverySupportDialog(
                activity,
                arguments?.getString(KEY_DELIVERY_ID),
                "UCOCheckoutMethodFragment",
                true
            ) {}
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<UseHandScannerState> get() = UseHandScannerState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on options menu callbacks for this fragment.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the view is returned. If context is null, the title passed is null.
        setTitle(
            context?.getString(R.string.uco_use_hand_scanner_title)
        )
        // The screen receives this fragment, so its events reach publishIntent.
        return requireContext().ThemedComposeView {
            UCOAlbertsonsEducationUseHandScannerScreen(this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another view. The delivery id
        // may be null here.
        ucoAnalyticsHelper.logUCOAlbertsonsEducationUseHandScannerScreenView(
            arguments?.getString(
                KEY_DELIVERY_ID
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init is sent only when a delivery id is present. The model receives no delivery id any
        // other way in this file.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            ucoAlbertsonsEducationUseHandScannerModel.publish(UCOAlbertsonsEducationUseHandScannerIntents.InitIntent(it))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Tags other than the two error dialogs are ignored.
        when (tag) {
            DIALOG_TAG_NETWORK_ERROR ->
                ucoAlbertsonsEducationUseHandScannerModel.publish(
                    UCOAlbertsonsEducationUseHandScannerIntents.OnTryAgainTappedIntent
                )
            DIALOG_TAG_SERVER_ERROR ->
                ucoAlbertsonsEducationUseHandScannerModel.publish(
                    UCOAlbertsonsEducationUseHandScannerIntents.OnCallCareTappedIntent
                )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * The same key is written by getArguments and read by every lookup in this fragment.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val DIALOG_TAG_NETWORK_ERROR =
            "uco_albertsons_education_use_hand_scanner_network_error"
        private const val DIALOG_TAG_SERVER_ERROR =
            "uco_albertsons_education_use_hand_scanner_server_error"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle {
            return bundleOf(KEY_DELIVERY_ID to deliveryId)
        }
    }
}
