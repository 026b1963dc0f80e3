/*
 * Shows ProblemConfirmationScreen in a bottom sheet, driven by mutableUiState, and starts the
 * model with an InitIntent built from the fragment arguments. It then reacts to navigation actions
 * in the rendered state by finishing or backing out of the host activity. newInstance packs a
 * Reassign and an optional CantDeliverIssue name into the arguments, and onViewCreated reads them
 * back. The issue travels as its enum name and is rebuilt with valueOf.
 */
package com.garvotia.driver.help.confirmation.view

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.confirmation.intent.ProblemConfirmationIntent
import com.garvotia.driver.help.confirmation.model.ConfirmationNavAction
import com.garvotia.driver.help.confirmation.model.ProblemConfirmationModel
import com.garvotia.driver.help.confirmation.model.ProblemConfirmationState
import com.garvotia.driver.help.confirmation.model.ProblemConfirmationUiState
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.tasks.ResultCodes
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

class ProblemConfirmationFragment : MviDaggerComposeBottomSheetFragment<ProblemConfirmationState, ProblemConfirmationIntent, ProblemConfirmationUiState>() {

    @Inject
    @ExcludeFromJacocoGeneratedReport
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @Inject
    lateinit var viewModel: ProblemConfirmationModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = ProblemConfirmationUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ProblemConfirmationState) {
        super.render(state)

        // A null navAction, or a null result from deliver(), falls through to the null branch, so
        // render does nothing beyond the base class rendering.
        val action = state.navAction?.deliver()
        when (action) {
            ConfirmationNavAction.REASSIGN_SUCCESS -> handleReassignSuccess()
            // Cancelling finishes the activity without calling setResult, unlike the success path.
            ConfirmationNavAction.REASSIGN_CANCELED -> activity?.finish()
            ConfirmationNavAction.BACK_PRESS -> activity?.onBackPressed()
            null -> {}
        }
    }

    private fun handleReassignSuccess() {
        // If the fragment is detached, activity is null, and neither the result is set nor the
        // activity finished.
        activity?.apply {
            // Result code reported to the calling activity after a successful reassignment
            setResult(ResultCodes.RESULT_REASSIGN_SUCCESS)
            finish()
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = ProblemConfirmationState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            // This fragment is passed as the screen's listener, so the screen reports user actions
            // back through it.
            ProblemConfirmationScreen(mutableUiState, listener = this@ProblemConfirmationFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal of the sheet also finishes the host activity, so the activity does not
        // stay open without the sheet.
        activity?.finish()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the sheet logs the screen view again.
        theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Can't Deliver Validation")
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the reassign entry are missing, reassign is null and no InitIntent
        // is published below.
        val reassign = arguments?.getParcelable<Reassign>(REASSIGN)

        // A missing key gives null, but a string that is not a CantDeliverIssue constant name
        // makes valueOf throw IllegalArgumentException.
        val cantDeliverIssue =
            arguments?.getString(CANT_DELIVER_ISSUE)?.let { CantDeliverIssue.valueOf(it) }

        // onViewCreated publishes the intent each time it runs, so a recreated view sends
        // InitIntent to the model again.
        if (reassign != null) {
            viewModel.publish(
                ProblemConfirmationIntent.InitIntent(
                    reassign = reassign,
                    cantDeliverIssue = cantDeliverIssue
                )
            )
        }
    }

    companion object {
        const val REASSIGN = "reassign"

        const val CANT_DELIVER_ISSUE = "cant_deliver_issue"

        fun newInstance(
            reassign: Reassign,
            cantDeliverIssue: CantDeliverIssue? = null
        ) = ProblemConfirmationFragment().apply {
            // A null issue is stored as a null string, and getString later reads it back as null,
            // leaving cantDeliverIssue null.
            arguments = bundleOf(
                REASSIGN to reassign,
                CANT_DELIVER_ISSUE to cantDeliverIssue?.name
            )
        }
    }
}
