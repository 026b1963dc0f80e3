/*
 * Builds analytics event maps for earnings, pay history, bonus, healthcare subsidy and pay-policy
 * screens through the shared AnalyticsHelper. Each method picks one EventAction id, optionally
 * sets a single value under the Message dimension, and returns the built Map<String, String>. That
 * Message slot carries whatever context the event needs: a week offset, a completion percent, a
 * region id, a detail type, or the marker deeplink for screens opened from a link. No method sends
 * anything; callers deliver the map.
 */
package com.garvotia.driver.analytics.pay

import com.garvotia.driver.analytics.AnalyticsHelper

class PayAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /** Builds the event for summary view
     */
    fun getSummaryViewEvent(): Map<String, String> = utils.eventBuilder(EventAction.SummaryView.id).build()

    /** Builds the event for details view
     */
    fun getDetailViewEventV2(): Map<String, String> = utils.eventBuilder(EventAction.DetailViewV2.id).build()

    /** Builds the event for earnings history view
     */
    fun getLogPayHistoryClickedEvent(historicalWeekOffset: Int): Map<String, String> {
        // The offset is stored as its decimal text, so an offset of 3 is sent as Message 3; zero
        // or negative values pass through unchanged.
        return utils.eventBuilder(EventAction.SeePayHistory.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, historicalWeekOffset.toString())
                .build()
    }

    fun getEngagedHoursCardShownEvent(): Map<String, String> = utils.eventBuilder(EventAction.EngagedHoursCardShown.id).build()

    fun getEngagedHoursCardV2ShownEvent(): Map<String, String> = utils.eventBuilder(EventAction.EngagedHoursCardV2Shown.id).build()

    fun getSeattleTipPolicyShownEvent(): Map<String, String> = utils.eventBuilder(EventAction.SeattleTipPolicyShown.id).build()

    /** Builds the event for healthcare subsidy screen view
     * @param fromDeepLink indicates if this event to capture screen view from deeplink
     */
    fun getHealthcareSubsidyScreenViewEvent(fromDeepLink: Boolean = false): Map<String, String> {
        // The builder is kept in a variable so the Message dimension can be added only when
        // needed; a plain open sends the event with no Message at all. This relies on
        // setCustomDimension updating this same builder, because its return value is not kept.
        val builder = utils.eventBuilder(EventAction.HealthcareSubsidyScreenView.id)
        if (fromDeepLink) {
            builder.setCustomDimension(AnalyticsHelper.Dimension.Message.id, "deeplink")
        }
        return builder.build()
    }

    fun getHealthcareSubsidyCardShownEvent(): Map<String, String> = utils.eventBuilder(EventAction.HealthcareSubsidyCardShown.id).build()

    fun getHealthcareSubsidyCardNetworkErrorEvent(): Map<String, String> = utils.eventBuilder(EventAction.HealthcareSubsidyCardNetworkError.id).build()

    fun getHealthcareSubsidyScreenNetworkErrorEvent(): Map<String, String> = utils.eventBuilder(EventAction.HealthcareSubsidyScreenNetworkError.id).build()

    /** Builds the event for bonus card view
     */
    fun getBonusCardViewEvent(): Map<String, String> = utils.eventBuilder(EventAction.BonusCardView.id).build()

    /** Builds the event for upcoming bonus summary view
     * @param fromDeepLink indicates if this event to capture screen view from deeplink
     */
    fun getBonusUpcomingViewEvent(fromDeepLink: Boolean): Map<String, String> {
        // Same conditional pattern as the healthcare screen: fromDeepLink true adds Message
        // deeplink, false leaves Message unset, which lets link opens be told apart from other
        // opens.
        val builder = utils.eventBuilder(EventAction.BonusUpcomingView.id)
        if (fromDeepLink) {
            builder.setCustomDimension(AnalyticsHelper.Dimension.Message.id, "deeplink")
        }
        return builder.build()
    }

    /** Builds the event for in-progress bonus summary view
     * @param fromDeepLink indicates if this event to capture screen view from deeplink
     */
    fun getBonusActiveViewEvent(fromDeepLink: Boolean): Map<String, String> {
        // Unlike the healthcare screen, fromDeepLink has no default here, so every caller must
        // state how the screen was reached.
        val builder = utils.eventBuilder(EventAction.BonusActiveView.id)
        if (fromDeepLink) {
            builder.setCustomDimension(AnalyticsHelper.Dimension.Message.id, "deeplink")
        }
        return builder.build()
    }

    /** Builds the event for past bonus summary view
     * @param fromDeepLink indicates if this event to capture screen view from deeplink
     */
    fun getBonusPastViewEvent(fromDeepLink: Boolean): Map<String, String> {
        // The past-bonus variant follows the same rule; only the action id differs from the
        // upcoming and in-progress versions.
        val builder = utils.eventBuilder(EventAction.BonusPastView.id)
        if (fromDeepLink) {
            builder.setCustomDimension(AnalyticsHelper.Dimension.Message.id, "deeplink")
        }
        return builder.build()
    }

    fun getNewEarningsActivityViewedEvent(): Map<String, String> = utils.eventBuilder(EventAction.EarningsActivityNewViewed.id).build()

    fun getNewEarningsActivityViewedEventV2(): Map<String, String> = utils.eventBuilder(EventAction.EarningsActivityNewViewedV2.id).build()

    fun getEarningsHistoryClickedEvent(): Map<String, String> = utils.eventBuilder(EventAction.EarningsHistoryClicked.id).build()

    /**
     * A nullable percent is still sent: Kotlin's toString on a null Int? yields the text null, so
     * 40 is sent as 40 and a missing value as null rather than leaving Message out.
     */
    fun getPartialPayViewedEvent(partialCompletionPercent: Int?): Map<String, String> = utils.eventBuilder(EventAction.PartialPayViewed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, partialCompletionPercent.toString()).build()

    fun getLogPaymentInfoBannerClickedEvent(): Map<String, String> = utils.eventBuilder(EventAction.PaymentInfoBannerViewClicked.id).build()

    /**
     * The region id goes into Message verbatim, with no check for blank text.
     */
    fun getLearnMoreMinimumPayClickedEvent(regionId: String): Map<String, String> = utils.eventBuilder(EventAction.LearnMoreMinimumPayClicked.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, regionId).build()

    /** Builds the event for opening earning details
     */
    fun getEarningsDetailViewedEvent(type: String): Map<String, String> = utils.eventBuilder(EventAction.EarningsDetailViewed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, type).build()

    fun getEarningsBreakdownClickedEvent(): Map<String, String> = utils.eventBuilder(EventAction.EarningsBreakdownButtonClicked.id).build()

    /**
     * Pairs such as EngagedHoursCardShown and EngagedHoursCardV2Shown, or
     * EarningsActivityNewViewed and its V2, are separate event names, so each version is reported
     * on its own and editing one string moves its events to a new name.
     */
    enum class EventAction(val id: String) {
        SeePayHistory("see_pay_history"),
        PaymentInfoBannerViewClicked("pay_rate_change_push_view"),
        SummaryView("earnings_summary_view"),
        DetailViewV2("earnings_activity_view_v2"),
        HealthcareSubsidyScreenView("healthcare_subsidy"),
        EngagedHoursCardShown("engaged_hours_card"),
        EngagedHoursCardV2Shown("engaged_hours_card2"),
        HealthcareSubsidyCardShown("healthcare_subsidy_card"),
        HealthcareSubsidyCardNetworkError("healthcare_subsidy_card_network_error"),
        HealthcareSubsidyScreenNetworkError("healthcare_subsidy_screen_network_error"),
        BonusCardView("display_bonus_summary_card"),
        BonusUpcomingView("select_bonus_summary_upcoming"),
        BonusActiveView("select_bonus_summary_in_progress"),
        BonusPastView("select_bonus_summary_past"),
        EarningsActivityNewViewed("earnings_activity_new"),
        EarningsActivityNewViewedV2("earnings_activity_new_v2"),
        SeattleTipPolicyShown("seattle_tip_policy"),
        EarningsHistoryClicked("earnings_history_clicked"),
        EarningsDetailViewed("earnings_details_viewed"),
        PartialPayViewed("partial_pay_viewed"),
        LearnMoreMinimumPayClicked("learn_more_clicked_minimum_pay"),
        EarningsBreakdownButtonClicked("earnings_breakdown_button_tapped")
    }
}
