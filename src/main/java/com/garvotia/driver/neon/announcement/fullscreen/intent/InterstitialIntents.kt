/*
 * Defines the closed set of intents for the fullscreen interstitial: only initialization carries
 * data, the message, while marking it viewed and the three CTA actions are singletons.
 */
package com.garvotia.driver.neon.announcement.fullscreen.intent

import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.mvi.intent.MviIntent

sealed class InterstitialIntents : MviIntent {
    data class InitializeIntent(val message: FullscreenMessage) : InterstitialIntents()
    object MarkAsViewedIntent : InterstitialIntents()
    object PrimaryCtaActionIntent : InterstitialIntents()
    object SecondaryCtaActionIntent : InterstitialIntents()
    object TertiaryCtaActionIntent : InterstitialIntents()
}
