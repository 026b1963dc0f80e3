/*
 * Handles a failed Preferences flow: an IOException becomes an empty Preferences emission; other
 * errors propagate.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend inline fun FlowCollector<Preferences>.onReadyToDriveSeenFlowError(e: Throwable) {
    if (e is IOException) {
        // The empty snapshot holds no keys at all.
        emit(emptyPreferences())
    } else {
        throw e
    }
}
