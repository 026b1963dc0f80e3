/*
 * Drives the "can't deliver" problem-reason bottom sheet. It reads a Reassign from its arguments
 * and draws a Compose screen from the mutable UI state. It publishes an init intent to the model,
 * then reacts to one-shot navigation messages in render by opening a follow-up sheet or swapping
 * in a cancellation fragment. Before each hand-off it sets ignoreActivityFinish and only then
 * dismisses itself, so onDismiss leaves the host activity running. A dismissal without that flag
 * finishes the activity.
 */
package com.garvotia.driver.help.reason.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.R
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.cancellation.view.CancellationReasonConfirmationFragment
import com.garvotia.driver.help.confirmation.view.ProblemConfirmationFragment
import com.garvotia.driver.help.reason.intent.ProblemReasonsIntent
import com.garvotia.driver.help.reason.model.ProblemReasonNavAction
import com.garvotia.driver.help.reason.model.ProblemReasonUiState
import com.garvotia.driver.help.reason.model.ProblemReasonsModel
import com.garvotia.driver.help.reason.model.ProblemReasonsState
import com.garvotia.driver.help.unsafeAssignment.view.UnsafeAssignmentFragment
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.views.compose.ProblemReasonsScreen
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

import androidx.core.os.BundleCompat

class ProblemReasonsFragment : MviDaggerComposeBottomSheetFragment<ProblemReasonsState, ProblemReasonsIntent, ProblemReasonUiState>() {

    @Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @Inject
    lateinit var viewModel: ProblemReasonsModel

    /**
     * Filled from the arguments in onCreateView and null when none was stored; it feeds InitIntent
     * and showUnsafeAssignment.
     */
    private var reassign: Reassign? = null
    /**
     * Set to true right before each hand-off dismissal and never reset, so onDismiss skips
     * finishing the activity from then on.
     */
    private var ignoreActivityFinish = false

    companion object {
        const val REASSIGN = "reassign"

        /**
         * Stores the Reassign under REASSIGN, which is the key onCreateView reads it back from.
         */
        fun newInstance(reassign: Reassign) = ProblemReasonsFragment().apply {
            arguments = Bundle().apply { putParcelable(REASSIGN, reassign) }
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model: ProblemReasonsModel get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<ProblemReasonsState> get() = ProblemReasonsState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: ProblemReasonUiState get() = ProblemReasonUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This runs before onViewCreated, so the field is already set when InitIntent is
        // published.
        reassign = arguments?.let { BundleCompat.getParcelable(it, REASSIGN, Reassign::class.java) as Reassign? }

        return requireContext().ThemedComposeView {
            ProblemReasonsScreen(mutableUiState, this@ProblemReasonsFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal that is not a hand-off, such as the user closing the sheet, ends the whole
        // activity.
        if (!ignoreActivityFinish) activity?.finish()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Can't Deliver")
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having read reassign first, otherwise InitIntent would carry
        // null.
        model.publish(ProblemReasonsIntent.InitIntent(reassign))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ProblemReasonsState) {
        super.render(state)

        // The nav message is consumed once, then its data drives the navigation
        state.navData?.deliver()?.let { data ->
            when (data.navAction) {
                ProblemReasonNavAction.SHOW_CONFIRMATION -> showProblemConfirmation(data.reassign)
                ProblemReasonNavAction.SHOW_CANCEL_CONFIRMATION -> showCancelConfirmation(
                    data.reassign,
                    data.cantDeliverIssue,
                    data.displayOrderNumber,
                    data.isPostPickup,
                )
                ProblemReasonNavAction.CANCEL -> handleCancel()
                ProblemReasonNavAction.SHOW_UNSAFE_ASSIGNMENT -> showUnsafeAssignment()
            }
        }
    }

    private fun showProblemConfirmation(reassign: Reassign?) {
        // A missing reassign makes this a no-op, and the sheet stays open.
        if (reassign == null) return

        val fragment = ProblemConfirmationFragment.newInstance(reassign)
        fragment.show(parentFragmentManager, "")
        // The flag must be set before dismissing, because the dismissal triggers onDismiss, which
        // would otherwise finish the activity under the new sheet.
        ignoreActivityFinish = true
        dismissAllowingStateLoss()
    }

    private fun showCancelConfirmation(
        reassign: Reassign?,
        cantDeliverIssue: CantDeliverIssue?,
        displayOrderNumber: String?,
        isPostPickup: Boolean?,
    ) {
        // Both values are required; if either is null nothing happens and the sheet stays shown.
        if (reassign == null || cantDeliverIssue == null) return

        ignoreActivityFinish = true
        dismissAllowingStateLoss()

        // Puts the cancellation confirmation into fragment_container_view and adds a back-stack
        // entry so Back returns to the previous content; a null isPostPickup is passed as false.
        parentFragmentManager.beginTransaction().apply {
            replace(
                R.id.fragment_container_view,
                CancellationReasonConfirmationFragment.newInstance(
                    reassign,
                    cantDeliverIssue,
                    displayOrderNumber,
                    isPostPickup ?: false,
                )
            )
            addToBackStack("There's A Problem - Can't Deliver Validation")
        }.commit()
    }

    private fun showUnsafeAssignment() {
        // Uses the fragment's own argument rather than the nav data's reassign; when it is null
        // nothing happens.
        reassign?.let {
            val fragment = UnsafeAssignmentFragment.newInstance(it)
            fragment.show(parentFragmentManager, "")
            ignoreActivityFinish = true
            dismissAllowingStateLoss()
        }
    }

    private fun handleCancel() {
        theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
        // Finishes the activity directly without first dismissing the sheet or touching
        // ignoreActivityFinish.
        activity?.finish()
    }
}
