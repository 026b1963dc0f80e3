package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.garvotia.driver.offer_redesign.OfferIntent
import com.garvotia.driver.offer_redesign.OfferState
import com.garvotia.mvi.view.ComposeIntentListener

internal suspend fun trackViewedOffer(
    currentOfferState: OfferState.OfferUIState,
    listener: ComposeIntentListener<OfferIntent>,
    pagerState: PagerState,
    trackedOfferId: MutableState<String>,
    expiration: MutableLongState,
    duration: MutableLongState
) {
    // A page index past the end falls back to the first offer; an empty offerDetails list still
    // throws IndexOutOfBoundsException.
    val viewedOfferDetail = currentOfferState.offerDetails.getOrNull(pagerState.currentPage)
        ?: currentOfferState.offerDetails[0]
    setTrackedOfferId(trackedOfferId, viewedOfferDetail.offerId)

    listener.publishIntent(OfferIntent.TrackViewedOfferId(viewedOfferDetail.offerId))

    // Expiration and duration come from the same detail whose id was tracked.
    setExpiration(expiration, viewedOfferDetail.expiration)
    setDuration(duration, viewedOfferDetail.duration)
}
