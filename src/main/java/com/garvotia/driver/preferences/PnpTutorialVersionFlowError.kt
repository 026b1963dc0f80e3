/*
 * Maps an IOException in a Preferences flow to one empty Preferences emission and rethrows
 * anything else.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend inline fun FlowCollector<Preferences>.onPnpTutorialVersionFlowError(e: Throwable) {
    if (e is IOException) {
        // No key is present in the empty snapshot.
        emit(emptyPreferences())
    } else {
        throw e
    }
}
