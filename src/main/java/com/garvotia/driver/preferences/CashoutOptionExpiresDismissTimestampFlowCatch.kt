package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

suspend fun cashoutOptionExpiresDismissTimestampFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // An IOException becomes an emitted emptyPreferences(); anything else is rethrown
    // as is.
    if (exception is IOException) {
        collector.emit(emptyPreferences())
    } else {
        throw exception
    }
}
