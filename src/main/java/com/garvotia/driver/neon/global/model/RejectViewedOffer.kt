package com.garvotia.driver.neon.global.model

import com.garvotia.api.error.NetworkCallException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rejects the viewed offer through the API and hands success to the future or immediate handler.
 * Failures are sorted by status code. It unlocks the model on the main dispatcher at the end. If
 * no offer is viewed, it returns at once without unlocking.
 */
internal suspend fun OfferModel.rejectViewedOffer(offerState: OfferState) {
    val offer = offerState.viewedOffer ?: return
    val displayedOffer = offer.offer
    try {
        api.rejectOffer(displayedOffer.id)
        if (displayedOffer.isFuture) {
            onFutureRejectSuccess(displayedOffer)
        } else {
            onRejectSuccess(displayedOffer)
        }
    } catch (e: NetworkCallException) {
        when (e.responseCode()) {
            // These codes treat the offer as expired: it is logged and deleted locally.
            422, 400, 403, 404 -> {
                tripOffersAnalyticsHelper.logRejectingExpiredOffer(displayedOffer)
                deliveryRepo.offerRepository.delete(context, displayedOffer.id)
            }
            409 -> tripOffersAnalyticsHelper.logTripReject409(displayedOffer)
            else -> onGeneralNetworkFail()
        }
    } catch (e: Exception) {
        tripOffersAnalyticsHelper.logTimeoutOnReject(displayedOffer)
        onGeneralNetworkFail()
    }
    withContext(Dispatchers.Main) { unlock() }
}
