/*
 * Lists the actions the earnings breakdown screen can send as MVI intents: navigation, column and
 * tab selection, date range changes and a settings tap.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.driver.pay.version3.model.Tab
import com.garvotia.mvi.intent.MviIntent

sealed class EarningsBreakdownIntents : MviIntent {
    data object GoBack : EarningsBreakdownIntents()
    data object GoForward : EarningsBreakdownIntents()
    data class SelectColumn(val index: Int) : EarningsBreakdownIntents()
    data class SelectTab(val tab: Tab) : EarningsBreakdownIntents()
    /**
     * Both bounds default to null, so either end of the range may be left out.
     */
    data class ApplyDateRange(val startDateTimestamp: Long? = null, val endDateTimestamp: Long? = null) : EarningsBreakdownIntents()
    data object ShowDateRangeSelector : EarningsBreakdownIntents()
    data object SettingsClick : EarningsBreakdownIntents()
}
