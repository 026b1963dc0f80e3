/*
 * Keeps a Preferences flow alive after an IOException by emitting empty Preferences instead of
 * failing.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend inline fun FlowCollector<Preferences>.onPnpOrderTutorialDeliveryIdsFlowError(e: Throwable) {
    if (e is IOException) {
        // Collectors then get one empty snapshot, where every key lookup finds nothing.
        emit(emptyPreferences())
    } else {
        throw e
    }
}
