/*
 * Defines the intents an interstitial screen publishes: one init carrying an optional delivery id,
 * then two button clicks.
 */
package com.garvotia.driver.tasks.amazon_key.intent

import com.garvotia.mvi.intent.MviIntent

sealed class AmazonKeyInterstitialIntent : MviIntent {
    data class InitIntent(val deliveryId: String?) : AmazonKeyInterstitialIntent()
    object ContinueWithoutAmazonKeyClickedIntent : AmazonKeyInterstitialIntent()
    object ContinueClickedIntent : AmazonKeyInterstitialIntent()
}
