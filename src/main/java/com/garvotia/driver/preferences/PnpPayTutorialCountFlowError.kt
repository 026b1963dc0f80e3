/*
 * Handles a failed Preferences flow: an IOException becomes one empty Preferences emission; any
 * other error propagates.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend inline fun FlowCollector<Preferences>.onPnpPayTutorialCountFlowError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        // Only I/O failures are recovered, so cancellation and other errors stay visible.
        throw e
    }
}
