/*
 * Rejects an offer: it locks the model in reject mode, calls the reject API, runs the future or
 * regular success handler, and then unlocks. Failures show an error. Network errors are sorted by
 * status code, and other exceptions log a timeout and run the general network failure path.
 */
package com.garvotia.driver.offer_redesign

import android.content.Context
import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.entities.Offer
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

private suspend fun OfferModel.doReject(context: Context, acceptedOffer: Offer?) {
    lock(
        reject = true
    )

    acceptedOffer?.also {
        sendRejectRequest(context, it)
    }
}

private suspend fun OfferModel.sendRejectRequest(context: Context, acceptedOffer: Offer) {
    try {
        api.rejectOffer(acceptedOffer.id)
        if (acceptedOffer.isFuture) {
            onFutureRejectSuccess(acceptedOffer)
        } else {
            onRejectSuccess(context, acceptedOffer)
        }
    } catch (e: NetworkCallException) {
        showRejectError()
        handleRejectResponseError(e, acceptedOffer)
    } catch (e: CancellationException) {
        unlock()
        throw e
    } catch (e: Exception) {
        showRejectError()
        currentOfferLogHelper { offerId, pickupNames, time, deliveryCount, _ ->
            offerAnalytics.logOfferRejectedTimeout(offerId, deliveryCount, pickupNames, time)
        }
        onGeneralNetworkFail()
    }

    // Runs after success or a handled failure; the cancellation branch has already unlocked and
    // rethrown.
    unlock()
}

private suspend fun OfferModel.handleRejectResponseError(
    exception: NetworkCallException,
    acceptedOffer: Offer
) {
    // Example: a 404 logs an expired rejection and deletes the offer locally, a 409 logs a
    // conflict, and a 500 takes the else branch.
    when (exception.responseCode()) {
        HttpURLConnection.HTTP_BAD_REQUEST,
        422, // Unprocessable Entity
        HttpURLConnection.HTTP_NOT_FOUND,
        HttpURLConnection.HTTP_FORBIDDEN -> {
            offerAnalytics.logRejectedExpiredOffer(
                acceptedOffer.id,
                acceptedOffer.deliveries.size,
                acceptedOffer.deliveries.joinToString {
                    it.pickup.name
                })

            deliveryRepo.deleteOffer(acceptedOffer.id)
        }
        HttpURLConnection.HTTP_CONFLICT -> {
            currentOfferLogHelper { offerId, pickupNames, time, deliveryCount, _ ->
                offerAnalytics.logOfferRejected409(offerId, deliveryCount, pickupNames, time)
            }
        }
        else -> onGeneralNetworkFail()
    }
}
