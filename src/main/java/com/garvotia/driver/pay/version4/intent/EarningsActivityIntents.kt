package com.garvotia.driver.pay.version4.intent

import com.garvotia.data.entities.EarningType
import com.garvotia.driver.pay.version4.model.EarningsActivityRow
import com.garvotia.mvi.intent.MviIntent

/**
 * Sealed, so an exhaustive when over these intents fails to compile until it covers every new
 * subtype.
 */
sealed class EarningsActivityIntents: MviIntent {
    /**
     * Both filter intents share this parent, so they can be matched together before telling Type
     * from DateRange.
     */
    sealed class ApplyFilter : EarningsActivityIntents() {
        /**
         * @property enabledTypeFilters selected options list of filter. Can be:
         *    <ul>
         *      <li> null - reset <li/>
         *      <li> emptyList() - nothing is selected <li/>
         *      <li> not empty list - corresponding options are selected
         *    <ul/>
         *
         */
        data class Type(val enabledTypeFilters: List<EarningType>? = null) : ApplyFilter()

        /**
         * @property startDateTimestamp start date timestamp
         * @property endDateTimestamp end date timestamp
         */
        data class DateRange(
            val startDateTimestamp: Long? = null,
            val endDateTimestamp: Long? = null
        ) : ApplyFilter()
    }

    data object ShowTypeFilter : EarningsActivityIntents()
    data object ShowDateFilter : EarningsActivityIntents()
    /**
     * Carries the resulting expanded state, not a flip command.
     */
    data class BundledEarningsActivityItemToggled(val isExpanded: Boolean) : EarningsActivityIntents()
    data class EarningsActivityItemDetailsClick(val clickArgs: EarningsActivityRow.Companion.ClickData) : EarningsActivityIntents()
    data object ScheduleBlockClick : EarningsActivityIntents()
    data object DownloadEarningsHistory : EarningsActivityIntents()
}
