/*
 * Closes the top offer card once its dismissal is requested: when the flag is set, it waits half a
 * second, then sends CardCloseButtonClicked with the offer as read after the wait.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal suspend fun dismissCardAfterDelay(
    onIntent: (AutoAcceptBannerIntent) -> Unit,
    isDismissingCard: MutableState<Boolean>,
    topOffer: State<AutoAcceptBannerState.OfferDetails>
) {
    if (isDismissingCard.value) {
        // Lets the dismiss animation run before the card is closed
        delay(500L)
        onIntent(AutoAcceptBannerIntent.CardCloseButtonClicked(topOffer.value))
    }
}
