/*
 * Turns one offer disposition into an analytics event map. The caller supplies the event name and
 * message text, and the offer id, delivery ids, tags and order type are read from a string-keyed
 * attribute map.
 */
package com.garvotia.driver.analytics.offerDisposition

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.helpers.OfferDispositionEventHelper

class OfferDispositionAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Only the first offer-id entry becomes the trip id. A null first element gives "Null", while
     * an empty list makes first() throw, so a present list must not be empty. The delivery ids,
     * tags and orderType lists are joined with joinToString's default ", " separator, so ["a","b"]
     * gives "a, b", and any null elements appear as "null". A missing key or a null list gives the
     * literal "Null".
     */
    fun getOfferDispositionEvent(
        event: String,
        value: String,
        attributeMap: Map<String, List<String?>?>
    ): Map<String, String> =
        utils.eventBuilder(event)
            .setCustomDimension(
                AnalyticsHelper.Dimension.TripId.id,
                attributeMap[OfferDispositionEventHelper.OfferCustomAttributes.ATTRIBUTE_OFFER_ID.key]?.first()
                    ?: "Null"
            )
            .setCustomDimension(
                AnalyticsHelper.Dimension.OrderId.id,
                attributeMap[OfferDispositionEventHelper.OfferCustomAttributes.ATTRIBUTE_DELIVERY_IDS.key]?.joinToString()
                    ?: "Null"
            )
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, value)
            .setCustomDimension(
                AnalyticsHelper.Dimension.NotificationId.id,
                attributeMap["tags"]?.joinToString() ?: "Null"
            )
            .setCustomDimension(
                AnalyticsHelper.Dimension.NotificationCategory.id,
                attributeMap["orderType"]?.joinToString() ?: "Null"
            )
            .build()
}
