/*
 * Logs driver incentive screens and their data problems by taking an event from
 * DriverIncentiveAnalyticsEventFactory and passing it to AnalyticsHelper.sendEvent. View events
 * that depend on the driver's tier are built by factory methods given that tier string. The
 * null-tier, missing-field and error events are read from factory properties and take no input.
 * Callers pick the variant that matches the data they hold, since the helper keeps no state and
 * never inspects the tier.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.dip.DriverIncentiveAnalyticsEventFactory

class DriverIncentiveAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: DriverIncentiveAnalyticsEventFactory
) {
    /**
     * The tier is passed to the factory as given; this helper does not check or alter it, even
     * when it is empty.
     */
    fun logStandardDriverView(tier: String) {
        utils.sendEvent(factory.getStandardDriverView(tier))
    }

    fun logStandardDriverNewView(tier: String) {
        utils.sendEvent(factory.getStandardDriverNewView(tier))
    }

    fun logStandardDriverReturningView(tier: String) {
        utils.sendEvent(factory.getStandardDriverReturningView(tier))
    }

    fun logPausedDriverNewView(tier: String) {
        utils.sendEvent(factory.getPausedDriverNewView(tier))
    }

    fun logPausedDriverOtherView(tier: String) {
        utils.sendEvent(factory.getPausedDriverOtherView(tier))
    }

    fun logInfoSheetView(tier: String) {
        utils.sendEvent(factory.getInfoSheetView(tier))
    }

    /**
     * Use this instead of logInfoSheetView when no tier is available, since that method requires a
     * non-null String.
     */
    fun logInfoSheetViewNullTier() {
        utils.sendEvent(factory.infoSheetNullTierView)
    }

    fun logOfferCommitmentView(tier: String) {
        utils.sendEvent(factory.getOfferCommitmentView(tier))
    }

    fun logScheduleCommmitmentView(tier: String) {
        utils.sendEvent(factory.getScheduleCommitmentView(tier))
    }

    fun logOntimeArrivalView(tier: String) {
        utils.sendEvent(factory.getOntimeArrivalView(tier))
    }

    /**
     * The two error events take no arguments, so this helper adds no tier or screen detail to
     * them.
     */
    fun logGhError() {
        utils.sendEvent(factory.gHError)
    }

    fun logNetworkError() {
        utils.sendEvent(factory.networkError)
    }

    fun logSummaryViewNullTier() {
        utils.sendEvent(factory.summaryNullTierView)
    }

    fun logSummaryViewMissingOnTimeArrivalTier() {
        utils.sendEvent(factory.summaryViewMissingOnTimeArrivalTier)
    }

    fun logSummaryViewMissingOfferCommitmentTier() {
        utils.sendEvent(factory.summaryViewMissingOfferCommitmentTier)
    }

    fun logSummaryViewMissingScheduleCommitmentTier() {
        utils.sendEvent(factory.summaryViewMissingScheduleCommitmentTier)
    }

    fun logSummaryViewMissingLastUpdated() {
        utils.sendEvent(factory.summaryViewMissingLastUpdated)
    }

    fun logDetailViewMissingOfferCommitmentTier() {
        utils.sendEvent(factory.detailViewMissingOfferCommitmentTier)
    }

    fun logDetailViewMissingOnTimeArrivalTier() {
        utils.sendEvent(factory.detailViewMissingOnTimeArrivalTier)
    }

    fun logDetailViewMissingScheduleCommitmentTier() {
        utils.sendEvent(factory.detailViewMissingScheduleCommitmentTier)
    }

    fun logInfoViewMissingTime() {
        utils.sendEvent(factory.infoViewMissingTime)
    }

}
