/*
 * Shows the tax-exempt step of the checkout flow as a Compose screen and drives it through an MVI
 * model. Once the view exists it publishes an init intent carrying the delivery id from the
 * fragment arguments. The model answers with states, and render turns each delivered nav action
 * into one of five outcomes: next checkout step, close the session, call care, or one of two error
 * dialogs. The positive button on those dialogs comes back as a retry or call-care intent to the
 * model, chosen by dialog tag. The delivery id that init, analytics, call care and the next step
 * all read comes from getArguments.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt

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
import com.garvotia.driver.tasks.shopAndPay.utils.ScreenBrightnessLifecycleObserver
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptIntents.InitIntent
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptIntents.OnCallCareTappedIntent
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptIntents.OnTryAgainTappedIntent
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.NavAction.CALL_CARE
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.NavAction.CLOSE_CHECKOUT_SESSION
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.NavAction.SHOW_NETWORK_ERROR
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.NavAction.SHOW_NEXT_CHECKOUT_STEP
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.NavAction.SHOW_SERVER_ERROR
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.UCOTaxExemptState
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptStates.UCOTaxExemptUiState
import com.garvotia.localbookbook.ThemedComposeView

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Also serves as the listener for the error dialogs it shows on its child fragment manager, so
 * their button clicks arrive in onPositiveClicked.
 */
class UCOTaxExemptFragment : MviDaggerComposeFragment<UCOTaxExemptState, UCOTaxExemptIntents, UCOTaxExemptUiState>(), CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var ucoTaxExemptModel: UCOTaxExemptModel

    @Inject
    lateinit var universalCheckoutManager: UniversalCheckoutManager

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    /**
     * Hands the injected model to the base class, so injection must finish before the base class
     * first reads model.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model: UCOTaxExemptModel
        get() = ucoTaxExemptModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<UCOTaxExemptState>
        get() = UCOTaxExemptState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: UCOTaxExemptUiState
        get() = UCOTaxExemptUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOTaxExemptState) {
        super.render(state)
        // Acts only when navAction is set and deliver() returns a value; otherwise the render
        // changes nothing but the UI state handled in super.
        state.navAction?.deliver()?.let {
            when (it) {
                SHOW_NEXT_CHECKOUT_STEP -> showNextCheckoutStep()
                CLOSE_CHECKOUT_SESSION -> closeCheckoutSession()
                CALL_CARE -> callCare()
                SHOW_NETWORK_ERROR -> showNetworkErrorDialog()
                SHOW_SERVER_ERROR -> showServerErrorDialog()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(context?.getString(R.string.uco_tax_exempt_title))

        // The WeakReference keeps this observer from holding the activity strongly for the
        // view's lifetime.
        viewLifecycleOwner.lifecycle.addObserver(ScreenBrightnessLifecycleObserver(WeakReference(activity)))

        // The screen reads the base class's mutableUiState and reports user actions back through
        // this fragment as its listener.
        return requireContext().ThemedComposeView {
            UCOTaxExemptScreen(uiState = mutableUiState, listener = this@UCOTaxExemptFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from the dialogs or call flow, and
        // passes a null id if the arguments lack one.
        ucoAnalyticsHelper.logTaxExemptScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no delivery id in the arguments no InitIntent is published, so the model is never
        // started for this screen.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            ucoTaxExemptModel.publish(InitIntent(deliveryId))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Maps dialog buttons to intents by tag: try again on the network dialog retries, and the
        // action button on the server dialog asks to call care. A null or unknown tag does
        // nothing, and negative clicks are not handled here.
        tag?.let {
            when (it) {
                DIALOG_TAG_NETWORK_ERROR -> ucoTaxExemptModel.publish(OnTryAgainTappedIntent)
                DIALOG_TAG_SERVER_ERROR -> ucoTaxExemptModel.publish(OnCallCareTappedIntent)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // Skipped silently when the fragment has no activity; the completion callback is empty, so
        // nothing happens here after the support dialog.
        activity?.let { fragmentActivity ->
            callCareHelper.showCallDeliverySupportDialog(
                fragmentActivity,
                arguments?.getString(KEY_DELIVERY_ID),
                "UCOTaxExemptFragment",
                true
            ) {}
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeCheckoutSession() {
        val navController = findNavController()
        // Pops back to the pickup task details destination while keeping it (false), which removes
        // this screen and everything above that destination.
        navController.popBackStack(R.id.navigation_pickup_task_details, false)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorDialog() {
        // With no context no dialog is shown, so the error goes unreported and no retry can be
        // tapped.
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

    @ExcludeFromJacocoGeneratedReport
    private fun showNextCheckoutStep() {
        // Without a delivery id the flow cannot advance past this step.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            universalCheckoutManager.showNextCheckoutStep(it, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val DIALOG_TAG_NETWORK_ERROR = "uco_tax_exempt_network_error"
        private const val DIALOG_TAG_SERVER_ERROR = "uco_tax_exempt_server_error"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle = bundleOf(KEY_DELIVERY_ID to deliveryId)
    }
}
