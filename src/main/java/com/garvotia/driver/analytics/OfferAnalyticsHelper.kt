/*
 * Turns offer-screen interactions into analytics events. Each log method asks
 * OfferAnalyticsEventFactory for an event map and hands it to AnalyticsHelper.sendEvent, sometimes
 * with an explicit event id. Millisecond durations are divided by 1000 and sent as whole-second
 * strings. Some methods also read OfferDispositionDataStore to learn whether an offer was viewed,
 * and add a battery event when the power-save toggle is on and the device is low or in power-save
 * mode. The class is its own CoroutineScope so logNewOfferDetected can run in the background, and
 * the timeExpanded field links logCardsExpanded to a later logCardsContracted.
 */
package com.garvotia.driver.analytics

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.util.IoDispatcher
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.offer.OfferAnalyticsEventFactory
import com.garvotia.driver.analytics.offer.OfferAnalyticsEventFactory.Event
import com.garvotia.driver.helpers.OfferDispositionEventHelper
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore
import com.garvotia.driver.preferences.OfferDispositionDataStore
import com.garvotia.driver.services.AndroidAutoConnectionService
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OfferAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: OfferAnalyticsEventFactory,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val deliveryCompletionHelperDataStore: DeliveryCompletionHelperDataStore,
    private val deliveryRepository: IDeliveryRepository,
    private val offerDispositionDataStore: OfferDispositionDataStore,
    private val autoConnectionService: AndroidAutoConnectionService,
    private val enablePowerSaveModeWarning: EnablePowerSaveModeWarning,
    private val batteryAnalyticsHelper: BatteryAnalyticsHelper,
    private val batteryStatsManager: BatteryStatsManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CoroutineScope {

    /**
     * The context is only the injected IO dispatcher with no Job, so coroutines started by launch
     * in this class have no parent job to be cancelled through.
     */
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher

    /********************   Single Offer Card Events       ********************/
    private var timeExpanded: Long = 0

    /* Accepted Expired Offer */
    fun logAcceptedExpiredOffer(offerId: String, deliveryCount: Int, restaurant: String) {

        val map = factory.getAcceptedExpiredOffer(offerId, deliveryCount, restaurant)
        utils.sendEvent(map)
    }

    /* Back Button tapped */
    fun logBackButton(offerId: String) {
        val map = factory.getBackButtonTapped(offerId)
        utils.sendEvent(map)
    }

    fun logBackButtonWhileCollapsed(offerId: String) {
        val map = factory.getBackButtonTappedWhileCollapsed(offerId)
        utils.sendEvent(map)
    }

    fun logBackButtonWhileExpanded(offerId: String) {
        val map = factory.getBackButtonTappedWhileExpanded(offerId)
        utils.sendEvent(map)
    }

    fun logCardsContracted(offerId: String) {
        // Reads the start time stored by logCardsExpanded, so that call must come first; while the
        // field is still 0 the difference is the whole epoch time. Integer division truncates,
        // e.g. expanded at 10_000 ms and contracted at 14_500 ms gives 4500 / 1000 = 4 seconds.
        val timeExpanded = (System.currentTimeMillis() - this.timeExpanded) / 1000
        val map = factory.getCardsContracted(offerId, timeExpanded.toString())
        utils.sendEvent(map)
    }

    fun logCardsExpanded() {
        // Overwrites any earlier start, so after two expands without a contract the duration is
        // measured from the latest one.
        timeExpanded = System.currentTimeMillis()
        val map = factory.getCardsExpandedEvent()
        utils.sendEvent(map)
    }

    /* Expired Offer */
    fun logExpiredOffer(offerId: String, deliveryCount: Int, restaurant: String) {
        val map = factory.getExpiredOffer(offerId, deliveryCount, restaurant)
        utils.sendEvent(map)
    }

    /* Future Offer Accepted */
    fun logFutureOfferAccepted(offerId: String, timeLeftInMS: Long, disableBackButton: Boolean) {
        // Long division truncates toward zero, e.g. 2_999 ms gives "2" and -1_500 ms for a passed
        // deadline gives "-1"; the same conversion is used by every timeLeftInMS method below.
        val map = factory.getFutureOfferAccepted(offerId, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)

        // The extra tracking event is sent only when the back button was disabled, and always
        // after the main accepted event.
        if (disableBackButton) {
            val trackingMap = factory.getOfferAcceptedDisabledBackButton(offerId, (timeLeftInMS / 1000).toString())
            utils.sendEvent(trackingMap, Event.OfferAcceptedDisabledBackButton.id)
        }
    }

    /* Future Offer Accepted Success */
    fun logFutureOfferAcceptedSuccess(offerId: String, restaurant: String, timeLeftInMS: Long) {
        val map = factory.getFutureOfferAcceptedSuccess(offerId, restaurant, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
    }

    /* Reject Future Offer tapped */
    fun logFutureOfferRejected(offerId: String, timeLeftInMS: Long, disableBackButton: Boolean) {
        val map = factory.getFutureOfferRejected(offerId, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
        if (disableBackButton) {
            val trackingMap = factory.getOfferRejectedDisabledBackButton(offerId, (timeLeftInMS / 1000).toString())
            utils.sendEvent(trackingMap, Event.OfferRejectedDisabledBackButton.id)
        }
    }

    /* Reject Future Offer Success */
    fun logFutureOfferRejectedSuccess(offerId: String, restaurant: String, timeLeftInMS: Long) {
        val map = factory.getFutureOfferRejectedSuccess(offerId, restaurant, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
    }

    /* Future Offer Viewed */
    fun logFutureOfferViewed(offerId: String, restaurant: String) {
        val map = factory.getFutureOfferViewed(offerId, restaurant)
        utils.sendEvent(map)
    }

    fun logHighPayNudgeShown(offerId: String, displayText: String?) {
        // A null display text becomes the literal "NA", so the factory always receives a non-null
        // string.
        val map = factory.getHighPayNudgeShown(offerId, displayText ?: "NA")
        utils.sendEvent(map)
    }

    fun logMileageShown(deliveryId: String) {
        val map = factory.getMileageShown(deliveryId)
        utils.sendEvent(map)
    }

    /* New Offer Button Clicked */
    suspend fun logNewOfferButtonClicked() {
        // takeIf maps an empty list to null, so both "no offers" and "empty result" take the first
        // branch.
        val offers: List<Offer>? = deliveryRepository.fetchAllOffers().takeIf { it.isNotEmpty() }
        if (offers == null) {
            // With no stored offers a single event is sent with offer id "0" and viewed false.
            val map = factory.getNewOfferButtonClicked("0", false)
            utils.sendEvent(map)
        } else {
            // One event per stored offer. The viewed flag is looked up per offer by taking the
            // current first value of offerDataFlow. A missing entry or null tags falls back to
            // false through the elvis operator.
            offers.forEach { offer ->
                val orderViewed = offerDispositionDataStore.offerDataFlow.first()[offer.id]?.tags?.contains(OfferDispositionEventHelper.OfferDispositionTags.VIEWED) ?: false
                val map = factory.getNewOfferButtonClicked(offer.id, orderViewed)
                utils.sendEvent(map)
            }
        }
    }

    /* New Offer Button Offer Expired */
    fun logNewOfferButtonOfferExpired(offerId: String) {
        val map = factory.getNewOfferButtonOfferExpired(offerId)
        utils.sendEvent(map)
    }

    /* New Offer Detected */
    fun logNewOfferDetected(offer: Offer) {
        // Runs on the IO dispatcher through this class's scope, so the caller returns at once and
        // events logged right after this call may be sent before these.
        launch {
            // Seconds left before expiry, measured against System.currentTimeMillis. For example,
            // 45_000 ms ahead gives 45, and an offer already past expirationTime gives a negative
            // count.
            val timeTillExpiration = (offer.expirationTime - System.currentTimeMillis()) / 1000
            val connectedToAuto = autoConnectionService.isConnected()
            val map = factory.getNewOfferDetected(offer.id, timeTillExpiration, connectedToAuto, offer.autoAccepted, offer.isFuture)
            utils.sendEvent(map)
            // Telemetry value is 1.0 when connected to Android Auto and 0.0 otherwise. The
            // attributes come from the offer plus whether the data store reports its delivery as
            // bundled.
            deliveryTelemetryHelper.sendTelemetryEvent(
                "new_offer_detected", if (connectedToAuto) 1.0 else 0.0, "TasksFetchManager", offer.buildAttributeMapFromOffer(
                    deliveryCompletionHelperDataStore.deliveryWasBundled(offer.id)
                )
            )
            // The && short-circuits, so battery state is only queried when the feature toggle is
            // on.
            if (enablePowerSaveModeWarning.isFeatureOn() && batteryStatsManager.isBatteryLowOrPowerSaveMode()) {
                batteryAnalyticsHelper.logOfferReceivedLowBatteryMode(offer.id)
            }
        }
    }

    /* Offer Accept Failure (409) */
    fun logOfferAccept409(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInMS: Long) {
        val map = factory.getOfferAcceptFailure(offerId, deliveryCount, restaurant, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
    }

    /* Offer Accept Timeout */
    fun logOfferAcceptTimeout(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInMS: Long) {
        val map = factory.getOfferAcceptTimeout(offerId, deliveryCount, restaurant, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
    }

    /* Accept Offer tapped */
    fun logOfferAccepted(
        offerId: String,
        deliveryCount: Int,
        restaurant: String,
        timeLeftInMS: Long,
        disableBackButton: Boolean
    ) {
        val map = factory.getOfferAccepted(offerId, (timeLeftInMS / 1000).toString())
        // Tap events go out in a fixed order: the accepted event with its id, then the optional
        // disabled-back-button event, then the trip accept event, which is always sent.
        utils.sendEvent(map, Event.OfferAccepted.id)
        if (disableBackButton) {
            val trackingMap = factory.getOfferAcceptedDisabledBackButton(offerId, (timeLeftInMS / 1000).toString())
            utils.sendEvent(trackingMap, Event.OfferAcceptedDisabledBackButton.id)
        }
        val tripAccept = factory.getTripAccept(offerId, deliveryCount, restaurant)
        utils.sendEvent(tripAccept)
    }

    /* Accept Offer Success */
    fun logOfferAcceptedSuccess(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInMS: Long) {
        val map = factory.getOfferAcceptedSuccess(offerId, deliveryCount, restaurant, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
    }

    /* Missing Item Count */
    fun logOfferMissingItemCount(offerId: String) {
        val map = factory.getOfferMissingItemCount(offerId)
        utils.sendEvent(map)
    }

    /* Missing Item Details */
    fun logOfferMissingItemDetails(offerId: String) {
        val map = factory.getOfferMissingItemDetails(offerId)
        utils.sendEvent(map)
    }

    suspend fun logOfferReaped(offer: Offer, disableBackButton: Boolean) {
        // Comparing with == true treats a missing offer entry, null tags or tags without VIEWED
        // all as not viewed.
        val offerViewed =
            offerDispositionDataStore.offerDataFlow.first()[offer.id]?.tags?.contains(OfferDispositionEventHelper.OfferDispositionTags.VIEWED) == true
        // The combined case is tested first so a viewed future offer gets its own event. For
        // example, viewed and future gives FutureOfferViewedAndReaped, viewed only gives
        // OfferViewedAndReaped, and neither gives OfferNotViewedAndReaped.
        val map =
            if (offerViewed &&
                offer.isFuture
            ) {
                factory.getFutureOfferViewedAndReaped(offer.id)
            } else if (offerViewed) {
                factory.getOfferViewedAndReaped(offer.id)
            } else if (offer.isFuture) {
                factory.getFutureOfferNotViewedAndReaped(offer.id)
            } else {
                factory.getOfferNotViewedAndReaped(offer.id)
            }
        utils.sendEvent(map)
        if (disableBackButton) {
            val trackingMap = factory.getOfferReapedDisabledBackButton(offer.id)
            // Unlike the accept and reject paths, this tracking event is sent without an explicit
            // event id.
            utils.sendEvent(trackingMap)
        }
        // Same toggle-then-battery check as logNewOfferDetected, but here it runs in the caller's
        // coroutine rather than a launched one.
        if (enablePowerSaveModeWarning.isFeatureOn() && batteryStatsManager.isBatteryLowOrPowerSaveMode()) {
            batteryAnalyticsHelper.logOfferReapedLowBatteryMode(offer.id)
        }
    }

    /* Reject Offer tapped */
    fun logOfferReject(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInMS: Long, disableBackButton: Boolean) {
        // The restaurant argument is not used for this event; it only reaches the trip reject
        // event sent last.
        val map = factory.getOfferReject(offerId, deliveryCount, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map, Event.OfferRejected.id)
        if (disableBackButton) {
            val trackingMap = factory.getOfferRejectedDisabledBackButton(offerId, (timeLeftInMS / 1000).toString())
            utils.sendEvent(trackingMap, Event.OfferRejectedDisabledBackButton.id)
        }
        // Sent after the rejected event and any disabled-back-button event, mirroring the order in
        // logOfferAccepted.
        val tripReject = factory.getTripReject(offerId, deliveryCount, restaurant)
        utils.sendEvent(tripReject)
    }

    /* Reject Offer Success */
    fun logOfferRejectSuccess(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInMS: Long) {
        val map = factory.getOfferRejectSuccess(offerId, deliveryCount, restaurant, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
    }

    /* Offer Reject Failure (409) */
    fun logOfferRejected409(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInMS: Long) {
        // Same shape as logOfferAccept409, with the remaining time converted to whole seconds
        // before it is passed to the factory.
        val map = factory.getOfferRejectedFailure(offerId, deliveryCount, restaurant, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
    }

    /* Offer Reject Timeout */
    fun logOfferRejectedTimeout(offerId: String, deliveryCount: Int, restaurant: String, timeLeftInMS: Long) {
        val map = factory.getOfferRejectedTimeout(offerId, deliveryCount, restaurant, (timeLeftInMS / 1000).toString())
        utils.sendEvent(map)
    }

    /* Offer Viewed */
    fun logOfferViewed(offerId: String, deliveryCount: Int, restaurant: String) {
        val map = factory.getOfferViewed(offerId, deliveryCount, restaurant)
        utils.sendEvent(map)
    }

    /* Order Card Expanded */
    fun logOrderCardExpanded() {
        val map = factory.getOrderCardExpanded()
        utils.sendEvent(map)
    }

    /* PPM Shown */
    fun logPayPerMileShown(offerId: String, amount: Long) {
        // The amount is passed through unchanged as a Long, with no unit conversion unlike the
        // millisecond values above.
        val map = factory.getPayPerMileShown(offerId, amount)
        utils.sendEvent(map)
    }

    /* Reject Expired Offer */
    fun logRejectedExpiredOffer(offerId: String, deliveryCount: Int, restaurant: String) {
        val map = factory.getRejectedExpiredOffer(offerId, deliveryCount, restaurant)
        utils.sendEvent(map)
    }

    /* Route Card Expanded */
    fun logRouteCardExpanded() {
        val map = factory.getRouteCardExpanded()
        utils.sendEvent(map)
    }

    /* Screen Viewed, plus a separate event when the back button is disabled */
    fun logScreenView(disableBackButton: Boolean) {
        // The screen view event is always sent first. The disabled-back-button event follows it
        // only when the flag is set, and it is sent without an explicit id.
        utils.sendEvent(factory.getScreenViewEvent())
        if (disableBackButton) {
            val trackingMap = factory.getOfferScreenViewedDisabledBackButton()
            utils.sendEvent(trackingMap)
        }
    }

    /* Total UNKNOWN */
    fun logTotalUnknown() {
        val map = factory.getTotalUnknown()
        utils.sendEvent(map)
    }

    /* Wonder High Pay Nudge */
    fun logWonderHighPayNudgeShown(offerId: String) {
        val map = factory.getWonderHighPayNudgeShown(offerId)
        utils.sendEvent(map)
    }
}
