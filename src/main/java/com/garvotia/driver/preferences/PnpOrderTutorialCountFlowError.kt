/*
 * Recovers a Preferences flow from an IOException by emitting empty Preferences, so every stored
 * key reads as absent.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend inline fun FlowCollector<Preferences>.onPnpOrderTutorialCountFlowError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        // Any other Throwable is rethrown and still ends the flow.
        throw e
    }
}
