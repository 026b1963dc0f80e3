/*
 * Defines the two inputs the dark mode settings model accepts: an argument-free InitIntent,
 * published when the view is created, and a request to persist a chosen preference type.
 */
package com.garvotia.driver.neon.account.screens.darkMode

import com.garvotia.driver.dark_mode.DarkModePreferenceType
import com.garvotia.mvi.intent.MviIntent

sealed class DarkModeSettingsIntents: MviIntent {
    object InitIntent : DarkModeSettingsIntents()
    data class PersistDarkModePreferenceIntent(val type: DarkModePreferenceType) : DarkModeSettingsIntents()
}
