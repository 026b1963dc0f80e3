/*
 * Defines the intents the push-settings screen publishes: a one-off initialization and a flip of
 * one given ToggleItem.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.intent

import com.garvotia.driver.neon.account.screens.account.model.ToggleItem
import com.garvotia.mvi.intent.MviIntent

sealed class PushSettingsIntents : MviIntent {
    object Initialize : PushSettingsIntents()
    data class FlipToggle(val toggleItem: ToggleItem) : PushSettingsIntents()
}
