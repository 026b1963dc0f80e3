/*
 * Builds analytics event payloads for the auto-accept offers settings, offer cards and banners,
 * returning each as a map of strings. Every method asks the shared AnalyticsHelper for a new
 * builder keyed by an EventAction id. It then attaches at most a Message or TripId custom
 * dimension, or a numeric value, and calls build(). No state is kept between calls apart from the
 * injected helper, so the methods can be called in any order. Nothing here sends the map; that is
 * left to the caller.
 */
package com.garvotia.driver.analytics.neon.account.autoacceptoffers

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.Message
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension.TripId

/**
 * The helper is the only dependency. Each method starts its own builder from it, so one event's
 * dimensions cannot carry over into the next event.
 */
class AutoAcceptOffersAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * The Boolean is turned into text by the string template, so the Message dimension reads
     * "true" or "false". This is the only method with a declared Map<String, String> return type;
     * the others infer it from build().
     */
    fun getSettingsUpdateSuccess(preference: Boolean): Map<String, String> {
        return utils
                .eventBuilder(EventAction.SettingUpdateSuccess.id)
                .setCustomDimension(Message.id, "$preference")
                .build()
    }

    /**
     * timeDiff is written as its decimal text, so 1500L becomes "1500". No unit is set here, so
     * the caller's unit is what gets recorded.
     */
    fun getSettingUpdateSetToOn(timeDiff: Long) =
            utils.eventBuilder(EventAction.SettingUpdateSetToOn.id)
                    .setCustomDimension(Message.id, "$timeDiff")
                    .build()

    fun getSettingUpdateSetToOff(timeDiff: Long) =
            utils.eventBuilder(EventAction.SettingUpdateSetToOff.id)
                    .setCustomDimension(Message.id, "$timeDiff")
                    .build()

    /**
     * Only the action id is recorded, with no dimension or value attached.
     */
    fun getSettingUpdateNetworkError() =
            utils.eventBuilder(EventAction.SettingUpdateNetworkError.id).build()

    /**
     * The region id goes into the generic Message dimension, not a region-specific one. Reports
     * must read Message for this action to recover it.
     */
    fun getSettingUpdateGHError(regionId: String) =
            utils.eventBuilder(EventAction.SettingUpdateGHError.id)
                    .setCustomDimension(Message.id, regionId)
                    .build()

    /**
     * The offer id is recorded under the TripId dimension. The offer methods below that take
     * offerId do the same.
     */
    fun getAutoAcceptOfferReceived(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptOfferReceived.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    fun getAutoAcceptOfferConfirmed(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptOfferConfirmed.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    /**
     * The three dismissal methods differ only in the action id: clear-all button, swipe left, or
     * single dismiss button. All three record the same TripId dimension.
     */
    fun getAutoAcceptOfferDismissedByClearAllButton(offerId: String) =
        utils.eventBuilder(EventAction.AutoAcceptViewClearAllButtonPressed.id)
            .setCustomDimension(TripId.id, offerId)
            .build()

    fun getAutoAcceptOfferDismissedBySwipeLeft(offerId: String) =
        utils.eventBuilder(EventAction.AutoAcceptOffersDismissSwipedLeft.id)
            .setCustomDimension(TripId.id, offerId)
            .build()

    fun getAutoAcceptOfferDismissedByClearButton(offerId: String) =
        utils.eventBuilder(EventAction.AutoAcceptOfferDismissButtonPressed.id)
            .setCustomDimension(TripId.id, offerId)
            .build()

    /**
     * This is the only event that sets two dimensions: the offer id under TripId and the
     * disclaimer flag as "true" or "false" under Message.
     */
    fun getAutoAcceptOfferViewed(offerId: String, disclaimerShown: Boolean) =
            utils.eventBuilder(EventAction.AutoAcceptOfferViewed.id)
                    .setCustomDimension(TripId.id, offerId)
                    .setCustomDimension(Message.id, "$disclaimerShown")
                    .build()

    fun getAutoAcceptOfferAutoDismissed(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptOffersAutoDismiss.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    /**
     * This method and the five key-info methods after it share one shape. Each records offerId
     * under TripId and differs only in which missing-or-zero action id it uses.
     */
    fun getAutoAcceptAmountMissingOrZero(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptAmountMissingOrZero.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    fun getAutoAcceptKeyInfoItemMissingOrZero(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptKeyInfoItemMissingOrZero.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    fun getAutoAcceptKeyInfoCountMissingOrZero(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptKeyInfoCountMissingOrZero.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    fun getAutoAcceptKeyInfoMilesMissingOrZero(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptKeyInfoMilesMissingOrZero.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    fun getAutoAcceptKeyInfoMinutesMissingOrZero(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptKeyInfoMinutesMissingOrZero.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    fun getAutoAcceptKeyInfoPerMileMissingOrZero(offerId: String) =
            utils.eventBuilder(EventAction.AutoAcceptKeyInfoPerMileMissingOrZero.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()


    /**
     * The banner and notification events here carry no dimensions, so only their counts can be
     * told apart, not the offer involved.
     */
    fun getAutoAcceptPushNotificationShown() =
            utils.eventBuilder(EventAction.AutoAcceptPushNotificationShown.id).build()

    fun getAutoAcceptOfferBannerViewed() =
            utils.eventBuilder(EventAction.AutoAcceptOfferBannerViewed.id).build()

    fun getCateringOfferBannerViewed() =
            utils.eventBuilder(EventAction.CateringOfferBannerViewed.id).build()

    fun getOfferBannerViewed() =
            utils.eventBuilder(EventAction.OfferBannerViewed.id).build()

    fun getOfferRedesignAutoAcceptBannerViewed(offerId: String) =
            utils.eventBuilder(EventAction.OfferRedesignAutoAcceptBannerViewed.id)
                    .setCustomDimension(TripId.id, offerId)
                    .build()

    /**
     * The offer count is widened from Int to Long and set as the event value, not as a dimension,
     * so 3 is sent as 3L. The swiped variant below does the same.
     */
    fun getAutoAcceptViewExpandedTapped(offerCount: Int) =
            utils.eventBuilder(EventAction.AutoAcceptViewExpandedTapped.id).setValue(offerCount.toLong()).build()

    fun getAutoAcceptViewExpandedSwiped(offerCount: Int) =
            utils.eventBuilder(EventAction.AutoAcceptViewExpandedSwiped.id).setValue(offerCount.toLong()).build()

    fun getSettingsScreenView() =
            utils.eventBuilder(EventAction.SettingScreenView.id).build()

    fun getAvailabilityScreenShortcutClicked() =
            utils.eventBuilder(EventAction.AvailabilityScreenShortcutClick.id).build()

    /**
     * Each id is the exact string passed to eventBuilder. Renaming a constant leaves recorded data
     * unchanged, but editing an id string changes what is recorded for that event.
     */
    enum class EventAction(val id: String) {
        // Several ids do not repeat their constant's name. For example, SettingUpdateSetToOn
        // records "auto_accept_on_after", so search by id string when matching recorded data.
        SettingScreenView("auto_accept_setting_screen_viewed"),
        SettingUpdateSuccess("auto_accept_update_success"),
        SettingUpdateSetToOn("auto_accept_on_after"),
        SettingUpdateSetToOff("auto_accept_off_after"),
        SettingUpdateNetworkError("auto_accept_update_fail_network_error"),
        SettingUpdateGHError("auto_accept_update_fail_gh_error"),
        AvailabilityScreenShortcutClick("availability_screen_to_auto_accept"),
        AutoAcceptPushNotificationShown("auto_accept_push_notification_shown"),
        AutoAcceptOfferReceived("auto_accept_offer_received"),
        AutoAcceptOfferViewed("auto_accept_offer_viewed"),
        AutoAcceptOfferConfirmed("auto_accept_offer_confirmed"),
        AutoAcceptOfferBannerViewed("auto_accept_offer_banner_view"),
        CateringOfferBannerViewed("catering_offer_banner_view"),
        OfferBannerViewed("regular_offer_banner_view"),
        OfferRedesignAutoAcceptBannerViewed("offer_redesign_auto_accept_banner_viewed"),
        AutoAcceptOffersAutoDismiss("auto_accept_offers_auto_dismiss"),
        AutoAcceptOfferDismissButtonPressed("auto_accept_offer_dismiss_button_pressed"),
        AutoAcceptOffersDismissSwipedLeft("auto_accept_offers_dismiss_swiped_left"),
        AutoAcceptViewExpandedTapped("auto_accept_view_expanded_tapped"),
        AutoAcceptViewExpandedSwiped("auto_accept_view_expanded_swiped"),
        AutoAcceptViewClearAllButtonPressed("auto_accept_view_clear_all_button_pressed"),
        AutoAcceptAmountMissingOrZero("auto_accept_amount_missing_or_zero"),
        AutoAcceptKeyInfoItemMissingOrZero("auto_accept_key_info_item_missing_or_zero"),
        AutoAcceptKeyInfoCountMissingOrZero("auto_accept_key_info_count_missing_or_zero"),
        AutoAcceptKeyInfoMilesMissingOrZero("auto_accept_key_info_miles_missing_or_zero"),
        AutoAcceptKeyInfoMinutesMissingOrZero("auto_accept_key_info_minutes_missing_or_zero"),
        AutoAcceptKeyInfoPerMileMissingOrZero("auto_accept_key_info_perMile_missing_or_zero"),
    }

    /**
     * Kept apart from EventAction, whose ids are the only ones the builder methods above pass to
     * eventBuilder.
     */
    enum class BrazeAction(val id: String) {
        AutoAcceptToggleOn("auto_accept_toggled_on_braze")
    }
}
