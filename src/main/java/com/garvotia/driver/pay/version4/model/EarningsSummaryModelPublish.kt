package com.garvotia.driver.pay.version4.model

import com.garvotia.driver.pay.version4.intent.EarningsSummaryIntents

suspend internal fun EarningsSummaryModel.publish(viewIntent: EarningsSummaryIntents) {
    // Each intent triggers exactly one model action.
    when (viewIntent) {
        is EarningsSummaryIntents.HeaderExpandClick -> expand()
        is EarningsSummaryIntents.CashoutClick -> cashout()
        is EarningsSummaryIntents.GraphColumnSelected -> {
        }
        is EarningsSummaryIntents.ViewActivityClick -> viewEarningsActivity()
        is EarningsSummaryIntents.EarningsActivityItemDetailsClick -> {
            val clickArgs = viewIntent.clickArgs
            viewEarningsActivityDetails(clickArgs)
        }
        is EarningsSummaryIntents.ScheduleBlockClick -> scheduleBlock()
        is EarningsSummaryIntents.ViewMissionsClick -> viewMissions()
        is EarningsSummaryIntents.ViewMissionClick -> {
            val viewMissionIntent = viewIntent
            // Both the mission id and the upcoming flag are forwarded so the correct mission view
            // can be chosen.
            viewMission(viewMissionIntent.missionId, viewMissionIntent.isUpcomingMission)
        }
        is EarningsSummaryIntents.DownloadEarningsHistory -> downloadEarningsHistory()
        // These three cases are matched by equality rather than `is`, so each intent is a single
        // object carrying no data.
        EarningsSummaryIntents.SubmitProofOfHealthInsuranceClick -> submitProofOfHealthInsurance()
        EarningsSummaryIntents.ViewHealthSubsidyDetailsClick -> viewHealthSubsidyDetails()
        EarningsSummaryIntents.ActiveDeliveryTimeCardClick -> viewActiveDeliveryTimeFAQ()
        is EarningsSummaryIntents.BundledEarningsActivityItemToggled -> {
            val intent = viewIntent
            // Only the expanded flag is forwarded.
            handleBundledEarningsActivityItemToggled(intent.isExpanded)
        }
    }
}
