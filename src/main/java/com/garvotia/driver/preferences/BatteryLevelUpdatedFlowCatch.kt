package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

suspend fun batteryLevelUpdatedFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // An IOException is swapped for emptyPreferences() so collectors get a value; every
    // other exception is rethrown unchanged.
    if (exception is IOException) {
        collector.emit(emptyPreferences())
    } else {
        throw exception
    }
}
