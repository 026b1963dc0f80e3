/*
 * Turns beta-status user actions into analytics. Each log method asks the event factory for a
 * ready-made event and hands it straight to the shared analytics helper, keeping no state between
 * calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.BetaStatusAnalyticsEventFactory

class NeonBetaStatusAnalyticsHelper(
    val analyticsHelper: AnalyticsHelper,
    val util: BetaStatusAnalyticsEventFactory,
) {
    fun logBetaFeedbackFormOpened() {
        analyticsHelper.sendEvent(util.getBetaFeedbackFormOpenedEvent())
    }

    fun logBetaRemoval() {
        analyticsHelper.sendEvent(util.getBetaRemovalEvent())
    }

    fun logBetaRemovalCancelled() {
        analyticsHelper.sendEvent(util.getBetaRemovalCancelledEvent())
    }

    fun logCtaClick() {
        analyticsHelper.sendEvent(util.getCtaClickEvent())
    }
}
