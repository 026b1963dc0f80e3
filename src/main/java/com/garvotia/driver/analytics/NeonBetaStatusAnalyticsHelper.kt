package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.BetaStatusAnalyticsEventFactory

/**
 * Forwards beta-status actions to analytics. Every event comes prebuilt from the factory, and this
 * class adds no attributes of its own.
 */
class NeonBetaStatusAnalyticsHelper(
    val analyticsHelper: AnalyticsHelper,
    val util: BetaStatusAnalyticsEventFactory,
) {
    fun logBetaFeedbackFormOpened() {
        analyticsHelper.sendEvent(util.betaFeedbackFormOpenedEvent)
    }

    fun logBetaRemoval() {
        analyticsHelper.sendEvent(util.betaRemovalEvent)
    }

    fun logBetaRemovalCancelled() {
        analyticsHelper.sendEvent(util.betaRemovalCancelledEvent)
    }

    fun logCtaClick() {
        analyticsHelper.sendEvent(util.ctaClickEvent)
    }
}
