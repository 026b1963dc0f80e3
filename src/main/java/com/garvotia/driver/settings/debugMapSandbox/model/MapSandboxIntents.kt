/*
 * Defines the intents the map sandbox's MVI flow accepts, which are a load request and a boolean
 * update for one preference category.
 */
package com.garvotia.driver.settings.debugMapSandbox.model

import com.garvotia.mvi.intent.MviIntent

sealed class MapSandboxIntents : MviIntent {

    object LoadMapSandboxIntent: MapSandboxIntents()

    data class UpdateMapSandboxPrefIntent(
        val category: MapSandboxStates.PreferenceCategories,
        val value: Boolean
    ): MapSandboxIntents()
}
