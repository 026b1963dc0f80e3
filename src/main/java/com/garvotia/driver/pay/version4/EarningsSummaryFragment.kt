/*
 * Shows a Compose dashboard driven by an MVI view model and turns navigation actions found in
 * rendered state into screen changes. User input from the dashboard goes to the view model through
 * publish. The model sends back EarningsSummaryState, which render reads to pick a destination.
 * After the view is created, a navDestination argument can publish one starting intent, and the
 * argument is then reset to "summary".
 */
package com.garvotia.driver.pay.version4

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment
import com.garvotia.driver.pay.version4.intent.EarningsSummaryIntents
import com.garvotia.driver.pay.version4.model.EarningsSummaryModel
import com.garvotia.driver.pay.version4.model.EarningsSummaryState
import com.garvotia.driver.pay.version4.model.NavAction
import com.garvotia.driver.pay.version4.view.EarningsDashboard
import com.garvotia.localbookbook.ThemedComposeView

class EarningsSummaryFragment : MviDaggerComposeFragment<EarningsSummaryState, EarningsSummaryIntents, EarningsSummaryState>() {

    /**
     * Must be assigned before the base class reads model, the dashboard sends an intent, or
     * onViewCreated runs; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EarningsSummaryModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = EarningsSummaryState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = EarningsSummaryState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: EarningsSummaryState) {
        super.render(state)

        // Navigation happens only when deliver returns a non-null action, and the when covers
        // every NavAction case.
        state.navAction.deliver()?.let { navAction ->
            when (navAction) {
                NavAction.ViewEarningsActivity -> safelyNavigateTo(R.id.navigation_earnings_activity)
                // If clickedEarningsActivityItemArgs is null, the destination opens with no
                // argument bundle.
                NavAction.ViewEarningsActivityNonPayDeliveryDetails -> safelyNavigateTo(R.id.action_to_non_delivery_details, state.clickedEarningsActivityItemArgs?.toBundle())
                NavAction.ViewEarningsActivityPayDeliveryDetails -> safelyNavigateTo(R.id.action_to_delivery_details, state.clickedEarningsActivityItemArgs?.toBundle())
                // Navigates by deep-link URI instead of a destination id, so the scheduling graph
                // is resolved through the nav controller's deep-link matching.
                NavAction.ScheduleBlock -> findNavController().navigate(Uri.parse("ghd://scheduling"))
                NavAction.Cashout -> safelyNavigateTo(R.id.action_cashout_request_v2)
                NavAction.EarningsBreakdown -> safelyNavigateTo(R.id.action_earnings_breakdown)
                // Without a clicked mission id this action does nothing.
                NavAction.ViewMission -> state.clickedMissionId?.let { id -> showMissionDetailsBottomSheet(id) }
                NavAction.ViewMissionV2 -> Unit // no navigation is performed for this action
                NavAction.ViewMissions -> safelyNavigateTo(R.id.action_bonus_list)
                NavAction.ViewActiveDeliveryTimeFAQ -> safelyNavigateTo(R.id.action_pay_and_order_details)
                NavAction.ViewHealthSubsidyDetails -> safelyNavigateTo(R.id.action_healthcare_subsidy)
                NavAction.ProofOfHealthInsurance -> safelyNavigateTo(R.id.action_proof_of_insurance)
                // Opens the web portal only while the fragment is attached to an activity.
                NavAction.ShowEarningsHistoryWebPortal -> activity?.let { HybridWebActivity.showEarningsHistoryWebPortal(it) }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            // Reading the state through the delegate makes the composition recompose whenever
            // mutableUiState changes.
            val uiState by mutableUiState
            // The dashboard's intent callback is forwarded unchanged to the view model.
            EarningsDashboard(Modifier.fillMaxWidth().padding(CookbookSpacingRawValues.cookbookSpacing2), uiState, { viewModel.publish(it) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments started without arguments skip deep-link handling entirely.
        arguments?.let { initDeeplinkNavTarget(it) }
    }

    // Handles a deep-link destination once, then resets it so it is not replayed.
    private fun initDeeplinkNavTarget(bundle: Bundle) {
        // A missing key defaults to "summary", which, like any unrecognised value, publishes no
        // intent.
        val navTarget = bundle.getString("navDestination", "summary")
        when (navTarget) {
            "details" -> viewModel.publish(EarningsSummaryIntents.ViewActivityClick)
            "cashOut" -> viewModel.publish(EarningsSummaryIntents.CashoutClick)
        }
        // The reset is written into the fragment's own arguments bundle, so a later onViewCreated
        // on this fragment reads "summary".
        bundle.putString("navDestination", "summary")
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showMissionDetailsBottomSheet(missionId: String) {
        // A null activity fails the AppCompatActivity check, so no sheet is shown.
        activity.let {
            if (it is AppCompatActivity) {
                val detailFragment = BonusDetailV2Fragment()
                // The mission id is passed under the key "id".
                val bundle = Bundle().apply { putString("id", missionId) }
                detailFragment.arguments = bundle

                // The sheet is added to the activity's fragment manager, not this fragment's child
                // manager, under the tag "BonusDetail".
                detailFragment.show(it.supportFragmentManager, "BonusDetail")
            }
        }
    }
}
