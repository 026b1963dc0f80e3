package com.garvotia.driver.helpers

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.OfferDispositionAnalyticsHelper
import com.garvotia.driver.preferences.OfferDispositionDataStore
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.Toggles
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

class OfferDispositionEventHelper constructor(
    val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    val offerDispositionAnalyticsHelper: OfferDispositionAnalyticsHelper,
    val dataStore: OfferDispositionDataStore,
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    // Running copy of in-memory offer data that is shared on every call to `storeOfferData`
    @ExposeForTestSpy
    private var offerDataMap = ConcurrentHashMap<String, OfferData>()

    init {
        // The stored data is loaded once and merged into the map. Entries already held in memory
        // are kept, so offers and tags added before the load are not overwritten.
        scope.launch {
            dataStore.offerDataFlow
                .first()
                .forEach { (id, data) -> offerDataMap.putIfAbsent(id, data) }
        }
    }

    /**
     * Use this enum to keep track of the different stages an offer can be in.
     */
    enum class OfferDispositionTags(val offerEvent: OfferEvent) {
        RECEIVED(OfferEvent.EVENT_OFFER_RECEIVED),
        ACKED(OfferEvent.EVENT_OFFER_ACKED),
        VIEWED(OfferEvent.EVENT_OFFER_VIEWED),
        ACCEPTED(OfferEvent.EVENT_OFFER_ACCEPTED),
        REJECTED(OfferEvent.EVENT_OFFER_REJECTED),
        REAPED(OfferEvent.EVENT_OFFER_REAPED)
    }

    /**
     * Use this enum to keep track of event names that will be sent via the delivery telemetry helper.
     */
    enum class OfferEvent(val key: String) {
        EVENT_OFFER_RECEIVED("offer_disposition_received"),
        EVENT_OFFER_ACKED("offer_disposition_acked"),
        EVENT_OFFER_VIEWED("offer_disposition_viewed"),
        EVENT_OFFER_REJECTED("offer_disposition_rejected"),
        EVENT_OFFER_ACCEPTED("offer_disposition_accepted"),
        EVENT_OFFER_REAPED("offer_disposition_reaped");
    }

    /**
     * Use this enum to keep track of custom attributes which can be logged along with each event for more
     * granular metrics analytics.
     * - key: String value that represents the key of this custom attribute
     */
    enum class OfferCustomAttributes(val key: String) {
        ATTRIBUTE_OFFER_ID("offerId"),
        ATTRIBUTE_TYPE("orderType"),
        ATTRIBUTE_DELIVERY_IDS("deliveryIds"),
        ATTRIBUTE_OFFER_REDESIGN_ENABLED("offerRedesignEnabled"),
        ATTRIBUTE_HAS_ALCOHOL("hasAlcohol"),
        ATTRIBUTE_ORDER_COUNT("orderCount"),
        ATTRIBUTE_IS_SGO("isSgo"),
        ATTRIBUTE_IS_CATERING("isCatering"),
        ;
    }

    /**
     * Use this class to keep track of offer meta data which is stored by using the data store.
     * It's used by the data store to update & retrieve data and it is serializable.
     */
    @Serializable
    @JsonIgnoreUnknownKeys
    data class OfferData(
        val tags: List<OfferDispositionTags>,
        val orderType: String,
        val hasAlcohol: Boolean,
        val orderCount: Int,
        val deliveryIds: List<String>,
        val isSgo: Boolean,
        val isCatering: Boolean,
    )

    /**
     * Build custom attributes for a delivery telemetry event, as needed.
     *
     * @param offerId String ID for the offer
     * @param offerData OfferData object for it's corresponding offerId & containg our stored cached data
     */
    @ExposeForTestSpy
    private fun buildAttributeMap(offerId: String, offerData: OfferData): Map<String, List<String>> {
        /**
         * offerRedesignEnabled is always "true". deliveryIds is sent as the full list, and every
         * other attribute is a one-element list.
         */
        val customAttributes = mutableMapOf(
            OfferCustomAttributes.ATTRIBUTE_OFFER_ID.key to listOf(offerId),
            OfferCustomAttributes.ATTRIBUTE_TYPE.key to listOf(offerData.orderType),
            OfferCustomAttributes.ATTRIBUTE_OFFER_REDESIGN_ENABLED.key to listOf(true.toString()),
            OfferCustomAttributes.ATTRIBUTE_HAS_ALCOHOL.key to listOf(offerData.hasAlcohol.toString()),
            OfferCustomAttributes.ATTRIBUTE_DELIVERY_IDS.key to offerData.deliveryIds,
            OfferCustomAttributes.ATTRIBUTE_ORDER_COUNT.key to listOf(offerData.orderCount.toString()),
            OfferCustomAttributes.ATTRIBUTE_IS_SGO.key to listOf(offerData.isSgo.toString()),
            OfferCustomAttributes.ATTRIBUTE_IS_CATERING.key to listOf(offerData.isCatering.toString()),
        )

        return customAttributes
    }

    /**
     * Converts a new offer data into its object representation for future tagging.
     *
     * @param offer Offer object to convert
     */
    @ExposeForTestSpy
    private fun buildNewOfferData(offer: Offer): OfferData {
        val deliveries = offer.deliveries
        // Shop-and-pay wins over place-and-pay when deliveries are mixed. With no deliveries this
        // gives BASIC, hasAlcohol false and orderCount 0.
        val orderType = when {
            deliveries.any { it.isShopAndPay } -> "SHOP_AND_PAY"
            deliveries.any { it.isOtt } -> "PLACE_AND_PAY"
            else -> "BASIC"
        }

        return OfferData(
            tags = mutableListOf(OfferDispositionTags.RECEIVED),
            orderType = orderType,
            hasAlcohol = deliveries.any { it.isOrderWithAlcohol },
            orderCount = deliveries.size,
            deliveryIds = deliveries.map { it.id },
            isSgo = offer.isSgo(),
            isCatering = offer.isCatering(),
        )
    }

    /**
     * Once an offer has reached its terminal state, we will send events for whichever tags the offer holds
     * and then delete the offer data if requested.
     *
     * @param offerId String ID for offer
     * @param purgeOfferData True if data should be removed after, false otherwise
     */
    @ExcludeFromJacocoGeneratedReport
    private fun completeOfferMetrics(offerId: String, purgeOfferData: Boolean = true) {
        if (Toggles.OfferMetricsV2Toggle.isFeatureOn()) {
            // Events are sent inside the remapping function, so they go out at most once per call
            // for an entry that is present. Returning null removes the entry; returning oldValue
            // keeps it.
            offerDataMap.computeIfPresent(offerId) { _, oldValue ->
                // Send metrics for this offer and then turn this into a null if purge is true
                sendEventsForOffer(offerId, oldValue)
                if (purgeOfferData) null else oldValue
            }

            // Store our current copy of offer data when done
            storeOfferData(offerDataMap)
        }
    }

    /**
     * Adds a special tagging for us to keep track of which offers are eligible for different analytics events.
     *
     * @param newOfferList List of offers to track
     */
    @ExcludeFromJacocoGeneratedReport
    suspend fun addNewOffers(newOfferList: List<Offer>) {
        if (!Toggles.OfferMetricsV2Toggle.isFeatureOn()) return

        // Map into a Set first in order to guard against dupes.
        newOfferList
            .toSet()
            .forEach { offer -> addNewOffer(offer) }
    }

    /**
     * Adds a special tagging for us to keep track of which offers are eligible for different analytics events.
     *
     * @param offer Offer entity to track
     */
    @ExcludeFromJacocoGeneratedReport
    private suspend fun addNewOffer(offer: Offer) {
        // Future and auto-accepted offers are never added. Later tag calls for them find no entry
        // and do nothing.
        if (!Toggles.OfferMetricsV2Toggle.isFeatureOn() || offer.isFuture || offer.autoAccepted) return

        // Track if we executed this method or not for saving performance
        var newOfferUpdated = false

        // This is a thread-safe way for us to manipulate values in a concurrent hash map.
        offerDataMap.computeIfAbsent(offer.id) { id ->
            newOfferUpdated = true
            buildNewOfferData(offer)
        }

        // Store our current copy of offer data when done
        if (newOfferUpdated) storeOfferData(offerDataMap)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleOfferDataNewTag(offerId: String, tag: OfferDispositionTags): Boolean {
        var tagUpdated = true

        // This is a thread-safe way for us to manipulate values in a concurrent hash map.
        val updatedData = offerDataMap.computeIfPresent(offerId) { _, oldData ->
            // If we have a tag there already, then we should alert as to not touch stored data
            if (oldData.tags.contains(tag)) {
                tagUpdated = false
                return@computeIfPresent oldData
            }

            // Builds a new list instead of changing the stored one, so snapshots already handed to
            // storeOfferData are not altered.
            oldData.copy(tags = oldData.tags + tag)
        }
        // Unknown offer: nothing was tagged
        if (updatedData == null) tagUpdated = false
        return tagUpdated
    }

    /**
     * Adds a special tag for us to keep track of which offers are eligible for different analytics events.
     *
     * @param offerId String Id for offer entity
     */
    @ExcludeFromJacocoGeneratedReport
    suspend fun addAckedOffer(offerId: String) {
        if (!Toggles.OfferMetricsV2Toggle.isFeatureOn()) return
        // Storage is written only when the tag was newly added. Duplicate tags and unknown offers
        // skip the write.
        handleOfferDataNewTag(offerId, OfferDispositionTags.ACKED)
            .also { updatedAck -> if (updatedAck) storeOfferData(offerDataMap) }
    }

    /**
     * Adds a special tag for us to keep track of which offers are eligible for different analytics events.
     *
     * @param offerId String Id for offer entity
     */
    @ExcludeFromJacocoGeneratedReport
    suspend fun addViewedOffer(offerId: String) {
        if (!Toggles.OfferMetricsV2Toggle.isFeatureOn()) return
        handleOfferDataNewTag(offerId, OfferDispositionTags.VIEWED)
            .also { updatedAck -> if (updatedAck) storeOfferData(offerDataMap) }
    }

    /**
     * Adds a special tag for us to keep track of which offers are eligible for different analytics events.
     *
     * @param offerId String Id for offer entity
     */
    @ExcludeFromJacocoGeneratedReport
    suspend fun addAcceptedOffer(offerId: String) {
        if (!Toggles.OfferMetricsV2Toggle.isFeatureOn()) return
        // ACCEPTED and REJECTED are terminal. Metrics are sent and the entry is purged, so a
        // repeated call finds no entry.
        handleOfferDataNewTag(offerId, OfferDispositionTags.ACCEPTED)
            .also { updatedAck -> if (updatedAck) completeOfferMetrics(offerId) }
    }

    /**
     * Adds a special tag for us to keep track of which offers are eligible for different analytics events.
     *
     * @param offerId String Id for offer entity
     */
    @ExcludeFromJacocoGeneratedReport
    suspend fun addRejectedOffer(offerId: String) {
        if (!Toggles.OfferMetricsV2Toggle.isFeatureOn()) return
        handleOfferDataNewTag(offerId, OfferDispositionTags.REJECTED)
            .also { updatedAck -> if (updatedAck) completeOfferMetrics(offerId) }
    }

    @ExposeForTestSpy
    private fun sendEventsForOffer(offerId: String, offerData: OfferData) {
        // Sends one event per tag, in enum declaration order, with 1.0 if the offer holds the tag
        // and 0.0 otherwise. For example, tags [RECEIVED, ACKED, ACCEPTED] send RECEIVED=1,
        // ACKED=1, VIEWED=0, ACCEPTED=1, REJECTED=0, REAPED=0.
        OfferDispositionTags.entries.forEach { tag ->
            val isComplete = offerData.tags.contains(tag)
            sendMetric(tag.offerEvent, offerId, isComplete, offerData)
        }
    }

    @ExposeForTestSpy
    private fun sendMetric(event: OfferEvent, offerId: String, eventStatusCompleted: Boolean, offerData: OfferData) {
        if (!Toggles.OfferMetricsV2Toggle.isFeatureOn()) return

        val attrMap = buildAttributeMap(offerId, offerData)
        // Telemetry gets the number, and analytics gets its string form, "1.0" or "0.0".
        val value = if (eventStatusCompleted) 1.0 else 0.0
        deliveryTelemetryHelper.sendTelemetryEvent(event.key, value, screenName = "", customAttributeMap = attrMap)
        offerDispositionAnalyticsHelper.logOfferDispositionEvent(event.key, value.toString(), attrMap)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun storeOfferData(newData: Map<String, OfferData>) {
        // Snapshot the map before launching the write. The stored data then matches this call,
        // even if entries change or clearOffers empties the map before the coroutine runs.
        val copy = newData.toMap()
        scope.launch {
            dataStore.setOfferData(copy)
        }
    }

    /**
     * Remove all offer caches to ensure they are all force cleared.
     */
    @ExcludeFromJacocoGeneratedReport
    fun clearOffers() {
        // Only force clear if we have valid offers in memory.
        if (offerDataMap.isEmpty()) return
        if (Toggles.OfferMetricsV2Toggle.isFeatureOn()) {
            // The ConcurrentHashMap iterator allows changes through compute during the loop.
            // Entries are kept here and removed together by the clear below.
            offerDataMap.forEach { (offerId, _) ->
                handleOfferDataNewTag(offerId, OfferDispositionTags.REAPED)
                completeOfferMetrics(offerId, purgeOfferData = false)
            }
        }
        // The map is cleared and the empty map is stored even when the toggle is off.
        offerDataMap.clear()
        storeOfferData(offerDataMap)
    }
}
