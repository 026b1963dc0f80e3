package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

suspend fun betaOptInFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // Only an IOException is absorbed, by emitting emptyPreferences(); any other
    // exception propagates to the collector.
    if (exception is IOException) {
        collector.emit(emptyPreferences())
    } else {
        throw exception
    }
}
