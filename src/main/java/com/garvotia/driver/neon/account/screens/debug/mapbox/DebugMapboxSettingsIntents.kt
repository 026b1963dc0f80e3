/*
 * Intents for the debug map settings screen: one loads the stored settings, the other saves the
 * settings it carries.
 */
package com.garvotia.driver.neon.account.screens.debug.mapbox

import com.garvotia.mvi.intent.MviIntent

sealed class DebugMapboxSettingsIntents : MviIntent {
    object InitDebugMapboxSettingsIntent : DebugMapboxSettingsIntents()
    data class UpdateDebugMapboxSettingsIntent(
        val debugMapboxSettings: DebugMapboxSettings
    ) : DebugMapboxSettingsIntents()
}
