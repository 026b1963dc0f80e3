/*
 * Accepts the offer shown in the cached OfferState: it locks the model, then in a coroutine on the
 * model's scope clears the current reap streak and calls the accept API. Success goes to the
 * future or immediate handler. Network errors are sorted by status code. The model is unlocked on
 * the main dispatcher after the attempt.
 */
package com.garvotia.driver.neon.global.model

import com.garvotia.api.error.NetworkCallException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AcceptAction(private val model: OfferModel) : () -> Unit {

    override fun invoke() {
        // With no cached state it returns before taking the lock, so no unlock is owed.
        val offerState = model.getFromCache(OfferState::class) ?: return

        model.lock(true)

        model.launch {
            // The lock is already held here, so this early exit must still unlock on the main
            // dispatcher.
            val offer = offerState.viewedOffer ?: run {
                withContext(Dispatchers.Main) { model.unlock() }
                return@launch
            }
            val displayedOffer = offer.offer
            try {
                model.reapStreakManager.clearCurrentReapStreak()
                model.api.acceptOffer(displayedOffer.id)
                if (displayedOffer.isFuture) {
                    model.onFutureAcceptSuccess(displayedOffer)
                } else {
                    model.onAcceptSuccess(displayedOffer, offer.isSgo())
                }
            } catch (e: NetworkCallException) {
                when (e.responseCode()) {
                    // These codes count as an expired offer: it is logged and deleted from the
                    // local offer repository, with no general failure shown.
                    422, 400, 403, 404 -> {
                        model.tripOffersAnalyticsHelper.logAcceptingExpiredOffer(displayedOffer)
                        model.deliveryRepo.offerRepository.delete(model.context, displayedOffer.id)
                    }
                    409 -> model.tripOffersAnalyticsHelper.logTripAccept409(displayedOffer)

                    else -> model.onGeneralNetworkFail()
                }
            } catch (e: Exception) {
                model.tripOffersAnalyticsHelper.logTimeoutOnAccept(displayedOffer)
                model.onGeneralNetworkFail()
            }
            withContext(Dispatchers.Main) { model.unlock() }
        }
    }
}
