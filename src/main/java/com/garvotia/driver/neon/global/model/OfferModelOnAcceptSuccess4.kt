/*
 * A feature block that has the offer model's geofence manager create geofences from this offer,
 * using the model's context.
 */
package com.garvotia.driver.neon.global.model

import com.garvotia.data.entities.Offer
import com.garvotia.driver.toggle.feature.BaseFeatureToggle

internal class OfferModelOnAcceptSuccess4(
    private val offerModel: OfferModel,
    private val offer: Offer
) : BaseFeatureToggle.FeatureBlock {
    override fun call(v: Void?) {
        offerModel.geofenceManager.createGeofencesFromDetails(offerModel.context, offer)
    }
}
