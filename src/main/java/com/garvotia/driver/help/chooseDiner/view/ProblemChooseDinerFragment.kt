/*
 * Shows a bottom sheet where the driver picks which diner's order they can't deliver, and runs it
 * on an MVI model. onCreateView reads the reassign list from the arguments and publishes an
 * InitIntent. The Compose screen is given mutableUiState and this fragment. render then turns each
 * delivered navData into navigation or analytics. When the sheet is dismissed, the host activity
 * is finished unless the driver moved on to the reasons sheet.
 */
package com.garvotia.driver.help.chooseDiner.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.chooseDiner.intent.ProblemChooseDinerIntent
import com.garvotia.driver.help.chooseDiner.model.NavAction
import com.garvotia.driver.help.chooseDiner.model.ProblemChooseDinerModel
import com.garvotia.driver.help.chooseDiner.model.ProblemChooseDinerState
import com.garvotia.driver.help.chooseDiner.model.ProblemChooseDinerUiState
import com.garvotia.driver.help.reason.view.ProblemReasonsFragment
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.localbookbook.ThemedComposeView
import androidx.core.os.BundleCompat
import javax.inject.Inject

class ProblemChooseDinerFragment :
        MviDaggerComposeBottomSheetFragment<ProblemChooseDinerState, ProblemChooseDinerIntent, ProblemChooseDinerUiState>() {

    /**
     * Created with the fragment and returned by the model property, so the intents published here
     * and the states passed to render share one instance.
     */
    private val viewModel = ProblemChooseDinerModel()

    @Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    /**
     * Set only when moving on to the reasons sheet; onDismiss reads it to keep the host activity
     * alive.
     */
    private var ignoreActivityFinish = false

    companion object {

        const val REASSIGNS = "reassigns"

        fun newInstance(reassigns: ArrayList<Reassign>): ProblemChooseDinerFragment {
            return ProblemChooseDinerFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(REASSIGNS, reassigns)
                }
            }
        }

    }

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: ProblemChooseDinerUiState get() {
        return ProblemChooseDinerUiState()
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model: ProblemChooseDinerModel get() {
        return viewModel
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ProblemChooseDinerState) {
        super.render(state)
        // Navigation runs only when deliver() returns a non-null value, so a render with no
        // pending event changes nothing.
        state.navData?.deliver()?.let {
            when (it.navAction) {
                NavAction.SHOW_REASSIGN_OPTIONS -> navigateToReassignOptions(it.reassign)
                NavAction.NEVER_MIND -> handleNeverMindClicked()
                NavAction.BACK_PRESSED -> activity?.onBackPressed()
            }
        }
    }

    private fun handleNeverMindClicked() {
        theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
        activity?.finish()
    }

    private fun navigateToReassignOptions(reassign: Reassign?) {
        // A null reassign does nothing: no analytics event is logged, no new sheet opens, and this
        // sheet stays shown.
        reassign?.let {
            theresAProblemAnalyticsHelper.logProblemCantDeliverOneDiner()
            // Must be set before dismissAllowingStateLoss, because dismissing calls onDismiss,
            // which would otherwise finish the activity that hosts the new sheet.
            ignoreActivityFinish = true
            ProblemReasonsFragment.newInstance(it).show(parentFragmentManager, "")
            dismissAllowingStateLoss()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Missing arguments or a missing key give an empty list, so InitIntent always receives a
        // non-null list.
        val reassigns = arguments?.let {
            BundleCompat.getParcelableArrayList(it, REASSIGNS, Reassign::class.java)
        } ?: arrayListOf()
        viewModel.publish(ProblemChooseDinerIntent.InitIntent(reassigns))
        return requireContext().ThemedComposeView {
            ProblemChooseDinerScreen(mutableUiState, this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any other dismissal, such as a swipe or tapping outside, ends the whole activity.
        if (!ignoreActivityFinish) {
            activity?.finish()
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = ProblemChooseDinerState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Choose Order")
    }

}
