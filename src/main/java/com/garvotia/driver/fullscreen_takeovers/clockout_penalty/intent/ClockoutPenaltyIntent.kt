/*
 * Intents for a clockout penalty MVI flow: initialization with optional display texts and an image
 * flag, plus a continue click.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_penalty.intent

import com.garvotia.mvi.intent.MviIntent

sealed class ClockoutPenaltyIntent : MviIntent {
    object ContinueClickedIntent: ClockoutPenaltyIntent()

    data class InitIntent(
            val expirationTime: String?,
            val title: String?,
            val description: String?,
            val newImage: Boolean
    ): ClockoutPenaltyIntent()
}
