package com.garvotia.driver.autoaccept

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Sends a close-button intent for the current offer once the card's dismiss animation has had time to run. */
internal class AutoAcceptOffersBannerCloseCard(
    @JvmField val `$onIntent`: (AutoAcceptBannerIntent) -> Unit,
    @JvmField val `$isDismissingCard$delegate`: MutableState<Boolean>,
    @JvmField val `$currentOffer$delegate`: State<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the card is not marked as dismissing, this returns without sending anything.
        if (!AutoAcceptOffersBannerKt.`AutoAcceptOffersBanner$lambda$33$lambda$32$lambda$18$lambda$14`(`$isDismissingCard$delegate`)) {
            return
        }
        // Wait for the dismiss animation before closing the card.
        delay(500L)
        // The offer is read after the delay, so changes during the wait apply. If the scope is
        // cancelled mid-delay, no intent is sent.
        `$onIntent`.invoke(
            AutoAcceptBannerIntent.CardCloseButtonClicked(
                AutoAcceptOffersBannerKt.`AutoAcceptOffersBanner$lambda$33$lambda$32$lambda$18$lambda$12`(`$currentOffer$delegate`)
            )
        )
    }
}
