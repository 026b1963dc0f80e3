/*
 * A feature block that stores one arrival estimate per delivery of the offer. It gets pickup and
 * dropoff minute estimates from the offer model's estimate util and saves them through its
 * estimate service.
 */
package com.garvotia.driver.neon.global.model

import com.garvotia.data.entities.ArrivalEstimate
import com.garvotia.data.entities.Offer
import com.garvotia.driver.toggle.feature.BaseFeatureToggle

internal class OfferModelOnAcceptSuccess5(
    private val offerModel: OfferModel,
    private val offer: Offer
) : BaseFeatureToggle.FeatureBlock {
    override fun call(v: Void?) {
        // create arrival estimate for this offer:
        val deliveries = offer.deliveries
        for (delivery in deliveries) {
            val pickupTimeMin =
                offerModel.estimateUtil.getMinArrivalTimeForPickup(delivery.pickup.lat, delivery.pickup.lng)
            val dropoffTimeMin = offerModel.estimateUtil.getMinArrivalTimeForDropOff(
                delivery.pickup.lat, delivery.pickup.lng,
                delivery.dropoff.lat, delivery.dropoff.lng
            )
            // If either estimate is negative, this delivery is skipped and no estimate is inserted
            // for it, while the later deliveries are still processed.
            if (pickupTimeMin < 0 || dropoffTimeMin < 0) {
                continue
            }
            offerModel.estimateService.insertArrivalEstimate(
                ArrivalEstimate(
                    delivery.id,
                    pickupTimeMin,
                    dropoffTimeMin,
                    0,
                    0
                )
            )
        }
    }
}
