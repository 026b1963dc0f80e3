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
     * The expression-bodied methods return whatever sendEvent returns, while the block-bodied ones
     * further down return Unit.
     */
    fun logLearnMoreMinimumPayClicked(regionId: String) = utils.sendEvent(
        event = payAnalyticsEventFactory.getLearnMoreMinimumPayClickedEvent(regionId)
    )

    fun logEarningsActivityNewViewed() = utils.sendEvent(
        event = payAnalyticsEventFactory.newEarningsActivityViewedEvent
    )

    /**
     * The V2 variant sits beside the original. Each sends its own factory event, and neither calls
     * the other.
     */
    fun logEarningsActivityNewViewedV2() = utils.sendEvent(
        event = payAnalyticsEventFactory.newEarningsActivityViewedEventV2
    )

    fun logEngagedHoursCardV2Shown() = utils.sendEvent(
        event = payAnalyticsEventFactory.engagedHoursCardV2ShownEvent
    )

    fun logEngagedHoursCardShown() = utils.sendEvent(
        event = payAnalyticsEventFactory.engagedHoursCardShownEvent
    )

    fun logEarningsActivityDetailViewed(type: String) = utils.sendEvent(
        event = payAnalyticsEventFactory.getEarningsDetailViewedEvent(type)
    )

    /**
     * This method and sendSummaryScreenView send factory events through sendEvent, whereas
     * sendPaymentInfoScreenView uses sendScreenView with PAY_INFO. Swapping one style for the
     * other changes how the view is recorded.
     */
    fun sendDetailScreenViewV2() = utils.sendEvent(
        event = payAnalyticsEventFactory.detailViewEventV2
    )

    /**
     * The value may be null and is forwarded unchanged, so null handling rests with the factory.
     */
    fun logPayDeliveryDetailPartialPayShown(partialCompletionEvent: Int?) = utils.sendEvent(
        event = payAnalyticsEventFactory.getPartialPayViewedEvent(partialCompletionEvent)
    )

    fun sendSummaryScreenView() = utils.sendEvent(
        event = payAnalyticsEventFactory.summaryViewEvent
    )

    fun logEarningsHistoryClicked() = utils.sendEvent(
        event = payAnalyticsEventFactory.earningsHistoryClickedEvent
    )

    fun logEarningsBreakdownClicked() = utils.sendEvent(
        event = payAnalyticsEventFactory.earningsBreakdownClickedEvent
    )

    fun sendPaymentInfoScreenView() {
        utils.sendScreenView(screenName = PAY_INFO)
    }

    fun logPaymentInfoBannerClicked() {
        utils.sendEvent(
            event = payAnalyticsEventFactory.logPaymentInfoBannerClickedEvent
        )
    }

    /**
     * fromDeepLink defaults to false, so in-app callers can omit it. Deep-link entry points must
     * pass true for the two to be told apart.
     */
    fun logHealthcareSubsidyScreenViewed(fromDeepLink: Boolean = false) = utils.sendEvent(
        event = payAnalyticsEventFactory.getHealthcareSubsidyScreenViewEvent(fromDeepLink)
    )

    fun logHealthcareSubsidyCardShown() = utils.sendEvent(
        event = payAnalyticsEventFactory.healthcareSubsidyCardShownEvent
    )

    fun logHealthcareSubsidyCardNetworkError() = utils.sendEvent(
        event = payAnalyticsEventFactory.healthcareSubsidyCardNetworkErrorEvent
    )

    fun logHealthcareSubsidyScreenNetworkErrorEvent() = utils.sendEvent(
        event = payAnalyticsEventFactory.healthcareSubsidyScreenNetworkErrorEvent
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
        event = payAnalyticsEventFactory.bonusCardViewEvent
    )

    fun logSeattleTipPolicyShown() = utils.sendEvent(
        event = payAnalyticsEventFactory.seattleTipPolicyShownEvent
    )

    companion object {
        const val PAY_INFO = "PayInfo"
    }
}
