/*
 * Shows a Compose screen under a localized title and connects it to
 * UCOTheresAProblemSomethingElseModel. That one model receives the InitIntent built from the
 * delivery id argument and every intent the screen sends back through publishIntent. Each rendered
 * state may carry a navigation action, which the fragment turns into a call-support dialog or a
 * back-stack pop. The delivery id travels in the fragment arguments under a private key, so
 * callers build those arguments with getArguments. The same id also goes to screen-view analytics
 * on every resume and to the support dialog.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseStates.UCOTheresAProblemSomethingElseState
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import javax.inject.Inject

import kotlin.reflect.KClass

class UCOTheresAProblemSomethingElseFragment : MviDaggerFragment<UCOTheresAProblemSomethingElseState, UCOTheresAProblemSomethingElseIntents>(), ComposeIntentListener<UCOTheresAProblemSomethingElseIntents> {

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper

    var ucoTheresAProblemSomethingElseModel: UCOTheresAProblemSomethingElseModel = UCOTheresAProblemSomethingElseModel()

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // context?.getString yields null when the fragment has no context, and setTitle then
        // receives that null.
        setTitle(context?.getString(R.string.uco_theres_a_problem_something_else_title))

        return requireContext().ThemedComposeView {
            // The screen gets the fragment itself as its ComposeIntentListener, so its intents
            // reach publishIntent.
            UCOTheresAProblemSomethingElseScreen(this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen logs another screen view; the id is
        // null when the arguments or the key are missing.
        digitalCardAnalyticsHelper.logIDontHaveMyCardScreenview(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the delivery id argument is missing, no InitIntent is published.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            ucoTheresAProblemSomethingElseModel.publish(UCOTheresAProblemSomethingElseIntents.InitIntent(deliveryId))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: UCOTheresAProblemSomethingElseState) {
        super.render(state)
        // deliver() is called on each render, and the action runs only when it returns non-null;
        // the when handles the two NavAction values used here.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                NavAction.CALL_CARE -> callCare()
                NavAction.FINISH -> finish()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // Shows no dialog while the fragment has no activity; the completion callback passed to
        // the helper does nothing.
        activity?.let { activity ->
            callCareHelper.showCallDeliverySupportDialog(activity, arguments?.getString(KEY_DELIVERY_ID), "UCOTheresAProblemSomethingElseFragment", true) {}
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun finish() {
        // Popping is skipped once the fragment is no longer added, because findNavController can
        // then fail to locate a controller.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model: UCOTheresAProblemSomethingElseModel get() = ucoTheresAProblemSomethingElseModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<UCOTheresAProblemSomethingElseState> get() = UCOTheresAProblemSomethingElseState::class

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: UCOTheresAProblemSomethingElseIntents) = ucoTheresAProblemSomethingElseModel.publish(intent)

    @ExcludeFromJacocoGeneratedReport
    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle {
            // Writes the key that onResume, onViewCreated and callCare read back.
            return Bundle().apply { putString(KEY_DELIVERY_ID, deliveryId) }
        }
    }
}
