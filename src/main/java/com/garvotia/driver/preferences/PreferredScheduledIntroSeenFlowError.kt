/*
 * Keeps a Preferences flow alive after an IOException by emitting one empty Preferences snapshot
 * instead of failing.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend inline fun FlowCollector<Preferences>.onPreferredScheduledIntroSeenFlowError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        // Non-I/O errors are rethrown, so they still end the flow for the collector.
        throw e
    }
}
