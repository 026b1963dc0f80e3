/*
 * Turns a dismissal into a CardDismissed intent that carries the offer read from the current-offer
 * state, and hands it to the stored intent callback.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.runtime.State

/** Sends a card-dismissed intent for the current offer. */
internal class AutoAcceptOffersBannerCardDismissed(
    @JvmField val `$onIntent`: (AutoAcceptBannerIntent) -> Unit,
    @JvmField val `$currentOffer$delegate`: State<*>
) : () -> Unit {

    /**
     * The offer is read from the state when the function runs, not when it is built, so it always
     * reflects the latest value.
     */
    override fun invoke() {
        `$onIntent`.invoke(
            AutoAcceptBannerIntent.CardDismissed(
                AutoAcceptOffersBannerKt.`AutoAcceptOffersBanner$lambda$33$lambda$32$lambda$18$lambda$12`(`$currentOffer$delegate`)
            )
        )
    }
}
