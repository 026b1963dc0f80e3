/*
 * Rejects the viewed offer: it marks the offer acted upon for the streak manager, logs a future or
 * regular rejection, then runs the reject flow on the main context. Nothing happens without a
 * viewed id and a stored offer.
 */
package com.garvotia.driver.offer_redesign

import android.content.Context

private suspend fun OfferModel.rejectViewedOffer(context: Context) {
    val viewedId = lastState.uiState.viewedOfferId ?: return
    reapStreakManager.offerActedUpon(viewedId)

    deliveryRepo.fetchOfferById(viewedId)?.let { viewedOffer ->
        currentOfferLogHelper { offerId, pickupNames, time, deliveryCount, isFuture ->
            if (isFuture) {
                offerAnalytics.logFutureOfferRejected(offerId, time, disableBackButton())
            } else {
                offerAnalytics.logOfferReject(offerId, deliveryCount, pickupNames, time, disableBackButton())
            }
        }

        mainContext {
            doReject(context, viewedOffer)
        }
    }
}
