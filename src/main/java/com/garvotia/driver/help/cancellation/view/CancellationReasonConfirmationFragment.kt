/*
 * Shows a Compose screen that confirms a chosen can't-deliver reason and, on confirmation,
 * replaces itself with a screen for describing it. newInstance stores the reassign, issue, display
 * order id and post-pickup flag in the arguments. onViewCreated reads them back and publishes an
 * init intent to the model, whose states come back through render. render acts on submit and
 * dismiss events: submit swaps in the description fragment when reason, reassign and issue are all
 * present, while dismiss or missing data at submit or start-up ends in backout, which presses back
 * on the activity.
 */
package com.garvotia.driver.help.cancellation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.help.cancellation.intent.CancellationReasonConfirmationIntent
import com.garvotia.driver.help.cancellation.model.CancellationReasonConfirmationModel
import com.garvotia.driver.help.cancellation.model.CancellationReasonConfirmationState
import com.garvotia.driver.help.cancellation.model.CancellationReasonConfirmationUiState
import com.garvotia.driver.help.cancellation.view.composables.CancelationReasonConfirmationScreen
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class CancellationReasonConfirmationFragment : MviDaggerComposeFragment<CancellationReasonConfirmationState, CancellationReasonConfirmationIntent, CancellationReasonConfirmationUiState>() {

    /**
     * Read by model and in onViewCreated, so it must be assigned before the view is created or the
     * lateinit access throws.
     */
    lateinit var viewModel: CancellationReasonConfirmationModel

    override val stateType: KClass<CancellationReasonConfirmationState>
        get() = CancellationReasonConfirmationState::class

    override val initialUiState: CancellationReasonConfirmationUiState
        get() = CancellationReasonConfirmationUiState()

    override val model: CancellationReasonConfirmationModel
        get() = viewModel

    companion object {

        /**
         * Keys shared by newInstance and onViewCreated; if one side changes without the other, the
         * reads come back null or false.
         */
        const val REASSIGN = "reassign"
        const val CANT_DELIVER_ISSUE = "cant_deliver_issue"
        const val DISPLAY_ORDER_ID = "display_order_id"
        const val IS_POST_PICKUP = "is_post_pickup"

        fun newInstance(
            reassign: Reassign,
            cantDeliverIssue: CantDeliverIssue,
            displayOrderId: String?,
            isPostPickup: Boolean
        ): Fragment {
            return CancellationReasonConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(REASSIGN, reassign)
                    putParcelable(CANT_DELIVER_ISSUE, cantDeliverIssue)
                    putString(DISPLAY_ORDER_ID, displayOrderId)
                    putBoolean(IS_POST_PICKUP, isPostPickup)
                }
            }
        }
    }

    override fun render(state: CancellationReasonConfirmationState) {
        super.render(state)

        // An event acts only when present and deliver() returns true. Submit is checked before
        // dismiss, so a state carrying both runs both, in that order.
        if (state.submit?.deliver() == true) {
            // With no context, submit is skipped even though deliver() has already been called.
            context?.let { context ->
                submit(context, state)
            }
        }

        if (state.dismiss?.deliver() == true) {
            backout()
        }
    }

    /**
     * Back is pressed only for a fragment that is attached and not already on its way out.
     */
    private fun backout() {
        if (isAdded &&
            !isRemoving
        ) {
            activity?.onBackPressed()
        }
    }

    /**
     * The UI state's reason, reassign and cantDeliverIssue must all be non-null; otherwise
     * transactionId stays null and the screen backs out instead of moving on.
     */
    private fun submit(context: Context, state: CancellationReasonConfirmationState) {
        val propertyId = state.uiState.reason
        val isPostPickup = state.uiState.isPostPickup
        val reassignData = state.reassign
        val issueData = state.cantDeliverIssue
        val transactionId: Int?

        if (propertyId != null && reassignData != null && issueData != null) {
            // The pop is queued ahead of the commit below, so the top back stack entry is removed
            // before the description fragment adds its own entry.
            parentFragmentManager.popBackStack()

            // The subtitle falls back to the proof-required string when the UI state has none.
            transactionId =
                parentFragmentManager.beginTransaction().replace(
                    R.id.fragment_container_view,
                    CancelationReasonSubmitDescriptionFragment.newInstance(
                        reassign = reassignData,
                        cantDeliverIssue = issueData,
                        reasonSubtitle = state.uiState.reasonSubtitle
                            ?: context.getString(R.string.cancellation_reason_proof_required_subtitle),
                        displayOrderId = state.uiState.displayOrderId,
                        isPostPickup = isPostPickup
                    ),
                    null
                )
                    .addToBackStack(
                        "There's A Problem - Can't Deliver Validation"
                    ).commit()
        } else {
            transactionId = null
        }

        // commit returns an Int, so only the else branch reaches backout.
        transactionId ?: backout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().let {
            it.ThemedComposeView {
                CancelationReasonConfirmationScreen(mutableUiState, this@CancellationReasonConfirmationFragment)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val reassign = arguments?.getParcelable<Reassign>(REASSIGN)
        val cantDeliverIssue = arguments?.getParcelable<CantDeliverIssue>(CANT_DELIVER_ISSUE)
        val displayOrderId = arguments?.getString(DISPLAY_ORDER_ID)
        // getBoolean already gives false for a missing key; the elvis covers arguments being null.
        val isPostPickup = arguments?.getBoolean(IS_POST_PICKUP) ?: false
        // Only cantDeliverIssue is required here; reassign and displayOrderId go into the intent
        // even when null, and submit checks reassign later.
        if (cantDeliverIssue != null) {
            // The reason text is resolved now from the issue's display string resource, and the
            // subtitle starts as the same proof-required string that submit falls back to.
            viewModel.publish(
                CancellationReasonConfirmationIntent.InitIntent(
                    reassign = reassign,
                    cantDeliverIssue = cantDeliverIssue,
                    reason = getString(cantDeliverIssue.displayStringResource),
                    reasonSubtitle = getString(R.string.cancellation_reason_proof_required_subtitle),
                    displayOrderId = displayOrderId,
                    isPostPickup = isPostPickup
                )
            )

            // Without a window to resize, leave the screen
            activity?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                ?: backout()
        } else {
            backout()
        }
    }
}
