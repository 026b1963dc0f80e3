/*
 * Flow catch handler for Preferences that emits empty Preferences on IOException and rethrows any
 * other Throwable to the collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal val fcmTokenCatch: suspend FlowCollector<Preferences>.(
    exception: Throwable,
) -> Unit = {
    if (it is IOException) emit(emptyPreferences()) else throw it
}
