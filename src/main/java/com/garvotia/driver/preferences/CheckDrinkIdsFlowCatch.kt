package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

suspend fun checkDrinkIdsFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // An IOException is replaced by emitting emptyPreferences(); all other exceptions
    // are rethrown.
    if (exception is IOException) {
        collector.emit(emptyPreferences())
    } else {
        throw exception
    }
}
