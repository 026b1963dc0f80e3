/*
 * Hosts the earnings breakdown Compose screen and connects it to EarningsBreakdownModel. The
 * screen reads mutableUiState and sends every intent straight to the model through a
 * ComposeIntentListener. When a rendered state carries a ShowDateRangeFilter navigation action,
 * the fragment opens a date filter bottom sheet for the current pay period. The range the user
 * picks comes back through OnFilterAppliedCallback and is forwarded as an ApplyDateRange intent.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.pay.version3.intent.EarningsBreakdownIntents
import com.garvotia.driver.pay.version3.model.EarningsBreakdownModel
import com.garvotia.driver.pay.version3.model.EarningsBreakdownNavAction
import com.garvotia.driver.pay.version3.model.EarningsBreakdownState
import com.garvotia.driver.pay.version3.view.composables.EarningsBreakdownScreen
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet.Companion.DateFilterMode
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet.Companion.OnFilterAppliedCallback
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Tag under which the bottom sheet is added to the child fragment manager.
 */
private const val EARNINGS_DATE_FILTER_TAG = "EARNINGS_DATE_FILTER_TAG"

class EarningsBreakdownFragment : MviDaggerComposeFragment<EarningsBreakdownState, EarningsBreakdownIntents, EarningsBreakdownState>(), OnFilterAppliedCallback {

    lateinit var viewModel: EarningsBreakdownModel

    /**
     * Returns a new default-constructed state on every read.
     */
    override val initialUiState: EarningsBreakdownState get() = EarningsBreakdownState()

    override val model: EarningsBreakdownModel get() = viewModel

    override val stateType: KClass<EarningsBreakdownState> get() = EarningsBreakdownState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return requireContext().ThemedComposeView {
            EarningsBreakdownScreen(mutableUiState, object : ComposeIntentListener<EarningsBreakdownIntents> {
                override fun publishIntent(intent: EarningsBreakdownIntents) {
                    viewModel.publish(intent)
                }
            })
        }
    }

    override fun render(state: EarningsBreakdownState) {
        // Base rendering runs first; the navigation action is checked afterwards.
        super.render(state)

        // deliver() returns either an action or null. The null branch makes a state without an
        // action a no-op here.
        when (state.navAction.deliver()) {
            EarningsBreakdownNavAction.ShowDateRangeFilter -> {
                showEarningsDateFilter(state)
            }
            null -> { }
        }
    }

    private fun showEarningsDateFilter(state: EarningsBreakdownState) {
        // A selectedIndex of -1 means no single day of the chart is selected, so the sheet opens
        // in week mode; any other index opens it in day mode.
        val dayFilterApplied = state.chartDetails.selectedIndex != -1
        val startDate = state.chartDetails.payPeriodStartDate
        // For a period starting at 0 ms, the end is 604,800,000 − 1 = 604,799,999 ms. That is the
        // last millisecond of the seventh day, so the range never reaches the next period's first
        // instant.
        val sevenDaysLaterMillis = startDate + TimeUnit.DAYS.toMillis(7) - 1  // add 7 days and remove 1 millisecond

        EarningsDateFilterBottomSheet.newInstance(
            startDate,
            sevenDaysLaterMillis,
            if (dayFilterApplied) DateFilterMode.Day else DateFilterMode.Week
        ).run {
            // Shown on childFragmentManager, which makes the sheet a child of this fragment.
            show(childFragmentManager, EARNINGS_DATE_FILTER_TAG)
        }
    }

    override fun onDateFilterApplied(dateRangeStart: Long?, dateRangeEnd: Long?) {
        // Either bound may be null; both are forwarded unchanged for the model to interpret.
        viewModel.publish(EarningsBreakdownIntents.ApplyDateRange(dateRangeStart, dateRangeEnd))
    }
}
