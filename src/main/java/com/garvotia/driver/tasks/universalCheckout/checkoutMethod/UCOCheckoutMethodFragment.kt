/*
 * Runs the checkout method screen for a single delivery, whose id comes from the arguments Bundle
 * that getArguments builds. The Compose screen renders mutableUiState, and the fragment sends
 * intents to the injected model: an init intent when the view is created, and try again or call
 * care when an error dialog's positive button is pressed. render reacts to the navigation action
 * in each new state by moving to the next checkout step, popping back to pickup task details,
 * opening the call-care dialog or showing one of two error dialogs. Dialog presses come back
 * through onPositiveClicked and are told apart by the tag each dialog was shown with.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject
import kotlin.reflect.KClass

class UCOCheckoutMethodFragment : MviDaggerComposeFragment<
        UCOCheckoutMethodStates.UCOCheckoutMethodState,
        UCOCheckoutMethodIntents,
        UCOCheckoutMethodStates.UCOCheckoutMethodUiState
        >(), CookbookSimpleDialog.DialogListener {
    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * Every read of the delivery id uses this key, and each read returns null rather than
         * failing when the arguments or the key are absent.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        /**
         * Each error dialog is shown under its own tag, and onPositiveClicked compares against
         * these tags to choose which intent a positive press sends.
         */
        private const val DIALOG_TAG_NETWORK_ERROR = "uco_checkout_method_network_error"

        private const val DIALOG_TAG_SERVER_ERROR = "uco_checkout_method_server_error"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle {
            return Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
            }
        }
    }

    @Inject
    lateinit var ucoCheckoutMethodModel: UCOCheckoutMethodModel

    @Inject
    lateinit var universalCheckoutManager: UniversalCheckoutManager

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    override val stateType: KClass<UCOCheckoutMethodStates.UCOCheckoutMethodState>
        @ExcludeFromJacocoGeneratedReport
        get() = UCOCheckoutMethodStates.UCOCheckoutMethodState::class

    // A new default UI state object is built on every read of this property.
    override val initialUiState
        @ExcludeFromJacocoGeneratedReport
        get() = UCOCheckoutMethodStates.UCOCheckoutMethodUiState()

    // The base class works through the injected model, so it is usable only after injection has
    // run.
    override val model
        @ExcludeFromJacocoGeneratedReport
        get() = ucoCheckoutMethodModel

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the fragment has no context, the string is not looked up and a null title is passed.
        setTitle(context?.getString(R.string.uco_checkout_method_title))
        return requireContext().ThemedComposeView {
            UCOCheckoutMethodScreen(
                mutableUiState,
                this@UCOCheckoutMethodFragment,
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs another view; the delivery id
        // may be null.
        ucoAnalyticsHelper.logCheckouMethodScreenView(
            deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // InitIntent is published only when a delivery id is present, and it is published again
        // each time the view is recreated.
        arguments?.getString(KEY_DELIVERY_ID)
            ?.let {
                model.publish(UCOCheckoutMethodIntents.InitIntent(it))
            }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOCheckoutMethodStates.UCOCheckoutMethodState) {
        super.render(state)
        // The when covers every NavAction value plus null; nothing happens when navAction or the
        // value returned by deliver() is null.
        when (state.navAction?.deliver()) {
            UCOCheckoutMethodStates.NavAction.SHOW_NEXT_CHECKOUT_STEP -> showNextCheckoutStep()
            UCOCheckoutMethodStates.NavAction.CLOSE_CHECKOUT_SESSION -> closeCheckoutSession()
            UCOCheckoutMethodStates.NavAction.CALL_CARE -> callCare()
            UCOCheckoutMethodStates.NavAction.SHOW_NETWORK_ERROR -> showNetworkErrorDialog()
            UCOCheckoutMethodStates.NavAction.SHOW_SERVER_ERROR -> showServerErrorDialog()
            null -> Unit
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(dialogOptionArgs: Bundle?, tag: String?) {
        // Only the two known tags trigger intents; presses from any other dialog are ignored, and
        // negative presses never reach this method.
        if (tag == DIALOG_TAG_NETWORK_ERROR) {
            model.publish(UCOCheckoutMethodIntents.OnTryAgainTappedIntent)
        } else if (tag == DIALOG_TAG_SERVER_ERROR) {
            model.publish(UCOCheckoutMethodIntents.OnCallCareTappedIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeCheckoutSession() {
        // Passing false keeps the pickup task details destination on the stack and removes only
        // the screens above it.
        findNavController().popBackStack(
            R.id.navigation_pickup_task_details,
            false
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // Nothing is shown if the fragment is not attached to an activity; the completion callback
        // does nothing.
        activity?.let {
            callCareHelper.showCallDeliverySupportDialog(
                it,
                arguments?.getString(KEY_DELIVERY_ID),
                "UCOCheckoutMethodFragment",
                true,
            ) {
                // do nothing
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorDialog() {
        // Without a context no dialog appears; the tag on the child fragment manager is what
        // routes a Try again press to OnTryAgainTappedIntent.
        context?.let { ctx ->
            CookbookSimpleDialog.Builder(ctx)
                .setTitle(getString(R.string.uco_network_error_title))
                .setMessage(getString(R.string.uco_network_error_message))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(
                    childFragmentManager,
                    DIALOG_TAG_NETWORK_ERROR
                )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNextCheckoutStep() {
        // Without a delivery id there is nothing to pass on, so no navigation happens.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            universalCheckoutManager.showNextCheckoutStep(
                it,
                this,
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showServerErrorDialog() {
        // A positive press on this dialog publishes OnCallCareTappedIntent, which leads back
        // through render to callCare.
        context?.let { ctx ->
            CookbookSimpleDialog.Builder(ctx)
                .setTitle(getString(R.string.uco_server_error_title))
                .setMessage(getString(R.string.uco_server_error_message))
                .setPositiveButton(R.string.uco_server_error_action_button)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(
                    childFragmentManager,
                    DIALOG_TAG_SERVER_ERROR
                )
        }
    }
}
