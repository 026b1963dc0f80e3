/*
 * Names the navigation targets the pay screens can request, from earnings and cashout to missions
 * and health subsidy.
 */
package com.garvotia.driver.pay.version4.model

enum class NavAction {
    EarningsBreakdown, Cashout,
    ScheduleBlock, ViewEarningsActivity, ViewEarningsActivityPayDeliveryDetails,
    ViewEarningsActivityNonPayDeliveryDetails, ViewMissions, ViewMission, ViewMissionV2, ProofOfHealthInsurance, ViewHealthSubsidyDetails,
    ShowEarningsHistoryWebPortal, ViewActiveDeliveryTimeFAQ;
}
