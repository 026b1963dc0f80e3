/*
 * Shows a confirmation step for a can't-deliver cancellation reason and, on submit, swaps itself
 * for the description step. newInstance packs the reassign, issue, display order id and
 * post-pickup flag into the arguments. onViewCreated reads them back and publishes an InitIntent
 * to the injected model, or backs out when the issue is absent. The model's state then reaches
 * render, where the submit event builds the description fragment and the dismiss event presses
 * back. The arguments have to be set through newInstance, because onViewCreated reads nothing else
 * to start the model.
 */
package com.garvotia.driver.help.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.help.intent.CancellationReasonConfirmationIntent
import com.garvotia.driver.help.model.CancellationReasonConfirmationModel
import com.garvotia.driver.help.model.CancellationReasonConfirmationState
import com.garvotia.driver.help.model.CancellationReasonConfirmationUiState
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject
import kotlin.reflect.KClass

class CancellationReasonConfirmationFragment : MviDaggerComposeFragment<CancellationReasonConfirmationState, CancellationReasonConfirmationIntent, CancellationReasonConfirmationUiState>() {

    companion object {

        /**
         * Bundle keys written by newInstance and read back in onViewCreated, so both sides must
         * keep using these same constants.
         */
        const val REASSIGN = "reassign"
        const val CANT_DELIVER_ISSUE = "cant_deliver_issue"
        const val DISPLAY_ORDER_ID = "display_order_id"
        const val IS_POST_PICKUP = "is_post_pickup"

        fun newInstance(reassign: Reassign, cantDeliverIssue: CantDeliverIssue, displayOrderId: String?, isPostPickup: Boolean): Fragment {
            val fragment = CancellationReasonConfirmationFragment()
            val args = Bundle()
            args.putParcelable(REASSIGN, reassign)
            args.putParcelable(CANT_DELIVER_ISSUE, cantDeliverIssue)
            args.putString(DISPLAY_ORDER_ID, displayOrderId)
            args.putBoolean(IS_POST_PICKUP, isPostPickup)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: CancellationReasonConfirmationModel

    override val initialUiState: CancellationReasonConfirmationUiState
        get() = CancellationReasonConfirmationUiState()

    override val model: CancellationReasonConfirmationModel get() = viewModel

    override val stateType: KClass<CancellationReasonConfirmationState> get() =
        CancellationReasonConfirmationState::class

    override fun render(state: CancellationReasonConfirmationState) {
        super.render(state)
        // Both checks run on every render, so a state carrying both events submits and then backs
        // out; with a null event, or no attached context, nothing happens.
        if (state.submit?.deliver() == true) {
            context?.let { submit(it, state) }
        }
        if (state.dismiss?.deliver() == true) {
            backout()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().ThemedComposeView {
            CancelationReasonConfirmationScreen(mutableUiState, this@CancellationReasonConfirmationFragment)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val reassign = arguments?.let { BundleCompat.getParcelable(it, REASSIGN, Reassign::class.java) }
        val problemType = arguments?.let { BundleCompat.getParcelable(it, CANT_DELIVER_ISSUE, CantDeliverIssue::class.java) }
        val displayOrderId = arguments?.getString(DISPLAY_ORDER_ID)
        // A missing flag and missing arguments both fall back to false.
        val isPostPickup = arguments?.getBoolean(IS_POST_PICKUP, false) ?: false

        // Without a problem type there is nothing to confirm, so the screen leaves instead of
        // starting the model.
        if (problemType != null) {
            // The issue's display string and the default proof subtitle are resolved here, so the
            // model receives plain strings rather than resource ids.
            viewModel.publish(CancellationReasonConfirmationIntent.InitIntent(reassign, problemType, getString(problemType.displayStringResource), getString(R.string.cancellation_reason_proof_required_subtitle), displayOrderId, isPostPickup))
            // setLayout returns Unit, so the elvis branch runs only when there is no activity or
            // window; in that case the screen backs out instead of showing a wrongly sized window.
            activity?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) ?: backout()
        } else {
            backout()
        }
    }

    private fun backout() {
        // The guard stops a back press for a fragment that is detached or already leaving, for
        // example when dismiss fires after a submit that fell back to backout.
        if (isAdded && !isRemoving) {
            activity?.onBackPressed()
        }
    }

    // Replaces this screen with the description step, or leaves when the required data is missing
    private fun submit(context: Context, state: CancellationReasonConfirmationState) {
        val reason = state.uiState.reason
        val postPickup = state.uiState.isPostPickup
        val reassign = state.reassign
        val cantDeliverIssue = state.cantDeliverIssue

        // The description step needs all three values; if any one of them is null the flow ends by
        // backing out.
        if (reason != null && reassign != null && cantDeliverIssue != null) {
            val transaction = parentFragmentManager.beginTransaction()
            // popBackStack is queued before this transaction's commit, so the top back-stack entry
            // is removed first and the replace then lands in its place rather than stacking on top
            // of it.
            parentFragmentManager.popBackStack()
            // When the state has no subtitle, the same default proof subtitle that was passed at
            // init is used.
            val reasonSubtitle = state.uiState.reasonSubtitle
                ?: context.getString(R.string.cancellation_reason_proof_required_subtitle)
            transaction.replace(
                R.id.fragment_container_view,
                CancelationReasonSubmitDescriptionFragment.newInstance(reassign, cantDeliverIssue, reasonSubtitle, state.uiState.displayOrderId, postPickup)
            )
            // Names the new back-stack entry so that this validation step can be told apart in the
            // stack.
            transaction.addToBackStack("There's A Problem - Can't Deliver Validation")
            transaction.commit()
        } else {
            backout()
        }
    }
}
