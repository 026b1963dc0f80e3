/*
 * Declares the only intent type the app settings model accepts, which is a request to flip one
 * toggle item.
 */
package com.garvotia.driver.neon.account.screens.appsettings.intent

import com.garvotia.driver.neon.account.screens.account.model.ToggleItem
import com.garvotia.mvi.intent.MviIntent

sealed class AppSettingsIntents : MviIntent {
    data class FlipToggle(val toggleItem: ToggleItem) : AppSettingsIntents()
}
