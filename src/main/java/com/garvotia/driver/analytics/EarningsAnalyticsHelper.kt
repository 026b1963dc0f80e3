/*
 * Records use of the earnings screens: each log method builds one event through
 * EarningsAnalyticsEventFactory and passes it directly to AnalyticsHelper.sendEvent. The methods
 * fall into the earnings activity list with its date and type filters, the earnings dashboard, and
 * the earnings tracker, but they share nothing except the two injected dependencies, so there is
 * no required call order. Arguments such as dates, amounts and ids are plain strings forwarded
 * untouched; no parsing, formatting or validation happens here.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.earnings.EarningsAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * The coverage marker sits on the class here rather than on each method, so it applies to every
 * member at once.
 */
@ExcludeFromJacocoGeneratedReport
class EarningsAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: EarningsAnalyticsEventFactory
) {

    /**
     * Collapse and expand are separate events with no arguments, so this helper does not track
     * whether a bundle is currently open.
     */
    fun logEarningsActivityBundleCollapse() {
        utils.sendEvent(factory.getEarningsActivityBundleCollapseEvent())
    }

    fun logEarningsActivityBundleExpand() {
        utils.sendEvent(factory.getEarningsActivityBundleExpandEvent())
    }

    /**
     * deliveryId is nullable and passed on as is; any null handling belongs to the factory.
     */
    fun logEarningsActivityCardClick(deliveryId: String?) {
        utils.sendEvent(factory.getEarningsActivityCardClickEvent(deliveryId))
    }

    /**
     * appliedDate is sent exactly as the caller formatted it; the tracker date-filter variant
     * behaves the same way.
     */
    fun logEarningsActivityDateFilterApply(appliedDate: String) {
        utils.sendEvent(factory.getEarningsActivityDateFilterApplyEvent(appliedDate))
    }

    fun logEarningsActivityDateFilterOpen() {
        utils.sendEvent(factory.getEarningsActivityDateFilterOpenEvent())
    }

    fun logEarningsActivityDateFilterSelect() {
        utils.sendEvent(factory.getEarningsActivityDateFilterSelectEvent())
    }

    fun logEarningsActivityDateFilterTabDay() {
        utils.sendEvent(factory.getEarningsActivityDateFilterTabDayEvent())
    }

    fun logEarningsActivityDateFilterTabWeek() {
        utils.sendEvent(factory.getEarningsActivityDateFilterTabWeekEvent())
    }

    fun logEarningsActivityHybridEarningsHistory() {
        utils.sendEvent(factory.getEarningsActivityHybridEarningsHistoryEvent())
    }

    fun logEarningsActivityScheduleBlock() {
        utils.sendEvent(factory.getEarningsActivityScheduleBlockEvent())
    }

    /**
     * The list is forwarded without checks, so an empty list still produces an apply event.
     */
    fun logEarningsActivityTypeFilterApply(appliedTypes: List<String>) {
        utils.sendEvent(factory.getEarningsActivityTypeFilterApplyEvent(appliedTypes))
    }

    fun logEarningsActivityTypeFilterClear() {
        utils.sendEvent(factory.getEarningsActivityTypeFilterClearEvent())
    }

    fun logEarningsActivityTypeFilterOpen() {
        utils.sendEvent(factory.getEarningsActivityTypeFilterOpenEvent())
    }

    fun logEarningsActivityTypeFilterSelect() {
        utils.sendEvent(factory.getEarningsActivityTypeFilterSelectEvent())
    }

    fun logEarningsActivityTypeFilterSelectAll() {
        utils.sendEvent(factory.getEarningsActivityTypeFilterSelectAllEvent())
    }

    /**
     * selectedDay and amount are both strings, for example "Mon" and "42.50", passed in that
     * order; swapping them would still compile.
     */
    fun logEarningsDashboardClickDay(selectedDay: String, amount: String) {
        utils.sendEvent(factory.getEarningsDashboardClickDayEvent(selectedDay, amount))
    }

    fun logEarningsDashboardExpandGraph() {
        utils.sendEvent(factory.getEarningsDashboardExpandGraphEvent())
    }

    /**
     * bonusId is non-null here, unlike deliveryId elsewhere, so Kotlin callers must supply a value
     * before logging.
     */
    fun logEarningsDashboardMissionsActiveClick(bonusId: String) {
        utils.sendEvent(factory.getEarningsDashboardMissionsActiveClickEvent(bonusId))
    }

    fun logEarningsDashboardMissionsUpcomingClick(bonusId: String) {
        utils.sendEvent(factory.getEarningsDashboardMissionsUpcomingClickEvent(bonusId))
    }

    fun logEarningsDashboardScheduleBlock() {
        utils.sendEvent(factory.getEarningsDashboardScheduleBlockEvent())
    }

    fun logEarningsDashboardSubmitPOI() {
        utils.sendEvent(factory.getEarningsDashboardSubmitPOIEvent())
    }

    fun logEarningsDashboardView() {
        utils.sendEvent(factory.getEarningsDashboardViewEvent())
    }



    /**
     * Each dashboard view method sends a distinct event, so which section was opened is carried by
     * the event type itself, not by an argument.
     */
    fun logEarningsDashboardViewActiveDeliveryTime() {
        utils.sendEvent(factory.getEarningsDashboardViewActiveDeliveryTimeEvent())
    }

    fun logEarningsDashboardViewCashout() {
        utils.sendEvent(factory.getEarningsDashboardViewCashoutEvent())
    }

    fun logEarningsDashboardViewEarningsActivity() {
        utils.sendEvent(factory.getEarningsDashboardViewEarningsActivityEvent())
    }

    fun logEarningsDashboardViewEarningsActivityCard(deliveryId: String?) {
        utils.sendEvent(factory.getEarningsDashboardViewEarningsActivityCardEvent(deliveryId))
    }

    fun logEarningsDashboardViewHealthcareSubsidy() {
        utils.sendEvent(factory.getEarningsDashboardViewHealthcareSubsidyEvent())
    }

    fun logEarningsDashboardViewMissions() {
        utils.sendEvent(factory.getEarningsDashboardViewMissionsEvent())
    }

    fun logEarningsTrackerClickAnalysis() {
        utils.sendEvent(factory.getEarningsTrackerClickAnalysisEvent())
    }

    /**
     * Same argument shape as logEarningsDashboardClickDay but built by a tracker-specific factory
     * method, so the two screens stay distinguishable.
     */
    fun logEarningsTrackerClickDay(selectedDay: String, amount: String) {
        utils.sendEvent(factory.getEarningsTrackerClickDayEvent(selectedDay, amount))
    }

    fun logEarningsTrackerClickStats() {
        utils.sendEvent(factory.getEarningsTrackerClickStatsEvent())
    }

    fun logEarningsTrackerDateFilterApply(appliedDate: String) {
        utils.sendEvent(factory.getEarningsTrackerDateFilterApplyEvent(appliedDate))
    }

    fun logEarningsTrackerDateFilterOpen() {
        utils.sendEvent(factory.getEarningsTrackerDateFilterOpenEvent())
    }

    fun logEarningsTrackerDateFilterSelect() {
        utils.sendEvent(factory.getEarningsTrackerDateFilterSelectEvent())
    }

    /**
     * Left and right scrolls are separate events; selectedDate is whatever the caller passes, not
     * computed here.
     */
    fun logEarningsTrackerScrollLeft(selectedDate: String) {
        utils.sendEvent(factory.getEarningsTrackerScrollLeftEvent(selectedDate))
    }

    fun logEarningsTrackerScrollRight(selectedDate: String) {
        utils.sendEvent(factory.getEarningsTrackerScrollRightEvent(selectedDate))
    }

    fun logEarningsTrackerTabDay() {
        utils.sendEvent(factory.getEarningsTrackerTabDayEvent())
    }

    fun logEarningsTrackerTabWeek() {
        utils.sendEvent(factory.getEarningsTrackerTabWeekEvent())
    }

}
