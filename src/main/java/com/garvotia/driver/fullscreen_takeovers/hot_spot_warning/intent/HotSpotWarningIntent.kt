/*
 * Declares the only user action the hot spot warning screen sends: continue.
 */
package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.intent

import com.garvotia.mvi.intent.MviIntent

sealed class HotSpotWarningIntent : MviIntent {
    object ContinueClickedIntent : HotSpotWarningIntent()
}
