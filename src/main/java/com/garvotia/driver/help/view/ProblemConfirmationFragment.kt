/*
 * Shows a bottom sheet where the driver confirms a can't-deliver problem for a Reassign. It is
 * built on an MVI base class that passes ProblemConfirmationState from the injected model into
 * render. newInstance stores the Reassign and an optional issue in the arguments, and
 * onViewCreated reads them back and publishes an InitIntent. render turns navigation actions into
 * closing the host activity. Dismissing the sheet also finishes that activity.
 */
package com.garvotia.driver.help.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.intent.ProblemConfirmationIntent
import com.garvotia.driver.help.model.ConfirmationNavAction
import com.garvotia.driver.help.model.ProblemConfirmationModel
import com.garvotia.driver.help.model.ProblemConfirmationState
import com.garvotia.driver.help.model.ProblemConfirmationUiState
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject
import kotlin.reflect.KClass

class ProblemConfirmationFragment : MviDaggerComposeBottomSheetFragment<ProblemConfirmationState,
    ProblemConfirmationIntent, ProblemConfirmationUiState>() {

    @Inject
    lateinit var viewModel: ProblemConfirmationModel

    override val initialUiState: ProblemConfirmationUiState
        @ExcludeFromJacocoGeneratedReport get() = ProblemConfirmationUiState()

    override val model: ProblemConfirmationModel
        @ExcludeFromJacocoGeneratedReport get() = viewModel

    @Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ProblemConfirmationState) {
        super.render(state)
        // The action is obtained through deliver(). When that yields null, render does only the
        // base rendering and no navigation.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                ConfirmationNavAction.REASSIGN_SUCCESS -> handleReassignSuccess()
                // A canceled reassign finishes the activity without setting a result, unlike the
                // success path.
                ConfirmationNavAction.REASSIGN_CANCELED -> activity?.finish()
                ConfirmationNavAction.BACK_PRESS -> activity?.onBackPressed()
            }
        }
    }

    private fun handleReassignSuccess() {
        // Result code the calling activity checks for a completed reassign
        activity?.setResult(202)
        activity?.finish()
    }

    @ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<ProblemConfirmationState> get() = ProblemConfirmationState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose screen receives mutableUiState together with this fragment.
        return requireContext().ThemedComposeView {
            ProblemConfirmationScreen(
                mutableUiState,
                this@ProblemConfirmationFragment
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Finishing here means swiping the sheet away closes the whole host activity, not just the
        // sheet.
        activity?.finish()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        theresAProblemAnalyticsHelper.sendScreenView(
            "There's A Problem - Can't Deliver Validation"
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reassign: Reassign? = arguments?.let {
            // BundleCompat does a typed parcelable lookup. A missing key gives null, which leaves
            // reassign null.
            BundleCompat.getParcelable(it, REASSIGN, Reassign::class.java) as Reassign?
        }
        // The issue is stored as its enum name. A missing key gives a null issue, which InitIntent
        // accepts.
        val cantDeliverIssue = arguments?.getString(CANT_DELIVER_ISSUE)?.let {
            // valueOf throws IllegalArgumentException if the stored string matches no
            // CantDeliverIssue constant.
            CantDeliverIssue.valueOf(it)
        }
        // The model is only initialised when a Reassign was supplied; without one, no intent is
        // published.
        reassign?.also { viewModel.publish(ProblemConfirmationIntent.InitIntent(it, cantDeliverIssue)) }
    }

    companion object {
        const val REASSIGN = "reassign"
        const val CANT_DELIVER_ISSUE = "cant_deliver_issue"

        fun newInstance(
            reassign: Reassign,
            cantDeliverIssue: CantDeliverIssue? = null
        ): ProblemConfirmationFragment {
            return ProblemConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(REASSIGN, reassign)
                    // Storing name lets a null issue round-trip as an absent string, read back
                    // with valueOf in onViewCreated.
                    putString(CANT_DELIVER_ISSUE, cantDeliverIssue?.name)
                }
            }
        }
    }
}
