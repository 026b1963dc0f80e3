/*
 * Shows the payment-problem screen as a Compose view and wires it to an MVI model. The delivery id
 * from the fragment arguments drives both the init intent published in onViewCreated and the
 * screenview logged in onResume. Every user intent from the screen is forwarded to the same model
 * through publishIntent. render reacts to each new state by running at most one navigation action:
 * opening the call-support dialog or popping the back stack. Callers should build the arguments
 * with getArguments so the delivery id is present.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentStates.UCOTheresAProblemPaymentState
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import kotlin.reflect.KClass

class UCOTheresAProblemPaymentFragment :
    MviDaggerFragment<UCOTheresAProblemPaymentState, UCOTheresAProblemPaymentIntents>(),
    ComposeIntentListener<UCOTheresAProblemPaymentIntents> {

    /**
     * These lateinit fields must be assigned before onViewCreated, onResume or render run; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ucoTheresAProblemPaymentModel: UCOTheresAProblemPaymentModel
    lateinit var callCareHelper: CallCareHelper
    lateinit var digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper

    @get:ExcludeFromJacocoGeneratedReport
    override val model: UCOTheresAProblemPaymentModel
        get() = ucoTheresAProblemPaymentModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<UCOTheresAProblemPaymentState>
        get() = UCOTheresAProblemPaymentState::class

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: UCOTheresAProblemPaymentIntents) {
        // The Compose screen gets this fragment as its listener, so UI events reach the same model
        // whose states come back through render.
        ucoTheresAProblemPaymentModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOTheresAProblemPaymentState) {
        super.render(state)

        // The safe-call chain makes a null navAction, or a null result from deliver(), a no-op;
        // navigation runs only when deliver() yields a value.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.CALL_CARE -> callCare()
                NavAction.FINISH -> finish()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // No dialog is shown while the fragment has no activity. The delivery id passed on may be
        // null if the arguments lack it, and the empty trailing lambda means nothing extra runs on
        // the dialog's callback.
        getActivity()?.let { activity ->
            callCareHelper.showCallDeliverySupportDialog(
                activity,
                arguments?.getString(KEY_DELIVERY_ID),
                "UCOTheresAProblemPaymentFragment",
                true
            ) {
            }
        }
    }

    private fun finish() {
        // findNavController throws IllegalStateException on a fragment that is not added, so a
        // late FINISH is dropped instead.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null context gives setTitle a null title.
        setTitle(context?.getString(R.string.uco_theres_a_problem_payment_title))
        return requireContext().ThemedComposeView {
            UCOTheresAProblemPaymentScreen(this@UCOTheresAProblemPaymentFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        digitalCardAnalyticsHelper.logPaymentWontGoThroughScreenview(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the delivery id is missing, no InitIntent is published and the model never receives
        // an id.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            ucoTheresAProblemPaymentModel.publish(UCOTheresAProblemPaymentIntents.InitIntent(it))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * The one key written by getArguments and read by callCare, onResume and onViewCreated.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle =
            bundleOf(
                KEY_DELIVERY_ID to deliveryId
            )
    }
}
