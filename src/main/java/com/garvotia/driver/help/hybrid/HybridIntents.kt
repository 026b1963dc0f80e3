/*
 * Intents the hybrid screen publishes: start a chat, or start with a path.
 */
package com.garvotia.driver.help.hybrid

import com.garvotia.mvi.intent.MviIntent

sealed class HybridIntents : MviIntent {
    object StartChat : HybridIntents()

    data class StartIntent(val path: String?) : HybridIntents()
}
