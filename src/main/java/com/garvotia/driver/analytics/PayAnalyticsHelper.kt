/*
 * Forwards pay, earnings, healthcare-subsidy and bonus UI activity to AnalyticsHelper. Each event
 * method asks PayAnalyticsEventFactory for an event built from its arguments and passes it to
 * sendEvent, and one method sends a screen view by name. Most methods are expression-bodied and
 * return whatever sendEvent returns, while sendPaymentInfoScreenView and
 * logPaymentInfoBannerClicked use block bodies and return Unit. The injected collaborators are the
 * only state, so the calls need no order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.pay.PayAnalyticsEventFactory

/**
 * Provides helper methods that leverage [PayAnalyticsEventFactory] to create and send  analytic
 * events.
 */
open class PayAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val payAnalyticsEventFactory: PayAnalyticsEventFactory,
) {
    /**
     * regionId is forwarded as given, and the helper neither checks nor formats it.
     */
    fun logLearnMoreMinimumPayClicked(regionId: String) = utils.sendEvent(
        event = payAnalyticsEventFactory.getLearnMoreMinimumPayClickedEvent(regionId)
    )

    fun logEarningsActivityNewViewed() = utils.sendEvent(
        event = payAnalyticsEventFactory.getNewEarningsActivityViewedEvent()
    )

    /**
     * V1 and V2 are separate events and nothing here chooses between them, so the caller must call
     * the one that matches the screen shown.
     */
    fun logEarningsActivityNewViewedV2() = utils.sendEvent(
        event = payAnalyticsEventFactory.getNewEarningsActivityViewedEventV2()
    )

    fun logEngagedHoursCardV2Shown() = utils.sendEvent(
        event = payAnalyticsEventFactory.getEngagedHoursCardV2ShownEvent()
    )

    fun logEngagedHoursCardShown() = utils.sendEvent(
        event = payAnalyticsEventFactory.getEngagedHoursCardShownEvent()
    )

    fun logEarningsActivityDetailViewed(type: String) = utils.sendEvent(
        event = payAnalyticsEventFactory.getEarningsDetailViewedEvent(type)
    )

    /**
     * Despite their names, this method and sendSummaryScreenView go through sendEvent with a
     * factory event rather than through sendScreenView.
     */
    fun sendDetailScreenViewV2() = utils.sendEvent(
        event = payAnalyticsEventFactory.getDetailViewEventV2()
    )

    /**
     * The nullable Int reaches the factory unchanged, so what a null value produces is decided
     * there.
     */
    fun logPayDeliveryDetailPartialPayShown(partialCompletionEvent: Int?) = utils.sendEvent(
        event = payAnalyticsEventFactory.getPartialPayViewedEvent(partialCompletionEvent)
    )

    fun sendSummaryScreenView() = utils.sendEvent(
        event = payAnalyticsEventFactory.getSummaryViewEvent()
    )

    fun logEarningsHistoryClicked() = utils.sendEvent(
        event = payAnalyticsEventFactory.getEarningsHistoryClickedEvent()
    )

    fun logEarningsBreakdownClicked() = utils.sendEvent(
        event = payAnalyticsEventFactory.getEarningsBreakdownClickedEvent()
    )

    /**
     * This is the only call in this class that uses sendScreenView, and it sends the PAY_INFO
     * name.
     */
    fun sendPaymentInfoScreenView() {
        utils.sendScreenView(screenName = PAY_INFO)
    }

    fun logPaymentInfoBannerClicked() {
        utils.sendEvent(
            event = payAnalyticsEventFactory.getLogPaymentInfoBannerClickedEvent()
        )
    }

    /**
     * fromDeepLink defaults to false, so in-app callers may omit it, but a deep-link entry must
     * pass true or it is reported as an in-app view. The bonus view methods below follow the same
     * rule.
     */
    fun logHealthcareSubsidyScreenViewed(fromDeepLink: Boolean = false) = utils.sendEvent(
        event = payAnalyticsEventFactory.getHealthcareSubsidyScreenViewEvent(fromDeepLink)
    )

    fun logHealthcareSubsidyCardShown() = utils.sendEvent(
        event = payAnalyticsEventFactory.getHealthcareSubsidyCardShownEvent()
    )

    fun logHealthcareSubsidyCardNetworkError() = utils.sendEvent(
        event = payAnalyticsEventFactory.getHealthcareSubsidyCardNetworkErrorEvent()
    )

    fun logHealthcareSubsidyScreenNetworkErrorEvent() = utils.sendEvent(
        event = payAnalyticsEventFactory.getHealthcareSubsidyScreenNetworkErrorEvent()
    )

    fun logBonusUpcomingView(fromDeepLink: Boolean = false) = utils.sendEvent(
        event = payAnalyticsEventFactory.getBonusUpcomingViewEvent(fromDeepLink)
    )

    fun logBonusActiveView(fromDeepLink: Boolean = false) = utils.sendEvent(
        event = payAnalyticsEventFactory.getBonusActiveViewEvent(fromDeepLink)
    )

    fun logBonusPastView(fromDeepLink: Boolean = false) = utils.sendEvent(
        event = payAnalyticsEventFactory.getBonusPastViewEvent(fromDeepLink)
    )

    fun logBonusCardView() = utils.sendEvent(
        event = payAnalyticsEventFactory.getBonusCardViewEvent()
    )

    fun logSeattleTipPolicyShown() = utils.sendEvent(
        event = payAnalyticsEventFactory.getSeattleTipPolicyShownEvent()
    )

    companion object {
        const val PAY_INFO = "PayInfo"
    }
}
