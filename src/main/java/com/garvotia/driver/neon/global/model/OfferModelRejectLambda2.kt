/*
 * A dialog click listener that logs a screen view and a cancelled rejection for the offer, then
 * dismisses the dialog if there is one.
 */
package com.garvotia.driver.neon.global.model

import android.content.DialogInterface

import com.garvotia.data.entities.Offer

internal class OfferModelRejectLambda2(
    private val offer: Offer,
    private val offerModel: OfferModel
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        offerModel.tripOffersAnalyticsHelper.sendScreenView("Trip Offers")
        offerModel.tripOffersAnalyticsHelper.logCancelOfferRejected(offer.id)
        di?.dismiss()
    }
}
