/*
 * Turns auto-accept offer interactions and auto-accept setting changes into analytics events. Each
 * method asks the injected factory for an event, usually keyed by the offer id or a count, and
 * passes it to AnalyticsHelper.sendEvent. The confirmed, received and viewed methods work
 * differently. They launch a coroutine, send the analytics event, and then send a delivery
 * telemetry event. That telemetry event carries attributes that depend on whether the data store
 * reports the delivery as bundled. These three methods return before either event is sent, while
 * the others call sendEvent directly on the caller's thread.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.neon.account.autoacceptoffers.AutoAcceptOffersAnalyticsEventFactory
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AutoAcceptOffersAnalyticsHelper constructor(
    private val utils: AnalyticsHelper,
    private val factory: AutoAcceptOffersAnalyticsEventFactory,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val deliveryCompletionHelperDataStore: DeliveryCompletionHelperDataStore
) : CoroutineScope {

    /**
     * Built with no Job, so coroutines started by launch are not tied to any lifecycle and cannot
     * be cancelled together. They run on the IO dispatcher's thread pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun logAutoAcceptAmountMissingOrZero(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptAmountMissingOrZero(offer.id))
    }

    /**
     * Only the number of offers is reported, so an empty list reports 0.
     */
    fun logAutoAcceptBannerExpandedClicked(offers: List<Offer>) {
        utils.sendEvent(factory.getAutoAcceptViewExpandedTapped(offers.size))
    }

    fun logAutoAcceptBannerExpandedSwiped(offers: List<Offer>) {
        utils.sendEvent(factory.getAutoAcceptViewExpandedSwiped(offers.size))
    }

    fun logAutoAcceptCountMissingOrZero(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptKeyInfoCountMissingOrZero(offer.id))
    }

    fun logAutoAcceptItemMissingOrZero(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptKeyInfoItemMissingOrZero(offer.id))
    }

    fun logAutoAcceptMilesMissingOrZero(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptKeyInfoMilesMissingOrZero(offer.id))
    }

    fun logAutoAcceptMinutesMissingOrZero(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptKeyInfoMinutesMissingOrZero(offer.id))
    }

    fun logAutoAcceptOfferAutoDismissed(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptOfferAutoDismissed(offer.id))
    }

    fun logAutoAcceptOfferBannerViewed() {
        utils.sendEvent(factory.getAutoAcceptOfferBannerViewed())
    }

    fun logAutoAcceptOfferConfirmed(offer: Offer) {
        // Sending the analytics event comes before the telemetry event inside the coroutine. The
        // telemetry value is the order count as a Double, so an offer with 2 orders reports 2.0.
        launch {
            utils.sendEvent(factory.getAutoAcceptOfferConfirmed(offer.id))
            deliveryTelemetryHelper.sendTelemetryEvent(
                "auto_accept_offer_confirmed",
                offer.getOrderCount().toDouble(),
                "Offers Screen",
                offer.buildAttributeMapFromOffer(
                    deliveryCompletionHelperDataStore.deliveryWasBundled(offer.id)
                )
            )
        }
    }

    fun logAutoAcceptOfferDismissedByClearAllButton(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptOfferDismissedByClearAllButton(offer.id))
    }

    fun logAutoAcceptOfferDismissedByClearButton(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptOfferDismissedByClearButton(offer.id))
    }

    fun logAutoAcceptOfferDismissedBySwipeLeft(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptOfferDismissedBySwipeLeft(offer.id))
    }

    fun logAutoAcceptOfferReceived(offer: Offer) {
        // Uses the same send order and telemetry value as the confirmed case, under the received
        // event name.
        launch {
            utils.sendEvent(factory.getAutoAcceptOfferReceived(offer.id))
            deliveryTelemetryHelper.sendTelemetryEvent(
                "auto_accept_offer_received",
                offer.getOrderCount().toDouble(),
                "Offers Screen",
                offer.buildAttributeMapFromOffer(
                    deliveryCompletionHelperDataStore.deliveryWasBundled(offer.id)
                )
            )
        }
    }

    fun logAutoAcceptOfferViewed(offer: Offer) {
        launch {
            // The second argument is the negation of quoteAndDistanceTotalsStillValid, so it is
            // true only when those totals are no longer valid.
            utils.sendEvent(factory.getAutoAcceptOfferViewed(offer.id, !offer.quoteAndDistanceTotalsStillValid))
            deliveryTelemetryHelper.sendTelemetryEvent(
                "auto_accept_offer_viewed",
                offer.getOrderCount().toDouble(),
                "Offers Screen",
                offer.buildAttributeMapFromOffer(
                    deliveryCompletionHelperDataStore.deliveryWasBundled(offer.id)
                )
            )
        }
    }

    fun logAutoAcceptPerMileMissingOrZero(offer: Offer) {
        utils.sendEvent(factory.getAutoAcceptKeyInfoPerMileMissingOrZero(offer.id))
    }

    /**
     * The time difference is handed to the factory unchanged.
     */
    fun logAutoAcceptPreferenceSetToOffAfter(timeDiff: Long) {
        utils.sendEvent(factory.getSettingUpdateSetToOff(timeDiff))
    }

    fun logAutoAcceptPreferenceSetToOnAfter(timeDiff: Long) {
        utils.sendEvent(factory.getSettingUpdateSetToOn(timeDiff))
    }

    fun logAutoAcceptPreferenceUpdateGHError(regionId: String) {
        utils.sendEvent(factory.getSettingUpdateGHError(regionId))
    }

    fun logAutoAcceptPreferenceUpdateNetworkError() {
        utils.sendEvent(factory.getSettingUpdateNetworkError())
    }

    fun logAutoAcceptPreferenceUpdateSuccess(preference: Boolean) {
        val event = factory.getSettingsUpdateSuccess(preference)
        // When the preference is true, the same event is sent twice: once tagged with the
        // AutoAcceptToggleOn id and once untagged. When it is false, only the untagged send
        // happens.
        if (preference) {
            utils.sendEvent(event, AutoAcceptOffersAnalyticsEventFactory.BrazeAction.AutoAcceptToggleOn.id)
        }
        utils.sendEvent(event)
    }

    fun logAutoAcceptPushNotificationShown() {
        utils.sendEvent(factory.getAutoAcceptPushNotificationShown())
    }

    fun logAvailabilityScreenShortcutClicked() {
        utils.sendEvent(factory.getAvailabilityScreenShortcutClicked())
    }

    fun logCateringOfferBannerViewed() {
        utils.sendEvent(factory.getCateringOfferBannerViewed())
    }

    fun logOfferBannerViewed() {
        utils.sendEvent(factory.getOfferBannerViewed())
    }

    fun logOfferRedesignAutoAcceptBannerViewed(offer: Offer) {
        utils.sendEvent(factory.getOfferRedesignAutoAcceptBannerViewed(offer.id))
    }

    fun logSettingsScreenView() {
        utils.sendEvent(factory.getSettingsScreenView())
    }
}
