/*
 * Recovers a Preferences flow from an IOException by emitting empty Preferences, so readers see no
 * stored values.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend inline fun FlowCollector<Preferences>.onPnpPayTutorialDeliveryIdsFlowError(e: Throwable) {
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        // Errors other than IOException are rethrown unchanged, ending the flow as before.
        throw e
    }
}
