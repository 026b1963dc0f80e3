/*
 * Defines the closed set of user actions on the earnings summary screen as MviIntent values, so a
 * when over them can be exhaustive. Objects carry no data, while data classes carry row click
 * data, expansion state, mission details or a column index.
 */
package com.garvotia.driver.pay.version4.intent

import com.garvotia.driver.pay.version4.model.EarningsActivityRow
import com.garvotia.mvi.intent.MviIntent

sealed class EarningsSummaryIntents : MviIntent {

    /**
     * Wraps the tapped row's ClickData, and two intents with equal ClickData compare equal.
     */
    data class EarningsActivityItemDetailsClick(val clickArgs: EarningsActivityRow.Companion.ClickData) : EarningsSummaryIntents()

    /**
     * Carries a Boolean expansion state rather than having no payload.
     */
    data class BundledEarningsActivityItemToggled(val isExpanded: Boolean) : EarningsSummaryIntents()

    /**
     * One intent covers upcoming and other missions, told apart only by the flag next to the id.
     */
    data class ViewMissionClick(val missionId: String, val isUpcomingMission: Boolean) : EarningsSummaryIntents()

    data object ViewMissionsClick : EarningsSummaryIntents()

    data object CashoutClick : EarningsSummaryIntents()

    data object ActiveDeliveryTimeCardClick : EarningsSummaryIntents()

    object DownloadEarningsHistory : EarningsSummaryIntents()

    data object ViewActivityClick : EarningsSummaryIntents()

    data object HeaderExpandClick : EarningsSummaryIntents()

    data object ScheduleBlockClick : EarningsSummaryIntents()

    data object ViewHealthSubsidyDetailsClick : EarningsSummaryIntents()

    data object SubmitProofOfHealthInsuranceClick : EarningsSummaryIntents()

    /**
     * A graph column that was selected (tapped) on.
     * @param index The index of the selected column.
     */
    data class GraphColumnSelected(val index: Int) : EarningsSummaryIntents()
}
