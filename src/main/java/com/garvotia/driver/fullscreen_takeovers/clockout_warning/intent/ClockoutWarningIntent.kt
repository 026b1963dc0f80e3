/*
 * Inputs for the clock-out warning screen: a setup carrying an optional title, an optional
 * description and an image flag, and a continue tap.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_warning.intent

import com.garvotia.mvi.intent.MviIntent

sealed class ClockoutWarningIntent : MviIntent {

    data class InitIntent(
        val title: String?,
        val description: String?,
        val newImage: Boolean,
    ) : ClockoutWarningIntent()

    object ContinueClickedIntent : ClockoutWarningIntent()

}
