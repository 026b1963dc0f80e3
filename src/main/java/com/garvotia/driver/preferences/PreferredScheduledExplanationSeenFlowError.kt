/*
 * Recovers a Preferences flow from an IOException by emitting empty Preferences, so every key
 * lookup finds nothing.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend inline fun FlowCollector<Preferences>.onPreferredScheduledExplanationSeenFlowError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        // Any Throwable other than IOException keeps propagating to the flow's collector.
        throw e
    }
}
