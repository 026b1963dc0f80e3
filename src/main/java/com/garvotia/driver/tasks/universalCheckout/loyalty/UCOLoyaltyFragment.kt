/*
 * Shows the loyalty step of checkout as a Compose screen and turns the model's state into
 * navigation and dialogs. The delivery id arrives in the arguments bundle built by getArguments.
 * onViewCreated sends it to the model as an InitIntent, and onResume logs a screen view with it.
 * Each render reads the state's navAction and, when deliver() yields a value, runs the matching
 * action: the next checkout step, closing the session, calling care, or one of two error dialogs.
 * Positive taps on those dialogs come back through onPositiveClicked, which turns the dialog tag
 * into a new intent for the model, so the tags used to show and to match a dialog must stay equal.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty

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
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.NavAction.*
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.UCOLoyaltyState
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyStates.UCOLoyaltyUiState
import com.garvotia.localbookbook.ThemedComposeView

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.reflect.KClass

class UCOLoyaltyFragment : MviDaggerComposeFragment<UCOLoyaltyState,
        UCOLoyaltyIntents,
        UCOLoyaltyUiState>(),
        CookbookSimpleDialog.DialogListener {

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * Key under which getArguments stores the delivery id; every read of the id in this class
         * uses it and gets null if the fragment was created without it.
         */
        private const val KEY_DELIVERY_ID: String = "delivery_id"
        /**
         * Each tag names a shown dialog and is matched again in onPositiveClicked to choose the
         * intent to publish.
         */
        private const val DIALOG_TAG_NETWORK_ERROR = "uco_loyalty_network_error"
        private const val DIALOG_TAG_SERVER_ERROR = "uco_loyalty_server_error"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle = bundleOf(KEY_DELIVERY_ID to deliveryId)
    }

    @Inject
    lateinit var ucoLoyaltyModel: UCOLoyaltyModel

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    @Inject
    lateinit var universalCheckoutManager: UniversalCheckoutManager

    @get:ExcludeFromJacocoGeneratedReport
    override val model: UCOLoyaltyModel get() = ucoLoyaltyModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: UCOLoyaltyUiState
        get() = UCOLoyaltyUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<UCOLoyaltyState> = UCOLoyaltyState::class

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOLoyaltyState) {
        super.render(state)
        // When deliver() returns null, no action runs for this render.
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
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setTitle(context?.getString(R.string.uco_loyalty_title))
        // The observer follows this fragment's view lifecycle and holds the activity only weakly.
        viewLifecycleOwner.lifecycle.addObserver(ScreenBrightnessLifecycleObserver(WeakReference(activity)))
        return requireContext().ThemedComposeView {
            UCOLoyaltyScreen(
                mutableUiState,
                this@UCOLoyaltyFragment
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so the screen view can be logged more than
        // once; a missing id is passed on as null.
        ucoAnalyticsHelper.logLoyaltyScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a delivery id, no InitIntent is published, so the model gets no start from this
        // fragment.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            ucoLoyaltyModel.publish(UCOLoyaltyIntents.InitIntent(deliveryId = it))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(args: Bundle?, dialogTag: String?) {
        // Only positive taps reach this listener, and any other tag, including null, is ignored.
        when (dialogTag) {
            DIALOG_TAG_NETWORK_ERROR -> ucoLoyaltyModel.publish(UCOLoyaltyIntents.OnTryAgainTappedIntent)
            // The server error's button does not call care directly; it asks the model, which can
            // answer with a CALL_CARE navAction that render then handles.
            DIALOG_TAG_SERVER_ERROR -> ucoLoyaltyModel.publish(UCOLoyaltyIntents.OnCallCareTappedIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNextCheckoutStep() {
        // The manager gets both the delivery id and this fragment; with no id, nothing happens.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            universalCheckoutManager.showNextCheckoutStep(
                it,
                this
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeCheckoutSession() {
        // Pops every destination above the pickup task details screen; false keeps that screen
        // itself on the stack.
        findNavController().popBackStack(R.id.navigation_pickup_task_details, false)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // Needs the host activity, so nothing is shown while the fragment is detached.
        activity?.let {
            callCareHelper.showCallDeliverySupportDialog(
                it,
                arguments?.getString(KEY_DELIVERY_ID),
                "UCOLoyaltyFragment",
                true,
                {}
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorDialog() {
        // Shown in childFragmentManager under its tag, which is what lets onPositiveClicked tell
        // the two dialogs apart; with no context, no dialog appears.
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

}
