/*
 * Builds the analytics event maps for the driver incentive screens through AnalyticsHelper.
 * Functions attach the caller's tier string as the Message dimension. Getter properties report
 * views and error states with either no dimension or a fixed Message value. The wildcard import of
 * EventAction lets each member name its action directly. Every call or read runs a new builder
 * chain, so the class keeps no state besides the helper.
 */
package com.garvotia.driver.analytics.dip

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.Message
import com.garvotia.driver.analytics.dip.DriverIncentiveAnalyticsEventFactory.EventAction.*

class DriverIncentiveAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    // The tier is put into Message verbatim. Because the parameter is non-null, a missing tier has
    // to be reported through the separate null-tier events, such as summaryNullTierView.
    fun getStandardDriverView(tier: String): Map<String, String> =
        utils.eventBuilder(StandardDriver.id).setCustomDimension(Message.id, tier).build()

    fun getStandardDriverNewView(tier: String): Map<String, String> =
        utils.eventBuilder(StandardDriverNew.id).setCustomDimension(Message.id, tier).build()

    fun getStandardDriverReturningView(tier: String): Map<String, String> =
        utils.eventBuilder(StandardDriverReturning.id).setCustomDimension(Message.id, tier).build()

    // The paused-driver views follow the same tier-in-Message pattern as the standard views and
    // differ only in their action id.
    fun getPausedDriverNewView(tier: String): Map<String, String> =
        utils.eventBuilder(PausedDriverNew.id).setCustomDimension(Message.id, tier).build()

    fun getPausedDriverOtherView(tier: String): Map<String, String> =
        utils.eventBuilder(PausedDriverOther.id).setCustomDimension(Message.id, tier).build()

    // Network and GH errors carry no dimensions, so the two are told apart only by their action
    // id.
    val networkError: Map<String, String>
        get() = utils.eventBuilder(ErrorNetwork.id).build()

    val gHError: Map<String, String>
        get() = utils.eventBuilder(ErrorGH.id).build()

    // Each detail-screen missing-tier event has its own action id, unlike the summary-screen ones
    // below, which share one id.
    val detailViewMissingOfferCommitmentTier: Map<String, String>
        get() = utils.eventBuilder(DetailViewMissingOfferCommitmentTier.id).build()

    val detailViewMissingScheduleCommitmentTier: Map<String, String>
        get() = utils.eventBuilder(DetailViewMissingScheduleCommitment.id).build()

    val detailViewMissingOnTimeArrivalTier: Map<String, String>
        get() = utils.eventBuilder(DetailViewMissingOnTimeArrivalTier.id).build()

    val summaryNullTierView: Map<String, String>
        get() = utils.eventBuilder(SummaryViewNullTier.id).build()

    // All three summary missing-tier events use SummaryViewMissingLegacyTier and differ only in
    // the fixed Message value; this one yields that action with Message "offer_commitment".
    // Covering another tier here means adding another Message value, not a new enum entry.
    val summaryViewMissingOfferCommitmentTier: Map<String, String>
        get() = utils.eventBuilder(SummaryViewMissingLegacyTier.id).setCustomDimension(Message.id, "offer_commitment").build()

    val summaryViewMissingScheduleCommitmentTier: Map<String, String>
        get() = utils.eventBuilder(SummaryViewMissingLegacyTier.id).setCustomDimension(Message.id, "schedule_commitment").build()

    val summaryViewMissingOnTimeArrivalTier: Map<String, String>
        get() = utils.eventBuilder(SummaryViewMissingLegacyTier.id).setCustomDimension(Message.id, "on_time_arrival").build()

    val summaryViewMissingLastUpdated: Map<String, String>
        get() = utils.eventBuilder(SummaryViewMissingLastUpdated.id).build()

    // These are the detail-screen views for each tier category; each passes the tier through
    // Message unchanged.
    fun getOfferCommitmentView(tier: String): Map<String, String> =
        utils.eventBuilder(ViewOfferCommitment.id).setCustomDimension(Message.id, tier).build()

    fun getScheduleCommitmentView(tier: String): Map<String, String> =
        utils.eventBuilder(ViewScheduleCommitment.id).setCustomDimension(Message.id, tier).build()

    fun getOntimeArrivalView(tier: String): Map<String, String> =
        utils.eventBuilder(ViewOntimeArrival.id).setCustomDimension(Message.id, tier).build()

    fun getInfoSheetView(tier: String): Map<String, String> =
        utils.eventBuilder(ViewInfoSheet.id).setCustomDimension(Message.id, tier).build()

    // A null tier and a null time on the info sheet are separate actions, and neither carries a
    // dimension.
    val infoSheetNullTierView: Map<String, String>
        get() = utils.eventBuilder(InfoSheetViewNullTier.id).build()

    val infoViewMissingTime: Map<String, String>
        get() = utils.eventBuilder(InfoSheetViewNullTime.id).build()

    // Most error ids extend a screen id; for example, pl_offer_commitment becomes
    // pl_offer_commitment_null_legacy_tier. Editing any string changes the event name that gets
    // reported.
    enum class EventAction(val id: String) {
        StandardDriver("pl_main"),
        StandardDriverNew("pl_main_new"),
        StandardDriverReturning("pl_main_returning"),
        PausedDriverNew("pl_main_transition_new"),
        PausedDriverOther("pl_main_transition_other"),
        ErrorNetwork("pl_error_device"),
        ErrorGH("pl_error_gh"),
        ViewOfferCommitment("pl_offer_commitment"),
        ViewOntimeArrival("pl_ontime_arrival"),
        ViewScheduleCommitment("pl_schedule_commitment"),
        ViewInfoSheet("pl_info_sheet"),
        SummaryViewNullTier("pl_main_error_null_tier"),
        InfoSheetViewNullTier("pl_info_sheet_error_null_tier"),
        InfoSheetViewNullTime("pl_info_sheet_error_null_tier_time"),
        SummaryViewMissingLastUpdated("pl_main_error_null_tier_computed_time"),
        SummaryViewMissingLegacyTier("pl_main_error_null_legacy_tier"),
        DetailViewMissingOfferCommitmentTier("pl_offer_commitment_null_legacy_tier"),
        DetailViewMissingOnTimeArrivalTier("pl_ontime_arrival_null_legacy_tier"),
        DetailViewMissingScheduleCommitment("pl_schedule_commitment_null_legacy_tier")
    }

}
