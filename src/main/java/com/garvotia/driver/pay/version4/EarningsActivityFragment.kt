/*
 * Hosts the earnings activity Compose screen and connects it to its view model. The view shows the
 * current `mutableUiState` value and sends user events to `viewModel.publish`. Each `render` call
 * then turns the state's pending navigation action into one of three things: moving to another
 * screen, showing a filter bottom sheet, or opening a web portal. The fragment also implements
 * both filter sheets' callbacks, so the filters a user applies go back to the view model as
 * `ApplyFilter` intents.
 */
package com.garvotia.driver.pay.version4

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.data.entities.EarningType
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.pay.version4.categoryFilter.view.EarningsTypeFilterBottomSheet
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents
import com.garvotia.driver.pay.version4.model.EarningsActivityModel
import com.garvotia.driver.pay.version4.model.EarningsActivityNavAction
import com.garvotia.driver.pay.version4.model.EarningsActivityState
import com.garvotia.driver.pay.version4.model.TypeFilter
import com.garvotia.driver.pay.version4.view.EarningsActivity
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

/**
 * Tags passed to `show` on `childFragmentManager`, one per bottom sheet, so each sheet has its own
 * tag in that manager.
 */
private const val EARNINGS_DATE_FILTER_TAG = "EARNINGS_DATE_FILTER_TAG"
private const val EARNINGS_TYPE_FILTER_TAG = "EARNINGS_TYPE_FILTER_TAG"

class EarningsActivityFragment :
    MviDaggerComposeFragment<EarningsActivityState, EarningsActivityIntents, EarningsActivityState>(),
    EarningsDateFilterBottomSheet.Companion.OnFilterAppliedCallback,
    EarningsTypeFilterBottomSheet.OnFilterAppliedCallback {

    /**
     * A new default state object is built on every read, never cached.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: EarningsActivityState
        get() = EarningsActivityState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: EarningsActivityModel
        get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<EarningsActivityState>
        get() = EarningsActivityState::class

    /**
     * Must be assigned before the view is created or any callback fires, since `model`, the
     * composable and both filter callbacks read it.
     */
    lateinit var viewModel: EarningsActivityModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        requireContext().ThemedComposeView {
            // The composable reads the state holder's current value, so it draws whatever state is
            // present when it composes.
            val state = mutableUiState.value
            EarningsActivity(
                state = state,
                publish = { viewModel.publish(it) }
            )
        }

    override fun render(state: EarningsActivityState) {
        // The base class handles its own render work first, then the one-shot navigation action is
        // handled.
        super.render(state)

        // `deliver()` gives the pending action or null; null means there is nothing to do.
        when (state.navAction.deliver()) {
            // If no item was clicked, the arguments are null and navigation happens with a null
            // bundle.
            EarningsActivityNavAction.ViewEarningsActivityPayDeliveryDetails -> safelyNavigateTo(
                R.id.action_to_delivery_details,
                state.clickedEarningsActivityItemArgs?.toBundle()
            )
            EarningsActivityNavAction.ViewEarningsActivityNonPayDeliveryDetails -> safelyNavigateTo(
                R.id.action_to_non_delivery_details,
                state.clickedEarningsActivityItemArgs?.toBundle()
            )
            EarningsActivityNavAction.ShowDateRangeFilter -> showEarningsDateFilter(state)
            EarningsActivityNavAction.ShowTypeFilter -> showTypeFilter(state.typeFilter)
            // Skipped when the fragment has no activity attached.
            EarningsActivityNavAction.ShowEarningsHistoryWebPortal -> this.activity?.let {
                HybridWebActivity.showEarningsHistoryWebPortal(it)
            }
            EarningsActivityNavAction.ScheduleBlock -> findNavController().navigate(Uri.parse("ghd://scheduling"))
            null -> Unit
        }
    }

    /**
     * A missing date range passes null for both bounds, and the sheet opens with no preset dates.
     */
    private fun showEarningsDateFilter(
        state: EarningsActivityState
    ) {
        EarningsDateFilterBottomSheet.newInstance(
            state.dateRangeFilter?.startDateTimestamp,
            state.dateRangeFilter?.endDateTimestamp
        ).show(
            childFragmentManager,
            EARNINGS_DATE_FILTER_TAG
        )
    }

    private fun showTypeFilter(
        typeFilter: TypeFilter?
    ) {
        // The sheet opens only when both the filter and its enabled types are non-null; otherwise
        // the action is dropped with no feedback.
        typeFilter?.let {
            typeFilter.enabledTypeFilters?.let { enabledFilters ->
                EarningsTypeFilterBottomSheet.newInstance(enabledFilters)
                    .show(
                        childFragmentManager,
                        EARNINGS_TYPE_FILTER_TAG
                    )
            }
        }
    }

    /**
     * Called by the date sheet with the chosen bounds, either of which may be null.
     */
    override fun onDateFilterApplied(dateRangeStart: Long?, dateRangeEnd: Long?) {
        viewModel.publish(EarningsActivityIntents.ApplyFilter.DateRange(dateRangeStart, dateRangeEnd))
    }

    override fun onTypeFilterApplied(enabledTypeFilters: List<EarningType>) {
        viewModel.publish(EarningsActivityIntents.ApplyFilter.Type(enabledTypeFilters))
    }
}
