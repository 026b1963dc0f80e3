/*
 * Shows the can't-deliver problem reasons as a Compose bottom sheet and turns navigation data in
 * the model's states into screen changes. The Reassign packed by newInstance is read back in
 * onCreateView and sent to the model as an InitIntent once the view exists. render then acts on
 * each new state. Dismissing the sheet normally finishes the host activity, unless a handoff to a
 * confirmation screen has set ignoreActivityFinish first. The cancel action logs analytics and
 * finishes the activity directly.
 */
package com.garvotia.driver.help.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.intent.ProblemReasonsIntent
import com.garvotia.driver.help.model.ProblemReasonNavAction
import com.garvotia.driver.help.model.ProblemReasonUiState
import com.garvotia.driver.help.model.ProblemReasonsModel
import com.garvotia.driver.help.model.ProblemReasonsState
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.views.compose.ProblemReasonsScreen
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class ProblemReasonsFragment : MviDaggerComposeBottomSheetFragment<ProblemReasonsState, ProblemReasonsIntent, ProblemReasonUiState>() {

    /**
     * Must be assigned before model, onViewCreated or render use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProblemReasonsModel

    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    /**
     * Parsed from arguments in onCreateView; it stays null when there are no arguments or no
     * REASSIGN entry, and then both confirmation paths do nothing.
     */
    private var reassign: Reassign? = null

    @ExcludeFromJacocoGeneratedReport
    override val initialUiState: ProblemReasonUiState
        get() = ProblemReasonUiState()

    @ExcludeFromJacocoGeneratedReport
    override val model: ProblemReasonsModel
        get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ProblemReasonsState) {
        super.render(state)
        // Acts only when the state carries navigation data and deliver() returns a value; its
        // navAction selects one of three outcomes.
        state.navData?.deliver()?.run {
            when (this.navAction) {
                ProblemReasonNavAction.SHOW_CONFIRMATION -> showProblemConfirmation(reassign)
                ProblemReasonNavAction.SHOW_CANCEL_CONFIRMATION -> showCancelConfirmation(reassign, cantDeliverIssue, displayOrderNumber, isPostPickup)
                ProblemReasonNavAction.CANCEL -> handleCancel()
            }
        }
    }

    private fun handleCancel() {
        theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
        activity?.finish()
    }

    private fun showCancelConfirmation(reassign: Reassign?, cantDeliverIssue: CantDeliverIssue?, displayOrderNumber: String?, isPostPickup: Boolean?) {
        if (reassign != null && cantDeliverIssue != null) {
            // Set before dismissing so onDismiss sees it and leaves the activity running for the
            // fragment that replaces this sheet.
            ignoreActivityFinish = true
            dismissAllowingStateLoss()

            parentFragmentManager.beginTransaction().apply {
                // A null isPostPickup is passed on as false.
                replace(R.id.fragment_container_view, CancellationReasonConfirmationFragment.newInstance(reassign, cantDeliverIssue, displayOrderNumber, isPostPickup ?: false))
                addToBackStack("There's A Problem - Can't Deliver Validation")
                commit()
            }
        }
    }

    private fun showProblemConfirmation(reassign: Reassign?) {
        if (reassign != null) {
            // The dialog is shown on the parent manager first; the flag is still set before the
            // dismiss call, which is the order onDismiss needs.
            ProblemConfirmationFragment.newInstance(reassign).show(parentFragmentManager, "")

            ignoreActivityFinish = true
            dismissAllowingStateLoss()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<ProblemReasonsState>
        get() = ProblemReasonsState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read here because onViewCreated runs after this method and sends the value to the model.
        reassign = arguments?.let { BundleCompat.getParcelable(it, REASSIGN, Reassign::class.java) }
        return requireContext().ThemedComposeView {
            ProblemReasonsScreen(getMutableUiState(), this@ProblemReasonsFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal that is not a confirmation handoff, such as the user closing the sheet,
        // ends the whole host activity.
        if (!ignoreActivityFinish) {
            activity?.finish()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Can't Deliver")
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.publish(ProblemReasonsIntent.InitIntent(reassign))
    }

    /**
     * False until a handoff to a confirmation screen; never reset, since the sheet is dismissed
     * right after it is set.
     */
    private var ignoreActivityFinish = false

    companion object {
        const val REASSIGN = "reassign"

        fun newInstance(
            reassign: Reassign
        ): ProblemReasonsFragment {
            val fragment = ProblemReasonsFragment()
            val args = Bundle()
            args.putParcelable(REASSIGN, reassign)
            fragment.arguments = args
            return fragment
        }
    }
}
