/*
 * A bottom sheet lets the driver pick which Reassign item a problem concerns. It reads the list
 * from its arguments, sends it to its own ProblemChooseDinerModel as an InitIntent, and shows
 * ProblemChooseDinerScreen bound to mutableUiState, with the fragment as the intent listener. Each
 * render checks for navigation data. Depending on it, render opens the reasons sheet, closes the
 * activity, or forwards a back press. Dismissing the sheet closes the host activity unless
 * ignoreActivityFinish was set first, so any hand-off to another sheet must set that flag before
 * dismissing.
 */
package com.garvotia.driver.help.view

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.intent.ProblemChooseDinerIntent
import com.garvotia.driver.help.model.NavAction
import com.garvotia.driver.help.model.ProblemChooseDinerModel
import com.garvotia.driver.help.model.ProblemChooseDinerState
import com.garvotia.driver.help.model.ProblemChooseDinerUiState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.localbookbook.ThemedComposeView

import java.util.ArrayList

import javax.inject.Inject

import kotlin.reflect.KClass

class ProblemChooseDinerFragment : MviDaggerComposeBottomSheetFragment<ProblemChooseDinerState, ProblemChooseDinerIntent, ProblemChooseDinerUiState>() {

    /**
     * Set to true only when handing off to the reasons sheet, so onDismiss leaves the activity
     * open for that sheet.
     */
    private var ignoreActivityFinish = false

    /**
     * The model is created along with the fragment rather than injected, and model returns this
     * same instance.
     */
    private val viewModel = ProblemChooseDinerModel()

    @ExcludeFromJacocoGeneratedReport
    override val model get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<ProblemChooseDinerState> get() =
        ProblemChooseDinerState::class

    @ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = ProblemChooseDinerUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: ProblemChooseDinerState) {
        super.render(state)
        // When deliver() gives null, navigation is skipped and the render only updates the UI
        // state.
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.SHOW_REASSIGN_OPTIONS -> navigateToReassignOptions(navData.reassign)
                NavAction.NEVER_MIND -> handleNeverMindClicked()
                // In ProblemActivity this pops the back stack, or closes the activity when one or
                // no entries remain.
                NavAction.BACK_PRESSED -> activity?.onBackPressed()
            }
        }
    }

    private fun handleNeverMindClicked() {
        theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
        activity?.finish()
    }

    private fun navigateToReassignOptions(reassign: Reassign?) {
        // A null reassign does nothing and leaves the sheet open. Otherwise the flag is set before
        // dismissal, so onDismiss does not close the activity underneath the new sheet.
        reassign?.let { reassign ->
            theresAProblemAnalyticsHelper.logProblemCantDeliverOneDiner()
            ignoreActivityFinish = true
            ProblemReasonsFragment
                .newInstance(reassign)
                .show(parentFragmentManager, "")
            // dismissAllowingStateLoss does not throw if the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    @field:Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or a missing key give an empty list, so InitIntent always receives a
        // non-null list.
        val reassigns: ArrayList<Reassign> = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                it.getParcelableArrayList(REASSIGNS, Reassign::class.java)
            else
                it.getParcelableArrayList(REASSIGNS)
        } ?: arrayListOf()

        // This runs on each view creation, so the model is initialised again from the same
        // arguments whenever the view is rebuilt.
        viewModel.publish(ProblemChooseDinerIntent.InitIntent(reassigns))

        return requireContext().ThemedComposeView { ProblemChooseDinerScreen(mutableUiState, this) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet any other way, such as by swiping it down, closes the whole activity,
        // because no other screen follows it.
        if (!ignoreActivityFinish) {
            activity?.finish()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Choose Order")
    }

    companion object {

        const val REASSIGNS = "reassigns"

        /**
         * The list is stored in the arguments Bundle so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(reassigns: ArrayList<Reassign>): ProblemChooseDinerFragment {
            val fragment = ProblemChooseDinerFragment()
            val args = Bundle()
            args.putParcelableArrayList(REASSIGNS, reassigns)
            fragment.arguments = args
            return fragment
        }
    }

}
