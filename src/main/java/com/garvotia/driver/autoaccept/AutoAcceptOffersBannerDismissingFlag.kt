/*
 * No-argument function that flags the card as being dismissed by writing to the shared
 * dismissing-card state.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.runtime.MutableState

/** Marks the card as being dismissed. */
internal class AutoAcceptOffersBannerDismissingFlag(
    @JvmField val `$isDismissingCard$delegate`: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Passes the state delegate and true to the file-level helper, which is the only write
        // this function makes.
        AutoAcceptOffersBannerKt.`AutoAcceptOffersBanner$lambda$33$lambda$32$lambda$18$lambda$15`(`$isDismissingCard$delegate`, true)
    }
}
