package com.garvotia.driver.offer_redesign

import com.garvotia.api.tasks.model.request.OfferAcceptLocation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Wrap the Continuation object in a function that resumes it with the delivered location.
 */
private class OfferModelLastLocationCallback(private val continuation: Continuation<OfferAcceptLocation?>) :
    (OfferAcceptLocation) -> Unit {
    /**
     * A continuation can be resumed only once, so a second call here throws.
     */
    override fun invoke(latLng: OfferAcceptLocation) {
        continuation.resume(latLng)
    }
}
