/*
 * Sealed set of actions for the earnings date filter screen, each an MviIntent: opening with an
 * optional current range and tab, picking a tab, setting a custom date, and applying the chosen
 * tab options.
 */
package com.garvotia.driver.pay.version4.dateFilter.intent

import com.garvotia.driver.pay.version4.dateFilter.model.TabOption
import com.garvotia.mvi.intent.MviIntent

sealed class EarningsDateFilterIntent: MviIntent {
    data class Init(
        val currentDateRangeStart: Long?,
        val currentDateRangeEnd: Long?,
        val selectedTab: Int? = null
    ): EarningsDateFilterIntent()
    data class SelectTab(val selectedTab: Int): EarningsDateFilterIntent()
    data class SetCustomDate(val customDateMillisUTC: Long): EarningsDateFilterIntent()
    /**
     * Unlike the other intents it carries no data, so as a data object it has a single instance.
     */
    data object SelectedTabOption: EarningsDateFilterIntent()

    data class ApplyClickedIntent(
        val selectedTab: Int,
        val selectedOptions: List<TabOption>
    ): EarningsDateFilterIntent()
}
